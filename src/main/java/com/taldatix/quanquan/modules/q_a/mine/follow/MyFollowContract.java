/*
 * Pairs a list view and presenter over BaseListBean items: the view exposes a type string and
 * applies topic follow-state updates, and the presenter handles a follow-state change for a topic
 * at a position.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface MyFollowContract {

    interface View extends ITSListView<BaseListBean, MyFollowContract.Presenter> {

        String getType();

        void updateTopicFollowState(QATopicBean QATopicBean);
    }

    interface Presenter extends ITSListPresenter<BaseListBean> {


        void handleTopicFollowState(int position, QATopicBean QATopicBean);
    }
}
