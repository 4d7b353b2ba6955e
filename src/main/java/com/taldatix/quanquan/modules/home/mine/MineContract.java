/*
 * Contract between the mine tab and its presenter. The presenter also handles visitor checks,
 * fetches the user and counts, and pushes them through setUserInfo and setUserCounts.
 */
package com.taldatix.quanquan.modules.home.mine;

import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 我的：the signed-in user, their follow, fans and friends counts with the new ones, points, grade
 * and resume completeness, and the entries to their lists.
 */
public interface MineContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The user to show, or null for a visitor, who is offered the login.
         */
        void setUserInfo(UserInfoBean userInfoBean);

        /**
         * Counts for the user shown; null stands for a visitor with no counts.
         */
        void setUserCounts(UserCountBean userCountBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Shows the kept user at once, then the user and counts from the server.
         */
        void getUserInfo();
    }
}
