/*
 * Retrofit interface for news channels, articles, comments and likes; every call returns an RxJava
 * 1 Observable. Article and comment lists page by an after id cursor rather than by offset, and a
 * null Long leaves the parameter out. Map and bean bodies are serialized by the converter, so map
 * keys become the JSON field names. Only doSubscribe is typed to a BaseJsonV2 wrapper; the others
 * parse the bare body. deleteInfo and getInfoDetail share one path and differ only in the HTTP
 * method.
 */
package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.InfoCommentListBean;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 资讯：频道
 */
public interface InfoMainClient {

    /**
     * 资讯频道：我订阅的与其余的
     */
    @GET("api/v2/news/cates")
    Observable<InfoTypeBean> getInfoType();

    /**
     * 订阅频道，body {"follows": "1,2,3"}，按给的顺序
     */
    @PATCH("api/v2/news/cates/follows")
    Observable<BaseJsonV2<Object>> doSubscribe(@Body Map<String, Object> follows);

    /**
     * 一个频道的资讯，新的在前；key 搜索标题；after 为上一页最后一条的 id
     */
    @GET("api/v2/news")
    Observable<List<InfoListDataBean>> getInfoList(@Query("cate_id") Long cateId, @Query("key") String key,
                                                   @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 我的投稿，新的在前；type 0 已发布、1 审核中、2 被驳回，不给为全部
     */
    @GET("api/v2/user/news/contributes")
    Observable<List<InfoListDataBean>> getMyInfoList(@Query("type") String type, @Query("after") Long after,
                                                     @Query("limit") Integer limit);

    /**
     * 删除我的一篇投稿
     */
    @DELETE("api/v2/news/{news}")
    Observable<Object> deleteInfo(@Path("news") long newsId);

    /**
     * 资讯详情，带我是否点赞与点赞数
     */
    @GET("api/v2/news/{news}")
    Observable<InfoListDataBean> getInfoDetail(@Path("news") long newsId);

    /**
     * 资讯的评论，最新在前
     */
    @GET("api/v2/news/{news}/comments")
    Observable<List<InfoCommentListBean>> getInfoComments(@Path("news") long newsId, @Query("after") Long after,
                                                          @Query("limit") Integer limit);

    /**
     * 评论资讯，body {"body": "..."}
     */
    @POST("api/v2/news/{news}/comments")
    Observable<InfoCommentListBean> sendInfoComment(@Path("news") long newsId, @Body Map<String, Object> comment);

    /**
     * POST to the article's likes path adds the like; with no body declared, Retrofit sends an
     * empty one.
     */
    @POST("api/v2/news/{news}/likes")
    Observable<Object> likeInfo(@Path("news") long newsId);

    /**
     * DELETE on the same path as likeInfo removes the like; callers need only completion or error.
     */
    @DELETE("api/v2/news/{news}/likes")
    Observable<Object> unlikeInfo(@Path("news") long newsId);

    /**
     * 投稿：the article goes into review
     */
    @POST("api/v2/news")
    Observable<Object> publishInfo(@Body InfoPublishBean info);
}
