/*
 * Restores the saved login from private preferences when the process starts, then builds the
 * app-wide Dagger component and stores it in AppComponentHolder. The login lives in a static field
 * that is mirrored to preferences as Gson JSON. Every static accessor therefore works anywhere
 * once onCreate has run.
 */
package com.taldatix.quanquan.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.zhiyicx.common.base.BaseApplication;

/**
 * The app: builds the AppComponent every screen's component depends on, and keeps the login.
 */
public class AppApplication extends BaseApplication {

    private static final String PREFERENCES = "login";
    private static final String KEY_AUTH = "auth_bean";

    private static AppApplication sInstance;
    private static AuthBean sAuthBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before preferences(), which reads the context from sInstance.
        sInstance = this;
        String saved = preferences().getString(KEY_AUTH, null);
        // A missing key means a guest, so the field stays null.
        sAuthBean = saved == null ? null : new Gson().fromJson(saved, AuthBean.class);
        AppComponentHolder.sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    /**
     * The login, or null for a guest.
     */
    public static AuthBean getmCurrentLoginAuth() {
        return sAuthBean;
    }

    /**
     * Keeps the login across starts; null signs out.
     */
    public static void setmCurrentLoginAuth(AuthBean authBean) {
        sAuthBean = authBean;
        // The field is set first and apply() writes in the background, so readers see the new
        // login at once, even before it reaches disk.
        SharedPreferences.Editor editor = preferences().edit();
        if (authBean == null) {
            editor.remove(KEY_AUTH);
        } else {
            editor.putString(KEY_AUTH, new Gson().toJson(authBean));
        }
        editor.apply();
    }

    /**
     * The signed-in user's id, 0 for a guest.
     */
    public static long getMyUserId() {
        // For example, a restored login whose user_id is 42 gives 42; after signing out with null
        // it gives 0.
        return sAuthBean == null ? 0 : sAuthBean.getUser_id();
    }

    private static SharedPreferences preferences() {
        return sInstance.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static class AppComponentHolder {
        /**
         * This is null until onCreate builds the component; the outer class assigns it directly.
         */
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
