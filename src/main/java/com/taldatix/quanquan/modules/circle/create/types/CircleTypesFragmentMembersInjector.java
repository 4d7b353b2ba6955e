/*
 * Assigns a CircleTypesFragment's presenter field from a Dagger provider that is held from
 * construction. Each injectMembers call asks the provider again. Whether two injections get the
 * same presenter therefore depends on the provider's scope.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleTypesFragmentMembersInjector implements MembersInjector<CircleTypesFragment> {
    private final Provider<AllCircleContainerPresenter> presenterProvider;

    public CircleTypesFragmentMembersInjector(Provider<AllCircleContainerPresenter> presenterProvider){
        assert presenterProvider!=null;
        // The assert guards against a null provider only when JVM assertions are enabled.
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleTypesFragment> create(Provider<AllCircleContainerPresenter> presenterProvider){
        return new CircleTypesFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleTypesFragment fragment) {
        // A null fragment fails here with a clear message rather than on the field assignment.
        if (fragment == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = this.presenterProvider.get();
    }

    /**
     * Static form that takes the provider per call instead of using the stored one.
     */
    public static void injectPresenter(CircleTypesFragment instance, Provider<AllCircleContainerPresenter> presenter){
        instance.presenter = presenter.get();
    }
}
