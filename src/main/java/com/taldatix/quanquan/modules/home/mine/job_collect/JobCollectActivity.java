/*
 * Hosts the job collection list. It supplies a JobCollectFragment, and in componentInject it
 * builds the job collect component from the application's AppComponent and injects itself.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class JobCollectActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected JobCollectFragment createFragment() {
        return new JobCollectFragment();
    }

    @Override
    protected void componentInject() {
        // The cast requires mContanierFragment to implement JobCollectContract.View, as
        // JobCollectFragment does; any other type throws ClassCastException.
        DaggerJobCollectPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .jobCollectModule(new JobCollectModule((JobCollectContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
