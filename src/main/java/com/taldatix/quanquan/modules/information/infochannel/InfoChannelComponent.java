/*
 * Fragment-scoped Dagger component for the channel screen: it builds on the app component's
 * bindings and InfoChannelModule to inject a ChannelActivity.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = InfoChannelModule.class, dependencies = AppComponent.class)
public interface InfoChannelComponent extends InjectComponent<ChannelActivity> {
}
