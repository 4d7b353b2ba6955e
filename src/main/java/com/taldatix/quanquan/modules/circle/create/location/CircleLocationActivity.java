/*
 * Host activity for the location screen: it supplies a new CircleLocationFragment and builds the
 * Dagger component, handing the fragment to the module as the presenter's view.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 圈子位置: the place of a new circle, answered to the create form under RESULT_LOCATION.
 */
public class CircleLocationActivity extends TSActivity<CircleLocationPresenter, CircleLocationFragment> {

    /**
     * Also read by CreateCircleFragment; the value is the place text, and it is empty when no
     * place is wanted.
     */
    public static final String RESULT_LOCATION = "location";

    @Override
    protected Fragment getFragment() {
        return new CircleLocationFragment();
    }

    @Override
    protected void componentInject() {
        DaggerCircleLocationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleLocationModule(new CircleLocationModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
