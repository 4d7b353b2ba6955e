/*
 * Binds question drafts in the draft-box list. Only QAPublishBean items are accepted, and the
 * row's time, title and edit-question label come from that bean.
 */
package com.taldatix.quanquan.modules.draftbox.adapter;

import android.app.Activity;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.BaseDraftBean;
import com.taldatix.quanquan.data.beans.QAPublishBean;

public class QuestionDraftItem extends BaseDraftItem {

    public QuestionDraftItem(Activity activity) {
        super(activity);
    }

    @Override
    public boolean accepts(BaseDraftBean baseDraftBean, int position) {
        return baseDraftBean instanceof QAPublishBean;
    }

    protected String getQuestionTime(QAPublishBean qaPublishBean) {
        return qaPublishBean.getCreated_at();
    }

    @Override
    protected String getEditActionText() {
        return activity.getString(R.string.edit_question);
    }

    protected String getQuestionTitle(QAPublishBean qaPublishBean) {
        // The row title is the question's subject field, because the hooks read no separate title
        // from this bean.
        return qaPublishBean.getSubject();
    }


    @Override
    protected String getDraftTime(BaseDraftBean baseDraftBean) {
        return getQuestionTime((QAPublishBean) baseDraftBean);
    }

    @Override
    protected String getDraftTitle(BaseDraftBean baseDraftBean) {
        return getQuestionTitle((QAPublishBean) baseDraftBean);
    }
}
