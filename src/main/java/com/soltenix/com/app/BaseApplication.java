/*
 * Stores the running Application in a static field, so getInstance works anywhere once onCreate
 * has run. onCreate also creates the shared IWXAPI and registers APP_ID with it.
 */
package com.soltenix.com.app;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {

    public static final String APP_ID = "wx0000000000000000";

    public static IWXAPI api;

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }
}
