/*
 * Fetches a JSON list of published versions on an IO thread with a blocking OkHttp call and takes
 * the first entry as the newest. Back on the main thread, it compares that entry's version code
 * with the installed one from AppUtils. When the entry is newer and has a link, it starts an
 * activity to view the link. A failed request or parse is only printed.
 */
package com.zhiyicx.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks the version list at the given address and, when it names a newer version than the one
 * installed, opens that version's download link.
 */
public final class AppUpdateManager {

    private final Context mContext;
    private final String mUrl;

    private AppUpdateManager(Context context, String url) {
        // The application context outlives any screen. An activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK, which is added below.
        mContext = context.getApplicationContext();
        mUrl = url;
    }

    public static AppUpdateManager getInstance(Context context, String url) {
        // Each call makes a new manager with its own context and address; no instance is shared.
        return new AppUpdateManager(context, url);
    }

    public void startVersionCheck() {
        Observable.fromCallable(() -> {
            // try-with-resources closes the response, and its body, once the string has been read.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
                List<AppVersionBean> versions = new Gson().fromJson(response.body().string(),
                        new TypeToken<List<AppVersionBean>>() {
                        }.getType());
                // A null or empty list gives null, which the subscriber ignores.
                return versions == null || versions.isEmpty() ? null : versions.get(0);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newest -> {
                    if (newest != null && newest.link != null && newest.version_code > AppUtils.getVersionCode(mContext)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newest.link));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }, Throwable::printStackTrace);
    }
}
