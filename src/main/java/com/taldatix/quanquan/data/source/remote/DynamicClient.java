/*
 * Retrofit interface for feeds, comments, answers, topics, notifications and search; every call
 * returns an RxJava 1 Observable that sends its request when subscribed. Feed, comment and topic
 * lists page with a Long offset, while notifications, likes and received comments take int limit
 * and offset. A null boxed argument (Long, Integer or String) makes Retrofit leave that query
 * parameter out. JSON bodies come either as a RequestBody the caller builds or as a
 * CommentJsonBean serialized by the converter. getMsgReceiveList and getMyComments request the
 * same path and differ only in the type the response is parsed into.
 */
package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.data.beans.QuestionDetailBean;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.TopicDetailBean;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.data.beans.UrlBean;

import java.util.List;

import okhttp3.RequestBody;

import com.taldatix.quanquan.data.beans.SearchKeyData;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 动态、评论与消息
 */
public interface DynamicClient {

    /**
     * 一条动态的详情
     */
    @GET("api/v2/feeds/{feed}")
    Observable<DynamicDetailBeanV2> getDynamicDetail(@Path("feed") long feedId);

    /**
     * 一条动态的评论，新的在前
     */
    @GET("api/v2/feeds/{feed}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentList(@Path("feed") long feedId, @Query("offset") Long offset,
                                                               @Query("limit") Integer limit);

    /**
     * 一个回答的评论，新的在前
     */
    @GET("api/v2/question-answers/{answer}/comments")
    Observable<List<DynamicCommentBean>> getAnswerCommentList(@Path("answer") long answerId, @Query("offset") Long offset,
                                                              @Query("limit") Integer limit);

    /**
     * 评论一个回答；回答 {"message", "comment"}
     */
    @POST("api/v2/question-answers/{answer}/comments")
    Observable<Object> sendAnswerComment(@Path("answer") long answerId, @Body CommentJsonBean comment);

    /**
     * 一个问题的回答
     *
     * @param orderType default：按时间，新的在前；hot：按点赞数
     */
    @GET("api/v2/questions/{question}/answers")
    Observable<List<QuestionDetailBean>> getAnswerList(@Path("question") long questionId, @Query("limit") Integer limit,
                                                       @Query("order_type") String orderType, @Query("offset") Integer offset);

    /**
     * 发布动态
     *
     * @param body {"feed_content", "feed_title", "anonymous", "repostable_type", "repostable_id",
     *             "link": {"title", "url"}}；回答 {"message", "id"}
     */
    @POST("api/v2/feeds")
    Observable<Object> sendDynamic(@Body RequestBody body);

    /**
     * 举报的理由
     */
    @GET("api/v2/reports/reasons")
    Observable<ReportBean> getReportItem();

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

    /**
     * 解析一个链接：回答链接网页的标题 {"title", "url"}
     */
    @GET("api/v2/links/analysis")
    Observable<UrlBean.UrlDataBean> analysisUrl(@Query("url") String url);

    /**
     * 动态列表：type 为 new（最新）、hot（热门）或 follow（关注的人），按 offset 分页
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBeanV2>> getDynamicList(@Query("type") String type, @Query("offset") Long offset,
                                                         @Query("limit") Integer limit);

    /**
     * 删除自己的动态
     */
    @DELETE("api/v2/feeds/{feed}")
    Observable<Object> deleteDynamic(@Path("feed") long feedId);

    /**
     * 话题列表：type 为 hot（全部，关注最多的在前）或 follow（我关注的）
     */
    @GET("api/v2/feed/topics")
    Observable<List<TopicListBean>> getTopicList(@Query("type") String type, @Query("offset") Long offset,
                                                 @Query("limit") Integer limit);

    /**
     * topicId fills {topic}; the result is parsed as TopicDetailBean, while getTopicList and
     * createTopic return TopicListBean entries.
     */
    @GET("api/v2/feed/topics/{topic}")
    Observable<TopicDetailBean> getTopicDetail(@Path("topic") long topicId);

    /**
     * 话题下的动态，最新的在前
     */
    @GET("api/v2/feed/topics/{topic}/feeds")
    Observable<List<DynamicDetailBeanV2>> getTopicDynamicList(@Path("topic") long topicId, @Query("offset") Long offset,
                                                              @Query("limit") Integer limit);

    /**
     * PUT on the user's feed-topics path with the topic id; unfollowTopic sends DELETE to the same
     * path, so the HTTP method alone picks the action. No body is declared, so Retrofit sends an
     * empty one.
     */
    @PUT("api/v2/user/feed-topics/{topic}")
    Observable<Object> followTopic(@Path("topic") long topicId);

    /**
     * Mirror of followTopic; like it, the result is Observable<Object>, so subscribers act only on
     * completion or error.
     */
    @DELETE("api/v2/user/feed-topics/{topic}")
    Observable<Object> unfollowTopic(@Path("topic") long topicId);

    /**
     * 创建话题：{"name", "desc", "logo": 封面文件 id 或不传}
     */
    @POST("api/v2/feed/topics")
    Observable<TopicListBean> createTopic(@Body RequestBody body);

    /**
     * 热门搜索词，搜得多的在前
     */
    @GET("api/v2/search/hot-keys")
    Observable<SearchKeyData> getSearchKey();
}
