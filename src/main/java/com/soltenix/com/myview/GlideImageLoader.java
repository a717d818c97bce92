/*
 * Adapts Glide to the banner library: each page image view is created as a rounded-corner view and
 * filled by Glide from whatever path object the banner holds.
 */
package com.soltenix.com.myview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context) {
          return new CustomRoundAngleImageView(context);
    }
}
