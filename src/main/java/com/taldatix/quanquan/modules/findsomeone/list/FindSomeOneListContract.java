/*
 * Pairs the view and presenter of one find-people page: the presenter follows or unfollows the
 * user at a row, and the view then refreshes that row.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * 找人列表：一类人（推荐的人或全部用户），可关注或取消关注
 */
public interface FindSomeOneListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * {@link FindSomeOneListFragment#TYPE_RECOMMEND} or {@link FindSomeOneListFragment#TYPE_ALL}
         */
        int getPageType();

        /**
         * Takes back the position that was given to the follow calls.
         */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void followUser(int position, UserInfoBean userInfoBean);

        void cancleFollowUser(int position, UserInfoBean userInfoBean);
    }
}
