package com.taldatix.quanquan.modules.q_a.detail.answer;

import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailContract;

/**
 * @describe 问答里的答案详情：与动态里的答案详情同样的工作（答案、评论、点赞、收藏）
 */
public interface AnswerDetailsConstract {

    interface View extends AnswerDetailContract.View {
    }

    interface Presenter extends AnswerDetailContract.Presenter {
    }
}
