/*
 * Assigns a CircleNewTypesFragment's presenter field from a Dagger provider. The provider is
 * stored at construction and asked once for each injectMembers call, so whether repeated
 * injections share one presenter depends on how the provider is scoped.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleNewTypesFragmentMembersInjector implements MembersInjector<CircleNewTypesFragment> {
    private final Provider<AllCircleContainerPresenter> presenterProvider;

    public CircleNewTypesFragmentMembersInjector(Provider<AllCircleContainerPresenter> presenterProvider){
        // This assert runs only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert presenterProvider!=null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleNewTypesFragment> create(Provider<AllCircleContainerPresenter> presenterProvider){
        return new CircleNewTypesFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleNewTypesFragment fragment) {
        // A null fragment is rejected here, before the provider is asked for anything.
        if (fragment == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = this.presenterProvider.get();
    }

    /**
     * Static counterpart that reads from the provider passed in rather than the stored one.
     */
    public static void injectPresenter(CircleNewTypesFragment instance, Provider<AllCircleContainerPresenter> presenter){
        instance.presenter = presenter.get();
    }
}
