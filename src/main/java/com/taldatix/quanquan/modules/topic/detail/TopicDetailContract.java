/*
 * Adds topic-detail roles on top of the dynamic-list contract. The view supplies the topic ID and
 * the current topic bean and accepts header refreshes. The presenter adds sharing a topic together
 * with a bitmap, and changing the follow state for a topic ID.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.TopicDetailBean;
import com.taldatix.quanquan.modules.dynamic.list.DynamicContract;

public interface TopicDetailContract {
    interface View extends DynamicContract.View<Presenter> {
        /**
         * 获取话题 ID
         */
        Long getTopicId();

        /**
         *更新当前话题详情，刷新头部
         */
        void updateCurrentTopic(TopicDetailBean topic);

        /**
         * @return 获取当前话题实体
         */
        TopicDetailBean getCurrentTopic();

    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * 分享话题
         */
        void shareTopic(TopicDetailBean topic, Bitmap bitmap);


        /**
         * 处理话题关注状态
         */
        void handleTopicFollowState(Long topicId, boolean isFollow);
    }

}
