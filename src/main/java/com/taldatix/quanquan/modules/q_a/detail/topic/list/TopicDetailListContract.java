/*
 * Contract for the topic detail list screen: View shows QAListInfoBean items and reports the topic
 * id, the current type and delete success, while Presenter lists the same items and handles paying
 * to onlook.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.source.repository.IBasePublishQuestionRepository;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface TopicDetailListContract {

    interface Repository extends IBasePublishQuestionRepository {
    }

    interface View extends ITSListView<QAListInfoBean, Presenter> {

        void showDeleteSuccess();

        String getCurrentType();

        Long getTopicId();
    }

    interface Presenter extends ITSListPresenter<QAListInfoBean> {

        /**
         *  付款可见
         *
         * @param id 付款需要更新的当前id
         */
        void payForOnlook(long id, int position);

    }
}
