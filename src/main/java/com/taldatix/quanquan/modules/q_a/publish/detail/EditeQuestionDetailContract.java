/*
 * Builds on the shared markdown contracts, so the view and presenter also carry the editor's own
 * callbacks besides these answer and question calls.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import com.taldatix.quanquan.data.beans.AnswerDraftBean;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownContract;

/**
 * Editing a question's description, and publishing or editing an answer, on the markdown editor.
 */
public interface EditeQuestionDetailContract {
    interface View extends MarkdownContract.View<Presenter> {
        void publishSuccess(AnswerInfoBean answer);

        void updateSuccess();
    }

    interface Presenter extends MarkdownContract.Presenter {
        /**
         * is_anonymous is an int flag; EditeQuestionDetailFragment passes 1 for anonymous and 0
         * otherwise.
         */
        void publishAnswer(Long question_id, String title, String content, int is_anonymous);

        void updateAnswer(Long edit_id, String title, String content, int is_anonymous);

        void updateQuestion(Long edit_id, String content, int is_anonymous);

        /**
         * Takes the whole draft bean rather than an id, as saveAnswer does.
         */
        void deleteAnswer(AnswerDraftBean answerDraftBean);

        void saveAnswer(AnswerDraftBean draftInfo);
    }
}
