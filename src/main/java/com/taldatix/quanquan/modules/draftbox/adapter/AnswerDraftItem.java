/*
 * Binds answer drafts in the draft-box list. accepts takes only AnswerDraftBean items, and the
 * draft hooks cast the bean to read its title, creation time and subject for the row. The
 * drop-down menu has a look-question entry and a delete entry, and each one passes the clicked
 * draft to the shared listener.
 */
package com.taldatix.quanquan.modules.draftbox.adapter;

import android.app.Activity;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnswerDraftBean;
import com.taldatix.quanquan.data.beans.BaseDraftBean;
import com.taldatix.quanquan.widget.ChooseBindPopupWindow;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AnswerDraftItem extends BaseDraftItem {

   public AnswerDraftItem(Activity activity) {
        super(activity);
    }

    @Override
    public boolean accepts(BaseDraftBean baseDraftBean, int position) {
        // Matching on the concrete type keeps the casts in the hooks below from failing; every
        // other bean type is rejected here.
        return baseDraftBean instanceof AnswerDraftBean;
    }

    protected String getAnswerTitle(AnswerDraftBean answerDraftBean) {
        return answerDraftBean.getTitle();
    }

    protected String getAnswerTime(AnswerDraftBean answerDraftBean) {
        return answerDraftBean.getCreated_at();
    }

    @Override
    protected String getEditActionText() {
        return activity.getString(R.string.look_question);
    }

    protected void bindAnswerContent(ViewHolder holder, AnswerDraftBean answerDraftBean) {
        holder.setVisible(R.id.tv_draft_content, View.VISIBLE);
        holder.setText(R.id.tv_draft_content, answerDraftBean.getSubject());
    }

    @Override
    protected void showMoreMenu(final View view, final BaseDraftBean data) {
        // A new popup is built on each menu tap and stored in the shared popupWindow field so that
        // the click handler can hide it. It dims to alpha 0.8 and closes on an outside touch.
        popupWindow = ChooseBindPopupWindow.Builder()
                .with(activity)
                .alpha(0.8f)
                .itemlStr(getEditActionText())
                .item2Str(activity.getString(R.string.info_delete))
                .isOutsideTouch(true)
                .itemListener(position -> {
                    // Position 0 is the first entry, the look-question text, and leads to question
                    // detail; position 1 is delete. Both do nothing when no listener is set, and
                    // the popup is hidden after either click.
                    if (position == 0) {
                        if (listener != null) {
                            listener.toQuestionDetail(data);
                        }
                    } else if (position == 1) {
                        if (listener != null) {
                            listener.deleteDraft(data);
                        }
                    }
                    popupWindow.hide();
                })
                .build();
        popupWindow.showAsDropDown(view);
    }

    @Override
    protected String getDraftTime(BaseDraftBean baseDraftBean) {
        // The cast depends on accepts having matched this bean; any other type would throw
        // ClassCastException.
        return getAnswerTime((AnswerDraftBean) baseDraftBean);
    }

    @Override
    protected String getDraftTitle(BaseDraftBean baseDraftBean) {
        return getAnswerTitle((AnswerDraftBean) baseDraftBean);
    }

    @Override
    protected void bindDraftContent(ViewHolder holder, BaseDraftBean baseDraftBean) {
        bindAnswerContent(holder, (AnswerDraftBean) baseDraftBean);
    }
}
