/*
 * Sends like and unlike requests for a news item through InfoMainClient, which the constructor
 * takes from the app component's service manager; the Application argument is not kept.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.source.remote.InfoMainClient;

import rx.Observable;

/**
 * 点赞：like or unlike a news item.
 */
public class LikeDataSource {
    AdDataSourceFactory adDataSourceFactory;

    private final InfoMainClient mInfoMainClient;

    public LikeDataSource(Application application) {
        mInfoMainClient = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getInfoMainClient();
    }

    public Observable<Object> handleLike(boolean isLike, long newsId) {
        // true goes to likeInfo and false to unlikeInfo, both with the same newsId.
        return isLike ? mInfoMainClient.likeInfo(newsId) : mInfoMainClient.unlikeInfo(newsId);
    }
}
