/*
 * Supplies the presenter for a CircleTyepsActivity by passing the activity and the stored
 * presenter provider to ActivityPresenterInjector. The provider is fixed at construction; create
 * is only a static factory over the constructor.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerPresenter;
import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleTypesActivityMembersInjector implements MembersInjector<CircleTyepsActivity> {
    private final Provider<AllCircleContainerPresenter> presenterProvider;

    public CircleTypesActivityMembersInjector(Provider<AllCircleContainerPresenter> presenterProvider){
        // Checked only when JVM assertions are enabled; otherwise a null provider is kept as is.
        assert presenterProvider!=null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleTyepsActivity> create(Provider<AllCircleContainerPresenter> presenterProvider){
        return new CircleTypesActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleTyepsActivity activity) {
        if (activity == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a presenter, so when get() is called is up to
        // ActivityPresenterInjector.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider);
    }
}
