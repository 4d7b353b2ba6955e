/*
 * Pairs the create-topic view and presenter. The presenter's one added operation submits a topic
 * name and a description.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface CreateTopicContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter{
        void createTopic(String topicName, String topicDesc);
    }
}
