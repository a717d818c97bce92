package com.soltenix.com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class CommonUtils {

    private static final String PREFS_NAME = "config";

    /**
     * 服务器地址：设置了系统属性 shop.server（如 http://127.0.0.1:8123）时，
     * 用它替换 url 的 scheme://host[:port]，否则原样返回
     */
    public static String server(String url) {
        String server = System.getProperty("shop.server");
        if (server == null || server.length() == 0) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        return server + (end < 0 ? "" : url.substring(end));
    }

    /**
     * 原图地址
     */
    public static String ImgNomalUrl(String path, String name) {
        return server("https://www.shop.example/") + path + name;
    }

    /**
     * 缩略图地址
     */
    public static String ImgZipUrl(String path, String name) {
        return server("https://www.shop.example/") + path + "zip_" + name;
    }

    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 字符串不为空
     */
    public static boolean isExist(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * 对象不为空
     */
    public static boolean isExist(Object o) {
        return o != null;
    }

    /**
     * 秒数转 时:分:秒
     */
    public static String formatHMS(int seconds) {
        return getString(seconds / 3600) + ":" + getString(seconds % 3600 / 60) + ":" + getString(seconds % 60);
    }

    /**
     * 秒数转 时分秒（中文）
     */
    public static String formatHMSC(int seconds) {
        return getString(seconds / 3600) + "时" + getString(seconds % 3600 / 60) + "分" + getString(seconds % 60) + "秒";
    }

    /**
     * 补足两位，如 5 -> 05
     */
    public static String getString(int i) {
        return i < 10 ? "0" + i : "" + i;
    }

    /**
     * 列表转逗号分隔的字符串
     */
    public static String ListToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 版本名
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 版本号
     */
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
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
