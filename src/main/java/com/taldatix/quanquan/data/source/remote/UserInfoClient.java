package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.UserInfoBean;

import retrofit2.http.GET;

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
}
