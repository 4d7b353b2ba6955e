package com.taldatix.quanquan.modules.home;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * The home screen's presenter: the unread counts behind the tab dots.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    ActivityFactory2 mWalletStore;
    @Inject
    BaseRepository2 mBaseRepository2;
    @Inject
    ChatDataSource mChatDataSource;
    @Inject
    BaseDynamicRepository mRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMsgNumber() {
        if (!isLogin()) {
            mRootView.setMessageTipVisible(false);
            return;
        }
        addSubscription(mRepository.getMsgNUmber().subscribe(new BaseSubscriber<MsgNumberBean>() {
            @Override
            protected void onSuccess(MsgNumberBean data) {
                mRootView.setMessageTipVisible(data.getNotifications() + data.getLikes() + data.getComments() > 0);
            }
        }));
    }
}
