/*
 * Hosts the create-circle form fragment. It injects the presenter with that fragment given to the
 * source module as its view. start opens the screen from any activity. Activity results are passed
 * on to the fragment so answers from the picker screens reach the form.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 创建圈子.
 */
public class CreateCircleActivity extends TSActivity<CreateCirclePresenter, CreateCircleFragment> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreateCircleActivity.class));
    }

    @Override
    protected Fragment getFragment() {
        return CreateCircleFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerCreateCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sourceModule(new CreateCircleModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * The picker screens answer the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed to the fragment unchanged, with no filtering here. The
        // activity's own handling runs first.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
