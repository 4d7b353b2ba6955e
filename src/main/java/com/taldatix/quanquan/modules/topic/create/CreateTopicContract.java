/*
 * Defines both sides of the creation screen. The view hands the trimmed name, the description and
 * the cover path to the presenter, and it gets createTopicSuccess back with the server's topic.
 */
package com.taldatix.quanquan.modules.topic.create;

import com.taldatix.quanquan.data.beans.TopicListBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * Creating a feed topic: its name, description and an optional cover.
 */
public interface CreateTopicContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The topic is created: its page opens in place of this screen.
         */
        void createTopicSuccess(TopicListBean topic);
    }

    /**
     * Also carries the tourist check, which the view runs before it asks for creation.
     */
    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * Uploads the cover (a local path, or null for none), then creates the topic.
         */
        void createTopic(String name, String desc, String coverPath);
    }
}
