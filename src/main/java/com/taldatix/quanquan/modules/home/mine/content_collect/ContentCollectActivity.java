/*
 * Hosts the collected-content list: getFragment creates a ContentCollectFragment from the
 * launching intent's extras, and componentInject builds the Dagger component with a module that
 * receives mContanierFragment as the contract view.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @Describe 内容收藏
 */
public class ContentCollectActivity extends TSActivity {

    public static String userInfoKey = "userinfobean";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected ContentCollectFragment createFragment() {
        // The extras become the fragment's arguments unchanged, so the user stored under
        // userInfoKey reaches the fragment's initData.
        return ContentCollectFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerContentCollectComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .contentCollectModule(new ContentCollectModule((ContentCollectContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
