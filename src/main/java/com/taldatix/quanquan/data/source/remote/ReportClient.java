package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.ReportResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 举报
 */
public interface ReportClient {

    /**
     * 举报一项内容或一个用户
     *
     * @param type 被举报的种类：news、feeds、questions、question-answers、groups、group-posts、comments、users、topics
     * @param body {"reason": 举报理由}
     */
    @POST("api/v2/{type}/{id}/reports")
    Observable<ReportResultBean> report(@Path("type") String type, @Path("id") String id, @Body RequestBody body);
}
