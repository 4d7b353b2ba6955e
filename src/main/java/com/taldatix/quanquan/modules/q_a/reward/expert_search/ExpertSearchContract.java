/*
 * MVP contract for expert search: View is a list view of ExpertBean bound to Presenter, and
 * Presenter extends the list presenter with two overloaded network requests and a follow action
 * taking a UserInfoBean.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import com.taldatix.quanquan.data.beans.ExpertBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface ExpertSearchContract {
    interface View extends ITSListView<ExpertBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<ExpertBean> {
        void requestNetData(int max, String type, String maxId, boolean isLoadMore);

        void handleFollowUser(UserInfoBean mTwitterDetailBean);
        void requestNetData(Long num, int pageIndex, boolean isLoadMore);
    }
}
