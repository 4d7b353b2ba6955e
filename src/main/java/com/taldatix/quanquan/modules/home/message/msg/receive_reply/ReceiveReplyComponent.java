/*
 * Fragment-scoped Dagger component for the received-replies screen, combining AppComponent
 * dependencies with ReceiveReplyModule bindings to inject ReceiveReplyActivity.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ReceiveReplyModule.class)
public interface ReceiveReplyComponent extends InjectComponent<ReceiveReplyActivity> {
}
