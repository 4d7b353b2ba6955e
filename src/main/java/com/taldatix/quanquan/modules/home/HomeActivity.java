package com.taldatix.quanquan.modules.home;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 主页: hosts HomeFragment, whose presenter its component injects.
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    protected Fragment getFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerHomeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homeModule(new HomeModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }
}
