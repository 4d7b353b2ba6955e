package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.taldatix.quanquan.data.beans.WalletInfoBean;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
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

    /**
     * 钱包：余额与兑换比例
     */
    @GET("api/v2/wallet")
    Observable<WalletInfoBean> getWalletInfo();

    /**
     * 提现记录，新的在前；after 为上一页最后一条的 id（0 为第一页）
     */
    @GET("api/v2/wallet/cashes")
    Observable<List<WithdrawalsListBean>> getWithdrawList(@Query("after") int after, @Query("limit") int limit);

    /**
     * 申请提现
     *
     * @param body {"value": 金额（分）, "type": "alipay", "account": 账号}
     */
    @POST("api/v2/wallet/cashes")
    Observable<WithdrawalsListBean> withdraw(@Body RequestBody body);

    /**
     * 积分明细，新的在前；after 为上一页最后一条的 id（0 为第一页）
     */
    @GET("api/v2/user/points")
    Observable<List<IntegrationDetailBean>> getIntegrationDetail(@Query("after") int after, @Query("limit") int limit);
}
