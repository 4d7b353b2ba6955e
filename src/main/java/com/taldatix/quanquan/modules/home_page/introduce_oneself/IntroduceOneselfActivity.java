/*
 * Hosts IntroduceOneselfFragment, built from the launching intent's extras, and builds the Dagger
 * component whose presenter module receives that fragment as the view.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class IntroduceOneselfActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected IntroduceOneselfFragment createFragment() {
        return IntroduceOneselfFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The fragment is cast to the contract View, so the hosted fragment must implement
        // IntroduceOneselfContract.View or this throws ClassCastException.
        DaggerIntroduceOneselfComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .introduceOneselfPresenterModule(new IntroduceOneselfPresenterModule((IntroduceOneselfContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
