package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.zhiyicx.common.base.BaseJsonV2;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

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
}
