/*
 * MVP contract for the block list. The presenter loads the list or unblocks one user, and the view
 * receives either the full list or the single user that was removed.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * 黑名单: the users the signed-in user blocked.
 */
public interface BlackListContract {

    interface View extends IBaseView<Presenter> {

        void showBlackList(List<UserInfoBean> users);

        void removeBlackListSuccess(UserInfoBean user);
    }

    interface Presenter extends IBasePresenter {

        void requestBlackList();

        void removeBlackList(UserInfoBean user);
    }
}
