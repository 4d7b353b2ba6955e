package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.DigedBean;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import com.taldatix.quanquan.data.beans.AuthBean;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户信息
 */
public interface UserInfoClient {

    /**
     * 当前登录用户的信息
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * 当前登录用户的关注、粉丝、好友数，新粉丝与新好友数，积分、等级与简历完整度
     */
    @GET("api/v2/user/counts")
    Observable<UserCountBean> getUserCounts();

    /**
     * 我收到的赞，新的在前
     */
    @GET("api/v2/user/likes")
    Observable<List<DigedBean>> getMyDiggs(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 购买一条动态的付费内容
     */
    @POST("api/v2/purchases/{feed}")
    Observable<Object> purchaseNote(@Path("feed") long feedId);

    /**
     * 按名字找人，从 offset 起一页
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUserInfo(@Query("id") String userIds, @Query("name") String name,
                                                  @Query("offset") Integer offset, @Query("following") Integer following,
                                                  @Query("limit") Integer limit);

    /**
     * 推荐的人
     */
    @GET("api/v2/user/find-by-recommend")
    Observable<List<UserInfoBean>> getRecommendUserInfo();

    /**
     * 当前登录用户提交的认证
     */
    @GET("api/v2/user/certification")
    Observable<UserCertificationInfo> getUserCertificationInfo();

    /**
     * 提交认证
     *
     * @param body {"type": "user"|"org", "name", "phone", "number", "desc", "org_name", "org_address", "files": [文件 id]}
     */
    @POST("api/v2/user/certification")
    Observable<BaseJsonV2<Object>> sendCertification(@Body RequestBody body);

    /**
     * 修改认证：空的字段保持原样
     */
    @PATCH("api/v2/user/certification")
    Observable<BaseJsonV2<Object>> updateCertification(@Body RequestBody body);

    /**
     * 解绑手机号：the signed-in user's phone, proved by a code sent to it
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v2/user/phone", hasBody = true)
    Observable<Object> unBindPhone(@Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /**
     * 绑定新手机号，with the code sent to it
     */
    @FormUrlEncoded
    @PUT("api/v2/user/phone")
    Observable<Object> bindNewPhone(@Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /**
     * 第三方账号：check = 1 only checks that the name is free; else the account is made with the name and
     * bound to the third-party identity, and its login is answered
     */
    @FormUrlEncoded
    @PATCH("api/v2/socialite/{provider}")
    Observable<AuthBean> checkUserOrRegisterUser(@Path("provider") String provider, @Field("access_token") String accessToken,
                                                 @Field("name") String name, @Field("check") Integer check);

    /**
     * 黑名单，the users the signed-in user blocked
     */
    @GET("api/v2/user/blacklists")
    Observable<List<UserInfoBean>> getBlackList();

    /**
     * 移出黑名单
     */
    @DELETE("api/v2/user/black/{user}")
    Observable<Object> removeBlackList(@Path("user") long userId);
}
