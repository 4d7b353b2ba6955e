package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.data.beans.ExpertBean;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;
import java.util.Map;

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
 * 问答：问题与回答
 */
public interface QAClient {

    /**
     * 一个问题的详情，带提问者与当前用户的点赞、收藏、关注状态
     */
    @GET("api/v2/questions/{question}")
    Observable<QuestionTypeBean> getQuestionDetail(@Path("question") long questionId);

    /**
     * 一个回答的详情，带它的问题
     */
    @GET("api/v2/question-answers/{answer}")
    Observable<AnswerDetailBean> getAnswerDetail(@Path("answer") long answerId);

    /**
     * 提问者采纳一个回答
     */
    @PUT("api/v2/questions/{question}/adoptions/{answer}")
    Observable<BaseJsonV2<Object>> adoptionsAnswer(@Path("question") long questionId, @Path("answer") long answerId);

    /**
     * 搜索问题：标题含 subject 的问题，最新的在前
     */
    @GET("api/v2/questions")
    Observable<List<QAListInfoBean>> getQuestions(@Query("subject") String subject, @Query("limit") int limit,
                                                  @Query("offset") int offset);

    /**
     * 回答问题，body: {"body", "text_body", "anonymity"}
     */
    @POST("api/v2/questions/{question}/answers")
    Observable<BaseJsonV2<AnswerInfoBean>> publishAnswer(@Path("question") long questionId, @Body Map<String, Object> body);

    /**
     * 修改回答，body: {"body", "text_body", "anonymity"}
     */
    @PATCH("api/v2/question-answers/{answer}")
    Observable<BaseJsonV2<Object>> updateAnswer(@Path("answer") long answerId, @Body Map<String, Object> body);

    /**
     * 修改问题描述，body: {"body", "anonymity"}
     */
    @PATCH("api/v2/questions/{question}")
    Observable<BaseJsonV2<Object>> updateQuestion(@Path("question") long questionId, @Body Map<String, Object> body);

    /**
     * 赞了回答的人，最近的在前
     */
    @GET("api/v2/question-answers/{answer}/likes")
    Observable<List<AnswerDigListBean>> getAnswerDigList(@Path("answer") long answerId, @Query("limit") int limit,
                                                         @Query("after") Long after);

    /**
     * 申请问答话题，body: {"name", "description"}
     */
    @POST("api/v2/user/question-topics/application")
    Observable<BaseJsonV2<Object>> createTopic(@Body Map<String, Object> body);

    /**
     * 我的提问：type 为 all（全部）、invitation（邀请）、reward（悬赏）、other（其他）
     */
    @GET("api/v2/user/questions")
    Observable<List<QAListInfoBean>> getUserQuestions(@Query("type") String type, @Query("after") Long after,
                                                      @Query("limit") int limit);

    /**
     * 付费围观一个回答：从钱包余额扣除围观价
     */
    @POST("api/v2/question-answers/{answer}/onlookers")
    Observable<BaseJsonV2<Object>> payForOnlook(@Path("answer") long answerId);

    /**
     * 问答话题下的问题：type 为 reward（悬赏）时只列悬赏问题，其余列全部
     */
    @GET("api/v2/question-topics/{topic}/questions")
    Observable<List<QAListInfoBean>> getTopicQuestions(@Path("topic") long topicId, @Query("type") String type,
                                                       @Query("after") Long after, @Query("limit") int limit);

    /**
     * 我关注的问答话题
     */
    @GET("api/v2/user/question-topics")
    Observable<List<QATopicBean>> getFollowTopics(@Query("after") Long after, @Query("limit") int limit);

    /**
     * 取消关注问答话题
     */
    @DELETE("api/v2/user/question-topics/{topic}")
    Observable<Object> unfollowTopic(@Path("topic") long topicId);

    /**
     * 关注问答话题
     */
    @PUT("api/v2/user/question-topics/{topic}")
    Observable<Object> followTopic(@Path("topic") long topicId);

    /**
     * 问答话题详情：封面、名称、描述、关注数、问题数和我是否关注
     */
    @GET("api/v2/question-topics/{topic}")
    Observable<QATopicBean> getTopicDetail(@Path("topic") long topicId);

    /**
     * 问答话题：名称含 name 的话题
     */
    @GET("api/v2/question-topics")
    Observable<List<QATopicBean>> getTopics(@Query("name") String name, @Query("limit") int limit);

    /**
     * 专家：回答过问题的用户，名字含 keyword
     */
    @GET("api/v2/question-experts")
    Observable<List<ExpertBean>> getExperts(@Query("keyword") String keyword, @Query("after") Long after,
                                            @Query("limit") int limit);
}
