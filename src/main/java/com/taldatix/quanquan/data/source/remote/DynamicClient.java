package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.NotiftcationBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 动态、评论与消息
 */
public interface DynamicClient {

    /**
     * 我的新消息数：未读通知、新的赞、新的评论
     */
    @GET("api/v2/user/unread-count")
    Observable<MsgNumberBean> getMsgNumber();

    /**
     * 我的通知，新的在前
     */
    @GET("api/v2/user/notifications")
    Observable<List<NotiftcationBean>> getNotiftcationList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 标记全部通知为已读
     */
    @PATCH("api/v2/user/notifications")
    Observable<Object> readAllNotiftcation();

    /**
     * 我收到的赞，新的在前
     */
    @GET("api/v2/user/likes")
    Observable<List<MsgLikeListBean>> getMsgLikeList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 我收到的评论与回复，新的在前
     */
    @GET("api/v2/user/comments")
    Observable<List<MsgReceiveListBean>> getMsgReceiveList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 赞一条评论
     */
    @POST("api/v2/comments/{comment}/likes")
    Observable<Object> likeComment(@Path("comment") int commentId);

    /**
     * 取消赞一条评论
     */
    @DELETE("api/v2/comments/{comment}/likes")
    Observable<Object> unlikeComment(@Path("comment") int commentId);

    /**
     * 评论一条动态；回答 {"message", "comment"}
     */
    @POST("api/v2/feeds/{feed}/comments")
    Observable<Object> sendJsonComment(@Path("feed") long feedId, @Body CommentJsonBean comment);

    /**
     * 我收到的评论与回复，新的在前
     */
    @GET("api/v2/user/comments")
    Observable<List<CommentedBean>> getMyComments(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 打赏一条评论
     *
     * @param body {"amount": int, "anonymous": bool}
     */
    @POST("api/v2/comments/{comment}/rewards")
    Observable<Object> rewardComment(@Path("comment") int commentId, @Body RequestBody body);
}
