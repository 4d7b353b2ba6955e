/*
 * Hosts a CircleTypesFragment that is built from the launching intent's extras, and injects its
 * own dependencies through a Dagger component. That component is built from the app-wide component
 * plus a module that wraps the container fragment.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerContract;
import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerModule;
import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerComponentImpl;
import com.zhiyicx.baseproject.base.TSActivity;

public class CircleTyepsActivity extends TSActivity{

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * getExtras() returns null when the intent carries no extras, so newInstance may receive null.
     */
    protected CircleTypesFragment createFragment() {
        return CircleTypesFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module holds mContanierFragment cast to AllCircleContainerContract.View. Whatever
        // fragment is stored there must implement that interface, or the cast throws
        // ClassCastException.
        AllCircleContainerComponentImpl
                .newBuilder()
                .setAllCircleContainerModule(new AllCircleContainerModule((AllCircleContainerContract.View) mContanierFragment))
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
