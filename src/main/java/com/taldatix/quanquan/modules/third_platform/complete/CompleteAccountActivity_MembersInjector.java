/*
 * Injects a CompleteAccountActivity with a presenter taken from a Provider, handing the actual
 * assignment to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAccountActivity_MembersInjector implements MembersInjector<CompleteAccountActivity> {
    private final Provider<CompleteAccountPresenter> presenterProvider;

    public CompleteAccountActivity_MembersInjector(Provider<CompleteAccountPresenter> presenterProvider) {
        // The assert only checks when assertions are enabled, so otherwise a null provider fails
        // later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompleteAccountActivity> create(Provider<CompleteAccountPresenter> presenterProvider) {
        return new CompleteAccountActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompleteAccountActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CompleteAccountActivity instance) {
        // A null activity is rejected here with a NullPointerException before the helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
