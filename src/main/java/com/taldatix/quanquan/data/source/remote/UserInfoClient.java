package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.UserCountBean;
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

    /**
     * 当前登录用户的关注、粉丝、好友数，新粉丝与新好友数，积分、等级与简历完整度
     */
    @GET("api/v2/user/counts")
    Observable<UserCountBean> getUserCounts();
}
