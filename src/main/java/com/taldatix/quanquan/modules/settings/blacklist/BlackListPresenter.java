/*
 * Loads the blocked users and unblocks one by user id through UserInfoRepository, reporting
 * results to the view. Server failures show the server's message; other errors show a generic
 * network message. Its repository fields are set by BlackListPresenter_MembersInjector after
 * construction, so the constructor must not use them.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 黑名单: loads the blocked users and takes one off the list.
 */
public class BlackListPresenter extends AppBasePresenter<BlackListContract.View> implements BlackListContract.Presenter {

    SettingsCache mSettingsCache;
    UserInfoRepository mUserInfoRepository;

    @Inject
    public BlackListPresenter(BlackListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestBlackList() {
        // No schedulers are applied here, so the view callbacks run on whichever thread the
        // repository's Observable emits on.
        addSubscription(mUserInfoRepository.getBlackList()
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.showBlackList(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Any exception collapses into one generic message, and the throwable
                        // itself is dropped.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void removeBlackList(UserInfoBean user) {
        // Sends only the user id. On success the original object is passed to the view, so its
        // list can remove that exact entry.
        addSubscription(mUserInfoRepository.removeBlackList(user.getUser_id())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.removeBlackListSuccess(user);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
