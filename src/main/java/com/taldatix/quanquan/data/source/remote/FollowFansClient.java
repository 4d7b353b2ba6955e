package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.UserAttentionBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关注与粉丝
 */
public interface FollowFansClient {

    /**
     * 用户关注的人
     */
    @GET("api/v2/users/{user}/followings")
    Observable<List<UserAttentionBean>> getUserFollowings(@Path("user") long userId, @Query("limit") Integer limit,
                                                          @Query("offset") Integer offset);

    /**
     * 用户的粉丝；看自己的粉丝时，新粉丝随之变为已读
     */
    @GET("api/v2/users/{user}/followers")
    Observable<List<UserAttentionBean>> getUserFollowers(@Path("user") long userId, @Query("limit") Integer limit,
                                                         @Query("offset") Integer offset);

    /**
     * 关注
     */
    @PUT("api/v2/user/followings/{user}")
    Observable<Object> followUser(@Path("user") long userId);

    /**
     * 取消关注
     */
    @DELETE("api/v2/user/followings/{user}")
    Observable<Object> cancelFollowUser(@Path("user") long userId);
}
