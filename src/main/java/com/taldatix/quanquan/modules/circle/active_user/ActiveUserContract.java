/*
 * Pairs the active-users list view and presenter. The view supplies the circle id to query and
 * refreshes after follow changes; the presenter follows or unfollows the user at a row position.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface ActiveUserContract {
    interface View  extends ITSListView<ActiveUserBean, Presenter> {
        Long  getCircle_id();

        void upDateFollowFansState(int position);

    }
    interface Presenter extends ITSListPresenter<ActiveUserBean>    {
        void followUser(int position, ActiveUserBean userBean);
        void  cancleFollowUser(int position, ActiveUserBean userBean);
    }
}
