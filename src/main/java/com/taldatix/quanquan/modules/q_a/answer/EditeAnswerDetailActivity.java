/*
 * Reuses the question editor's activity and only swaps its fragment for the answer one.
 */
package com.taldatix.quanquan.modules.q_a.answer;

import com.taldatix.quanquan.modules.q_a.publish.detail.EditeQuestionDetailActivity;
import com.taldatix.quanquan.modules.q_a.publish.detail.EditeQuestionDetailFragment;

/**
 * The answer editor: the question editor's screen with the answer fragment; opened by
 * {@link AnswerPublishLauncher}.
 */
public class EditeAnswerDetailActivity extends EditeQuestionDetailActivity {

    @Override
    protected EditeQuestionDetailFragment createDetailFragment() {
        // The extras carry the launcher's source_id and publish_type through to the fragment.
        return EditeAnswerDetailFragment.newInstance(getIntent().getExtras());
    }
}
