/*
 * Injects the self-introduction activity's presenter. create wraps a presenter provider, and
 * injectMembers rejects a null activity with NullPointerException before passing the activity and
 * the provider to ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceOneselfActivity_MembersInjector implements MembersInjector<IntroduceOneselfActivity> {
    private final Provider<IntroduceOneselfPresenter> presenterProvider;

    public IntroduceOneselfActivity_MembersInjector(Provider<IntroduceOneselfPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntroduceOneselfActivity> create(Provider<IntroduceOneselfPresenter> presenterProvider) {
        return new IntroduceOneselfActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IntroduceOneselfActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not an instance, so any get call happens inside
        // injectPresenter.
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }

}
