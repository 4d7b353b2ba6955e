/*
 * Declares what the follow/fans list view and its presenter provide to each other, on top of the
 * shared list contracts.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface MyFriendsContract {

    interface View extends ITSListView<UserAttentionBean, Presenter> {

        /**
         * Id of the user whose list is shown; the presenter passes it to both repository queries.
         */
        Long getUser_id();

        /**
         * The presenter acts only on follow and fans; any other value loads nothing.
         */
        String getFriendType();


        /**
         * Called after a follow or cancel request with the row position.
         */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends ITSListPresenter<UserAttentionBean> {

        //加关注
        void followUser(int position, UserAttentionBean friends);

        //取消加关注
        void cancleFollowUser(int position, UserAttentionBean friends);
    }
}
