/*
 * Declares the Retrofit calls behind the job-position filters, the user's records, notice
 * subscriptions, city-based themed specials and advertising slots, each returned as an RxJava
 * Observable. Subscribing and unsubscribing hit the same user/notice path, with POST sending type
 * and user_notice_id as form fields and DELETE sending them as query values. Three GET methods
 * also read that path and differ only in the list type Gson fills, so a caller picks the method
 * that fits the type it sends. Theme details and advertising put an int into the {id} or {space}
 * path segment, while the specials lists filter by a city_name query value.
 */
package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The three getMySubscription variants build the same request apart from the city value, which
 * only the position variant sends, and nothing here checks that the type string matches the
 * declared bean list. A null limit is left out of the query, while offset is always sent.
 */
public interface SpecialClient {

    /**
     * 获取职位筛选条件列表
     * @return 职位搜索筛选条件表
     */
    @GET("api/v2/positions/cates")
    Observable<PositionSearchBean> getPositionSearchParameter();


    /**
     * 我的记录
     */
    @GET("api/v2/user/myNtRecord")
    Observable<List<InterpolateRecordBean>> getNtRecord(@Query("type")int type );

    /**
     * 取消订阅
     */
    @DELETE("api/v2/user/notice")
    Observable<Object> doDelSubscription(@Query("type")String type, @Query("user_notice_id")int userNoticeId);

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("api/v2/user/notice")
    Observable<Object> doSubscription(@Field("type")String type, @Field("user_notice_id")int userNoticeId);

    /**
     *  我的 订阅
     */
    @GET("api/v2/user/notice")
    Observable<List<HomeFirstBean>> getMySubscriptionPosition(@Query("type")String type, @Query("limit") Integer limit,
                                                              @Query("offset") int offset,@Query("city")String city );

    /**
     *  我的 订阅
     */
    @GET("api/v2/user/notice")
    Observable<List<CompanyListBean>> getMySubscriptionCompany(@Query("type")String type, @Query("limit") Integer limit,
                                                                @Query("offset") int offset );

    /**
     *  我的 订阅
     */
    @GET("api/v2/user/notice")
    Observable<List<MySubscriptionBean>> getMySubscription(@Query("type")String type, @Query("limit") Integer limit,
                                                           @Query("offset") int offset );

    /**
     * 特殊专场列表
     */
    @GET("api/v2/theme")
    Observable<ChanceSpecialBean> getChanceSpecial(@Query("city_name") String cityname);

    /**
     *  获取所有开通城市
     */
    @GET("api/v2/positions/city")
    Observable<List<String>>getAllCity();


    /**
     * 专题列表
     */
    @GET("api/v2/theme/city")
    Observable<SpecialCityListBean> getSpecialList(@Query("city_name") String cityname);
    /**
     * 专题详情
     * @param id specialId
     */
    @GET("api/v2/theme/{id}")
    Observable<SpecialDetailBean> getSpecialDetail(@Path("id")int id);


    /**
     * 获取广告位下的广告列表
     */
    @GET("api/v2/advertisingspace/{space}/advertising")
    Observable<List<AdvertisingBean>> getAdversiting(@Path("space")int space);
}
