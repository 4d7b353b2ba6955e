/*
 * Wraps the InfoMainClient taken from the app component's service manager to fetch and post news
 * comments as rx Observables. Nothing is cached; every call is handed straight to the client.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.InfoCommentListBean;
import com.taldatix.quanquan.data.source.remote.InfoMainClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 评论：the comments of a news item, and sending one.
 */
public class CommentDataSourceFactory {
    private final InfoMainClient mInfoMainClient;

    public CommentDataSourceFactory(Application application) {
        // The client comes from the global app component, not from the constructor argument, so
        // that component must be built before this constructor runs.
        mInfoMainClient = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getInfoMainClient();
    }

    public Observable<List<InfoCommentListBean>> getInfoCommentList(long newsId, Long maxId, int limit) {
        // A null or zero maxId is sent as null, so both mean the same thing; for example, 0
        // becomes null while 42 passes through unchanged.
        return mInfoMainClient.getInfoComments(newsId, maxId == null || maxId == 0 ? null : maxId, limit);
    }

    public Observable<InfoCommentListBean> sendInfoComment(long newsId, String body) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("body", body);
        return mInfoMainClient.sendInfoComment(newsId, comment);
    }
}
