/*
 * Dagger component contract for the notification screen. It draws its view from
 * ReceiveInformModule and its app-wide bindings from AppComponent, and
 * DaggerReceiveInformComponent implements it.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = ReceiveInformModule.class,dependencies = AppComponent.class)
public interface ReceiveInformComponent extends InjectComponent<ReceiveInformActivity> {

}
