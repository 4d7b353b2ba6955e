/*
 * Presenter for setting an initial password that only passes its view to AppBasePresenter; its
 * SharedRepository and DataRepository fields are not assigned anywhere in this class.
 */
package com.taldatix.quanquan.modules.settings.init_password;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository;

import javax.inject.Inject;

/**
 * 设置密码: works through the password repository.
 */
public class InitPasswordPresenter extends AppBasePresenter<InitPasswordContract.View>
        implements InitPasswordContract.Presenter {

    SharedRepository mSharedRepository;
    DataRepository mDataRepository;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.View rootView) {
        super(rootView);
    }
}
