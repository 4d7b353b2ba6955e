/*
 * Starts the answer editor by class name, with the question id and the publish type as extras.
 */
package com.taldatix.quanquan.modules.q_a.answer;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the answer editor (EditeAnswerDetailActivity, of the Q&A area) for a question.
 */
public final class AnswerPublishLauncher {
    public static final String EDITOR_CLASS = "com.taldatix.quanquan.modules.q_a.answer.EditeAnswerDetailActivity";
    public static final String BUNDLE_SOURCE_ID = "source_id";
    public static final String BUNDLE_PUBLISH_TYPE = "publish_type";

    private AnswerPublishLauncher() {
    }

    public static void startPublish(Activity activity, PublishType type, Long questionId) {
        Intent intent = new Intent();
        // The class is named by string, so EDITOR_CLASS must match EditeAnswerDetailActivity's
        // full name or startActivity finds no activity.
        intent.setClassName(activity, EDITOR_CLASS);
        // A Long argument takes the Serializable putExtra, so the id is stored boxed and a null id
        // is stored as null.
        intent.putExtra(BUNDLE_SOURCE_ID, questionId);
        intent.putExtra(BUNDLE_PUBLISH_TYPE, type);
        activity.startActivity(intent);
    }
}
