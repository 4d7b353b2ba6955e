/*
 * A Dagger component, scoped per fragment, that joins the comment module with the app component's
 * dependencies to inject the message comment activity.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = MessageCommentModule.class, dependencies = AppComponent.class)
public interface MessageCommentComponent extends InjectComponent<MessageCommentActivity> {

}
