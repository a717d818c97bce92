// Stand-in for TakePhoto (com.jph.takephoto): the activity a permission check is made for.
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    /**
     * This stub drops the activity, which the library keeps.
     */
    public static TContextWrap of(Activity activity) {
        return new TContextWrap();
    }
}
