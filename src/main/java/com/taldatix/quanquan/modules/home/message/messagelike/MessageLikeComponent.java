/*
 * Declares the fragment-scoped Dagger component for MessageLikeActivity. It is built from
 * MessageLikeModule, depends on AppComponent for app-wide objects, and gets its inject method from
 * InjectComponent.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
    modules = MessageLikeModule.class, dependencies = AppComponent.class)
public interface MessageLikeComponent extends InjectComponent<MessageLikeActivity> {}
