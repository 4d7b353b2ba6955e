/*
 * Declares the HTTP GET calls for the ranking lists, each answered as an RxJava Observable of a
 * list of UserInfoBean that Retrofit implements. Every call pages with limit and offset query
 * values: limit is a boxed Integer, so passing null leaves it out of the URL, while offset is a
 * primitive int and is always sent. The answer, news and feed rankings also take a type string,
 * sent as the "type" query value. No state is kept between calls.
 */
package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 排行榜信息
 */
public interface RankClient {

    /**
     * 用户资源榜信息接口
     *
     * @param limit 限制返回条数
     * @param offset 偏移
     */
    @GET("api/v2/ranks/balance")
    Observable<List<UserInfoBean>> getRankRiches(@Query("limit") Integer limit
            , @Query("offset") int offset);

    /**
     * 收入榜: same paging as the balance list, served from the income path.
     */
    @GET("api/v2/ranks/income")
    Observable<List<UserInfoBean>> getRankIncome(@Query("limit") Integer limit
            , @Query("offset") int offset);



    /**
     * 粉丝榜: users ranked by followers, paged the same way.
     */
    @GET("api/v2/ranks/followers")
    Observable<List<UserInfoBean>> getRankFollower(@Query("limit") Integer limit
            , @Query("offset") int offset);

    /**
     * 获取用户活跃度接口
     */
    @GET("api/v2/checkin-ranks")
    Observable<List<UserInfoBean>> getRankCheckIn(@Query("limit") Integer limit
            , @Query("offset") int offset);


    /**
     * 用户问答榜信息接口
     *
     * @param limit 限制返回条数
     * @param offset 偏移
     */
    @GET("api/v2/question-ranks/experts")
    Observable<List<UserInfoBean>> getRankQuestionExpert(@Query("limit") Integer limit
            , @Query("offset") int offset);

    /**
     * 问答点赞榜: same query shape as the experts list.
     */
    @GET("api/v2/question-ranks/likes")
    Observable<List<UserInfoBean>> getRankQuestionLikes(@Query("limit") Integer limit
            , @Query("offset") int offset);

    /**
     * 回答榜: answerType goes out as "type" ahead of the paging values.
     */
    @GET("api/v2/question-ranks/answers")
    Observable<List<UserInfoBean>> getRankAnswer(@Query("type") String answerType
            ,@Query("limit") Integer limit, @Query("offset") int offset);


    /**
     * 资讯榜信息接口
     *
     * @param infoType 榜单类型
     * @param limit 限制返回条数
     * @param offset 偏移
     */
    @GET("api/v2/news/ranks")
    Observable<List<UserInfoBean>> getRankInfo(@Query("type") String infoType, @Query("limit") Integer limit, @Query("offset") int offset);

    /**
     * 动态榜: dynamicType selects the list as "type", as in the news ranking.
     */
    @GET("api/v2/feeds/ranks")
    Observable<List<UserInfoBean>> getRankDynamic(@Query("type") String dynamicType, @Query("limit") Integer limit, @Query("offset") int offset);
}
