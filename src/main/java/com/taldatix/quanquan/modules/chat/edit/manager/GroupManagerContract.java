/*
 * Defines the three roles of the group-management screen: the view closes its activity and shows
 * an updated group, the presenter takes a group to update, and the repository adds nothing to
 * IBaseFriendsRepository.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.modules.home.mine.friends.IBaseFriendsRepository;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface GroupManagerContract {

    interface View extends IBaseView<Presenter> {
        void closeCurrentActivity();

        /**
         * Receives null when an update fails, since the presenter passes null from both error
         * paths.
         */
        void updateGroup(ChatGroupBean chatGroupBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 更新群组信息
         */
        void updateGroup(ChatGroupBean groupBean);
    }

    interface Repository extends IBaseFriendsRepository {

    }
}
