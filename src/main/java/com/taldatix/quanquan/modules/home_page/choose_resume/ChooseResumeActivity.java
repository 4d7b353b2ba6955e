/*
 * Hosts a ChooseResumeFragment built from this activity's intent extras. It wires the presenter
 * through a Dagger component whose module receives that fragment as the view. componentInject
 * casts mContanierFragment to the contract view, so the fragment must exist before injection runs.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class ChooseResumeActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected ChooseResumeFragment createFragment() {
        return ChooseResumeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        ChooseResumeComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseResumePresenterModule(new ChooseResumePresenterModule((ChooseResumeContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animation resources turns off the exit transition.
        overridePendingTransition(0, 0);
    }
}
