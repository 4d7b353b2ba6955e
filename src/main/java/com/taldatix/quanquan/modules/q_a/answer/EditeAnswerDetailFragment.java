/*
 * Reuses the question editor's screen for answers: only the title, the publish call and what
 * happens on success change.
 */
package com.taldatix.quanquan.modules.q_a.answer;

import android.os.Bundle;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.modules.q_a.publish.detail.EditeQuestionDetailFragment;

/**
 * Writes an answer to the question {@link AnswerPublishLauncher#BUNDLE_SOURCE_ID}: publishing sends the
 * markdown with its plain text and the anonymity switch.
 */
public class EditeAnswerDetailFragment extends EditeQuestionDetailFragment {

    public static EditeAnswerDetailFragment newInstance(Bundle bundle) {
        EditeAnswerDetailFragment fragment = new EditeAnswerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_publish_answer);
    }

    @Override
    protected void handlePublish(String plainText, String markdown) {
        // getSourceId and isAnonymous come from the question editor, so the answer goes to the
        // question id from the intent arguments.
        mPresenter.publishAnswer(getSourceId(), plainText, markdown, isAnonymous());
    }

    @Override
    public void publishSuccess(AnswerInfoBean answer) {
        // The returned answer isn't used; the editor just closes.
        mActivity.finish();
    }
}
