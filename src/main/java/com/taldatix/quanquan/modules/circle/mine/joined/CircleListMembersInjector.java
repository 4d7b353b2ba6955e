/*
 * Dagger members injector that sets a joined-circle fragment's presenter field from a provider.
 * injectMembers casts its untyped argument to the fragment and passes it to injectFields, which
 * asks the provider for a presenter on every call.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CircleListMembersInjector implements MembersInjector {
    private final Provider<? extends BaseCircleListPresenter> provider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((MyJoinedCircleFragment) instance);
    }

    public CircleListMembersInjector(Provider<? extends BaseCircleListPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MyJoinedCircleFragment> create(Provider<? extends BaseCircleListPresenter> provider) {
        return new CircleListMembersInjector(provider);
    }

    public void injectFields(MyJoinedCircleFragment instance) {
        // A null instance is rejected with a message before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = provider.get();
    }

    /**
     * Static variant that skips the null check and uses the provider passed in, not the stored
     * one.
     */
    public static void injectProvider(MyJoinedCircleFragment instance, Provider<? extends BaseCircleListPresenter> provider) {
        instance.mPresenter = provider.get();
    }
}
