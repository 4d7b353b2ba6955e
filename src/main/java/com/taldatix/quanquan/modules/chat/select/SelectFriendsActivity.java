/*
 * Hosts the friend picker. The activity builds its list fragment from its own intent extras, and
 * componentInject builds a Dagger component that gives that fragment to the presenter as its view
 * and then injects the activity.
 */
package com.taldatix.quanquan.modules.chat.select;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 选择好友；选好的好友以 "select_friends" 交回给打开它的页面
 */
public class SelectFriendsActivity extends TSActivity<SelectFriendsPresenter, SelectFriendsFragment> {

    @Override
    protected Fragment getFragment() {
        return createSelectFragment();
    }

    /**
     * Subclasses can override this to supply a different SelectFriendsFragment, since getFragment
     * always goes through it.
     */
    protected SelectFriendsFragment createSelectFragment() {
        return SelectFriendsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module receives mContanierFragment, so that fragment must already be set here; if it
        // is null, the failure only shows when the presenter is created.
        DaggerSelectFriendsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new SelectFriendsModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
