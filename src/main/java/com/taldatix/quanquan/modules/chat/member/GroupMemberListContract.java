/*
 * Defines the view and presenter pair for the group member list: the view shows members and holds
 * the group data, while the presenter loads members, reports ownership and transfers ownership.
 */
package com.taldatix.quanquan.modules.chat.member;

import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

public interface GroupMemberListContract {
    interface View extends IBaseView<Presenter>{

        void updateGroup(ChatGroupBean data);

        ChatGroupBean getGroupData();

        void showMembers(List<UserInfoBean> members);
    }
    /**
     * Declares no methods, so it places no requirement on any repository.
     */
    interface Repository{

    }
    interface Presenter extends IBasePresenter{

        boolean isOwner();

        void getGroupMembers();

        /**
         * 把群转让给这个成员
         */
        void changeOwner(UserInfoBean newOwner);
    }
}
