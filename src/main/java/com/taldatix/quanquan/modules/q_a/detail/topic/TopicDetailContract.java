/*
 * Defines how the topic page and its presenter talk: the view supplies the topic id and shows the
 * loaded topic, while the presenter loads it, changes its follow state and shares it.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * A Q&A topic's page: its head (cover, name, description, counts), following it and sharing it;
 * its questions are the topic detail list's.
 */
public interface TopicDetailContract {

    /**
     * Implemented by TopicDetailFragment.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 获取话题 ID
         */
        Long getTopicId();

        /**
         * 更新当前话题详情，刷新头部
         */
        void updateCurrentTopic(QATopicBean topic);

        /**
         * @return 获取当前话题实体
         */
        QATopicBean getCurrentTopic();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 获取话题详情
         */
        void requestTopicDetail();

        /**
         * 处理话题关注状态
         */
        void handleTopicFollowState(QATopicBean topic, boolean isFollow);

        /**
         * 分享话题
         */
        void shareTopic(QATopicBean topic, Bitmap bitmap);

        /**
         * The fragment sends a follow request only when this returns false.
         */
        boolean handleTouristControl();
    }
}
