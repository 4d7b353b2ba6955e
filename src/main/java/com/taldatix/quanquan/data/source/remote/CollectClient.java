package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.ContentCollectBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 内容收藏与点赞
 */
public interface CollectClient {

    /**
     * 用户收藏的内容，最新收藏的在前
     *
     * @param userId  收藏者
     * @param offset  已加载的条数
     * @param limit   每页条数
     * @param keyword 搜索关键字，null 为全部
     */
    @GET("api/v2/feeds/collections")
    Observable<List<ContentCollectBean>> getCollectList(@Query("user_id") Long userId, @Query("offset") Integer offset,
                                                        @Query("limit") Integer limit, @Query("keyword") String keyword);

    /**
     * 点赞
     */
    @POST("api/v2/feeds/{feed_id}/like")
    Observable<Object> likeFeed(@Path("feed_id") long feedId);

    /**
     * 取消点赞
     */
    @DELETE("api/v2/feeds/{feed_id}/unlike")
    Observable<Object> unlikeFeed(@Path("feed_id") long feedId);
}
