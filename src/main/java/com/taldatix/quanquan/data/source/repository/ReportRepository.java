/*
 * Sends a report of one item with the user's reason. Each public method fixes only the kind of
 * item and passes the id and reason to report(), which builds the JSON body and asks ReportClient
 * for the request. The request is made only when the returned Observable is subscribed.
 */
package com.taldatix.quanquan.data.source.repository;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.ReportResultBean;
import com.taldatix.quanquan.data.source.remote.ReportClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports of content and users, each with the reason the user gave. The requests it hands back run
 * on the IO scheduler and deliver on the Android main thread.
 */
public class ReportRepository {

    private final ReportClient reportClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        // The client is taken once here, so every report from this instance goes through the same
        // ReportClient.
        this.reportClient = serviceManager.getReportClient();
    }

    public Observable<ReportResultBean> reportInfo(String id, String reason) {
        return report("news", id, reason);
    }

    public Observable<ReportResultBean> reportDynamic(String id, String reason) {
        return report("feeds", id, reason);
    }

    public Observable<ReportResultBean> reportQA(String id, String reason) {
        return report("questions", id, reason);
    }

    public Observable<ReportResultBean> reportQAAnswer(String id, String reason) {
        return report("question-answers", id, reason);
    }

    public Observable<ReportResultBean> reportCircle(String id, String reason) {
        return report("groups", id, reason);
    }

    public Observable<ReportResultBean> reportCirclePost(String id, String reason) {
        return report("group-posts", id, reason);
    }

    /**
     * This method and reportComment both pass the type "comments", so for the same id and reason
     * they build the same request.
     */
    public Observable<ReportResultBean> reportCircleComment(String id, String reason) {
        return report("comments", id, reason);
    }

    public Observable<ReportResultBean> reportComment(String id, String reason) {
        return report("comments", id, reason);
    }

    public Observable<ReportResultBean> reportUser(String id, String reason) {
        return report("users", id, reason);
    }

    public Observable<ReportResultBean> reportTopic(String id, String reason) {
        return report("topics", id, reason);
    }

    private Observable<ReportResultBean> report(String type, String id, String reason) {
        // The body is one JSON object holding only the reason; for example, reason "spam" gives
        // {"reason":"spam"}, sent with the JSON media type.
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        return reportClient.report(type, id,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
