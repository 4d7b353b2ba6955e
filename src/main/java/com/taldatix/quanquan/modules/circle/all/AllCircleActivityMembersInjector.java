/*
 * Sets the presenter on an AllCircleActivity by passing the activity and a presenter provider to
 * ActivityPresenterInjector. AllCircleComponentImpl builds this injector from its presenter
 * provider.
 */
package com.taldatix.quanquan.modules.circle.all;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCircleActivityMembersInjector implements MembersInjector<AllCircleActivity> {
    private final Provider<AllCirclePresenter> presenterProvider;

    public AllCircleActivityMembersInjector(Provider<AllCirclePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AllCircleActivity> create(Provider<AllCirclePresenter> presenterProvider) {
        return new AllCircleActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AllCircleActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(AllCircleActivity allCircleActivity) {
        // A null activity is rejected with a NullPointerException before the presenter provider is
        // touched.
        if (allCircleActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(allCircleActivity, presenterProvider);
    }
}
