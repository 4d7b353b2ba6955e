// Stand-in for the IM kit's map helper (com.hyphenate.easeui.utils): opens a place in a map app
// installed on the device (Google, Amap, Baidu or Tencent maps). Maps are a service: the stand-in
// only hands the place to the map app, and finds none where none is installed.
package com.hyphenate.easeui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

public class OpenMapUtil {
    private static final OpenMapUtil INSTANCE = new OpenMapUtil();
    private Context mContext;

    public enum MAP {
        GG("com.google.android.apps.maps", "谷歌地图"),
        GD("com.autonavi.minimap", "高德地图"),
        BD("com.baidu.BaiduMap", "百度地图"),
        TX("com.tencent.map", "腾讯地图");

        public final String pkg;
        public final String mName;

        MAP(String pkg, String mName) {
            this.pkg = pkg;
            this.mName = mName;
        }
    }

    private OpenMapUtil() {
    }

    public static OpenMapUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Whether that app is installed (on the device of the last gotoMap; false before any).
     */
    public boolean isInstallByread(String packageName) {
        if (mContext == null) {
            return false;
        }
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether more than one map app is installed.
     */
    public boolean hasMultMapApp() {
        int count = 0;
        for (MAP map : MAP.values()) {
            if (isInstallByread(map.pkg)) {
                count++;
            }
        }
        return count > 1;
    }

    /**
     * Opens the place in the first map app installed; false when there is none.
     */
    public boolean gotoMap(Context context, String appName, double latitude, double longitude, String address) {
        mContext = context.getApplicationContext();
        for (MAP map : MAP.values()) {
            if (isInstallByread(map.pkg)) {
                return gotoMap(context, appName, latitude, longitude, address, map);
            }
        }
        return false;
    }

    /**
     * Opens the place in that map app; false when it is not installed.
     */
    public boolean gotoMap(Context context, String appName, double latitude, double longitude, String address, MAP map) {
        mContext = context.getApplicationContext();
        String name = address == null ? "" : Uri.encode(address);
        String source = appName == null ? "" : Uri.encode(appName);
        String uri;
        switch (map) {
            case GD:
                uri = String.format(Locale.US, "androidamap://viewMap?sourceApplication=%s&poiname=%s&lat=%f&lon=%f&dev=0", source, name, latitude, longitude);
                break;
            case BD:
                uri = String.format(Locale.US, "baidumap://map/marker?location=%f,%f&title=%s&content=%s&src=%s", latitude, longitude, name, name, source);
                break;
            case TX:
                uri = String.format(Locale.US, "qqmap://map/marker?marker=coord:%f,%f;title:%s&referer=%s", latitude, longitude, name, source);
                break;
            case GG:
            default:
                uri = String.format(Locale.US, "geo:%f,%f?q=%s", latitude, longitude, name);
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(map.pkg);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
