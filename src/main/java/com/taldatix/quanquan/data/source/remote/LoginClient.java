package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 登录与令牌
 */
public interface LoginClient {

    /**
     * 登录
     *
     * @param login    手机号、邮箱或用户名
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api/v2/tokens")
    Observable<AuthBean> login(@Field("login") String login, @Field("password") String password);

    /**
     * Trades the token sent with the request for a new one; the old one stops working.
     */
    @PATCH("api/v2/tokens")
    Observable<AuthBean> refreshToken();
}
