/*
 * Static helpers for server URLs, stored string settings, countdown text, bitmap bytes, installed
 * version and network type. Both image URL builders pass through server, so the shop.server
 * property moves them to another host; the three settings methods share one private preferences
 * file.
 */
package com.soltenix.com.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class CommonUtils {

    private static final String PREFS_NAME = "config";

    /**
     * 系统属性 shop.server（如 http://127.0.0.1:8123）设置时替换 url 的 scheme://host[:port]
     */
    public static String server(String url) {
        String server = System.getProperty("shop.server");
        if (!isExist(server)) {
            return url;
        }
        return server + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    public static String ImgNomalUrl(String path, String name) {
        // The result is base plus path plus name with nothing inserted, so path must carry its own
        // separators; ImgZipUrl differs only by the zip_ prefix on the name.
        return server("https://www.shop.example/") + path + name;
    }

    public static String ImgZipUrl(String path, String name) {
        return server("https://www.shop.example/") + path + "zip_" + name;
    }

    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        // commit writes synchronously and blocks the calling thread until the file is saved.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * null and the empty string both count as absent; " " counts as present.
     */
    public static boolean isExist(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * Chosen when the argument's static type is not String: only null counts as absent, so an
     * empty String passed as Object is present.
     */
    public static boolean isExist(Object o) {
        return o != null;
    }

    public static String formatHMS(int seconds) {
        // For example, 3725 gives 01:02:05; hours are not capped at 24, so 90000 gives 25:00:00.
        return getString(seconds / 3600) + ":" + getString(seconds % 3600 / 60) + ":" + getString(seconds % 60);
    }

    public static String formatHMSC(int seconds) {
        return getString(seconds / 3600) + "时" + getString(seconds % 3600 / 60) + "分" + getString(seconds % 60) + "秒";
    }

    public static String getString(int i) {
        return i < 10 ? "0" + i : "" + i;
    }

    public static String ListToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored; with needRecycle the bitmap is recycled
        // only after its bytes are written.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the lookup fails, an empty name, or 0 in getVersionCode, is returned instead of
            // throwing.
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null and so false; mobile data also gives false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
