/*
 * Members injector for ChannelActivity. It holds one provider of InfoChannelPresenter and, for
 * each activity it gets, passes the activity and that provider to ActivityPresenterInjector.
 * create() builds one from a provider, and injectMembers casts its argument and forwards to
 * injectFields.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Raw MembersInjector. injectMembers casts to ChannelActivity, so other types throw
 * ClassCastException.
 */
public final class ChannelActivity_MembersInjector implements MembersInjector {
    private final Provider<InfoChannelPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance){
        // The raw interface gives Object here, so the cast is what ties this injector to
        // ChannelActivity.
        injectFields((ChannelActivity) instance);
    }

    public ChannelActivity_MembersInjector(Provider<InfoChannelPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChannelActivity> create(
            Provider<InfoChannelPresenter> presenterProvider) {
        return new ChannelActivity_MembersInjector(presenterProvider);
    }

    public void injectFields(ChannelActivity instance) {
        // A null activity is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set through ActivityPresenterInjector, not by a direct field
        // assignment.
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
