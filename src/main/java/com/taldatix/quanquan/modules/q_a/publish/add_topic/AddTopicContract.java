/*
 * Contract for picking the topics of a new question. searchTopics takes a name, and showTopics
 * receives the list of topics to display.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Choosing the Q&A topics of a new question from the topics found by name.
 */
public interface AddTopicContract {
    interface View extends IBaseView<Presenter> {
        void showTopics(List<QATopicBean> topics);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The interface sets no rule for empty or null names.
         */
        void searchTopics(String name);
    }
}
