/*
 * Activity for the my-subscription screen that injects nothing and hands its base class a new
 * MySubscriptionFragment from getFragment.
 */
package com.taldatix.quanquan.modules.chance.my_subscription;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class MySubscriptionActivity extends TSActivity {

    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        return new MySubscriptionFragment();
    }
}
