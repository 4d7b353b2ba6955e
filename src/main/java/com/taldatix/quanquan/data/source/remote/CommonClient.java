package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.FeedbackBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 文件上传与意见反馈
 */
public interface CommonClient {

    /**
     * 上传文件，返回文件 id
     */
    @Multipart
    @POST("api/v2/files")
    Observable<FeedbackBean.FilesBean> uploadFile(@Part MultipartBody.Part file);

    /**
     * 意见反馈
     *
     * @param body {"content", "module", "phone", "files": [{"id"}]}
     */
    @POST("api/v2/user/feedback")
    Observable<Object> feedback(@Body RequestBody body);

    /**
     * 启动信息：服务器的启动设置
     */
    @GET("api/v2/bootstrappers")
    Observable<Object> getBootstrappersInfo();

    /**
     * 钱包设置
     */
    @GET("api/v2/wallet")
    Observable<Object> getWalletConfig();

    /**
     * 后台任务：向任务的路径发 POST
     */
    @POST
    Observable<Object> handleBackgroundTaskPost(@Url String path, @Body RequestBody body);

    /**
     * 后台任务：向任务的路径发 DELETE
     */
    @DELETE
    Observable<Object> handleBackgroundTaskDelete(@Url String path);
}
