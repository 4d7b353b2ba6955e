/*
 * Shows the rules page for creating a circle inside a TSActivity container. It supplies a
 * RuleForCreateCircleFragment and injects through the create-circle component.
 */
package com.taldatix.quanquan.modules.circle.create.rule;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.circle.create.CreateCircleContract;
import com.taldatix.quanquan.modules.circle.create.CreateCircleModule;
import com.taldatix.quanquan.modules.circle.create.DaggerCreateCircleComponent;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @describe 创建圈子规则页面
 */

public class RuleForCreateCircleActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Subclasses may override this to return a different RuleForCreateCircleFragment; getFragment
     * returns whatever this gives.
     */
    protected RuleForCreateCircleFragment createFragment(){
        return new RuleForCreateCircleFragment();
    }

    @Override
    protected void componentInject() {
        // The cast needs mContanierFragment to implement CreateCircleContract.View, or it throws
        // ClassCastException. The AppComponent comes from the application-wide holder.
        DaggerCreateCircleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sourceModule(new CreateCircleModule((CreateCircleContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
