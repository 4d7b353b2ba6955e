/*
 * Hosts the circle discovery screen. It supplies an AllCircleContainerFragment as its content,
 * forwards activity results to that fragment, and builds the container component with that
 * fragment as the view.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 圈子发现主页
 */
public class AllCircleContainerActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected AllCircleContainerFragment createFragment() {
        return new AllCircleContainerFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the result goes to the fragment. The cast throws
        // ClassCastException if mContanierFragment holds any other fragment type.
        super.onActivityResult(requestCode, resultCode, data);
        ((AllCircleContainerFragment)mContanierFragment).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void componentInject() {
        // Reads mContanierFragment, so the fragment must already be in that field when this runs.
        // A null value would be passed on as the module's view.
        AllCircleContainerComponentImpl.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setAllCircleContainerModule(new AllCircleContainerModule((AllCircleContainerContract.View) mContanierFragment))
                .build().inject(this);
    }

}
