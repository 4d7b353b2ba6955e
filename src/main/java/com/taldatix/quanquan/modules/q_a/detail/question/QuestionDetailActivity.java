/*
 * Opens the shared Q&A detail screen for a question picked from a list, passing on only the
 * question's id taken from the bean in the intent.
 */
package com.taldatix.quanquan.modules.q_a.detail.question;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailFragment;

/**
 * The question detail opened from the Q&A lists: the question comes as a QAListInfoBean under
 * "bundle_question_bean" inside a Bundle of the same key, and the detail is QADetailActivity's, by the
 * question's id.
 */
public class QuestionDetailActivity extends QADetailActivity {
    public static final String BUNDLE_QUESTION_BEAN = "bundle_question_bean";

    @Override
    protected Fragment getFragment() {
        // The wrapping Bundle and the bean inside it must both be present: a missing extra makes
        // getBundleExtra return null and the next line throw, and a missing bean fails at getId.
        Bundle wrapped = getIntent().getBundleExtra(BUNDLE_QUESTION_BEAN);
        QAListInfoBean question = (QAListInfoBean) wrapped.getSerializable(BUNDLE_QUESTION_BEAN);
        Bundle extras = new Bundle();
        extras.putLong("source_id", question.getId());
        return QADetailFragment.Companion.newInstance(extras);
    }
}
