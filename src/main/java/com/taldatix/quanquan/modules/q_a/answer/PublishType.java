package com.taldatix.quanquan.modules.q_a.answer;

/**
 * What the answer editor is opened for.
 */
public enum PublishType {
    /**
     * Writing a new answer to a question.
     */
    PUBLISH_ANSWER
}
