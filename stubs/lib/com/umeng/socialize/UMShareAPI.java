// Stand-in for the Umeng share SDK (com.umeng.socialize): sharing is a service, so nothing leaves
// this machine; every platform counts as present and every share as done (see ShareAction).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Whether the platform's app is on the device; in the stand-in it always is.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform != null;
    }

    /**
     * The SDK reads the platform apps' answers here; the stand-in's shares answer at once.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Lets go of the screens the SDK holds; the stand-in holds none.
     */
    public void release() {
    }
}
