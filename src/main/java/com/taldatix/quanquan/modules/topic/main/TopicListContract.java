/*
 * Defines the topic list's view and presenter roles: both handle TopicListBean items, and the view
 * also reports a topic list type string.
 */
package com.taldatix.quanquan.modules.topic.main;

import com.taldatix.quanquan.data.beans.TopicListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * @describe：协议
 */
public interface TopicListContract {
    interface View extends ITSListView<TopicListBean, Presenter> {
        //获取话题列表类型
        String getTopicListType();
    }

    interface Presenter extends ITSListPresenter<TopicListBean> {

    }
}
