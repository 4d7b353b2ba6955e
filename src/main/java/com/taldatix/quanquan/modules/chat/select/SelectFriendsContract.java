/*
 * Ties the picker to the shared list base types: the view shows UserInfoBean rows, the presenter
 * loads them, and the repository type adds nothing to IBaseFriendsRepository.
 */
package com.taldatix.quanquan.modules.chat.select;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.home.mine.friends.IBaseFriendsRepository;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * 选择好友：列出我的好友，选中一个或多个
 */
public interface SelectFriendsContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }

    interface Repository extends IBaseFriendsRepository {
    }
}
