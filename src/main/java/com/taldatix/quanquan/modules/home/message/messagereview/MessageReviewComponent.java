/*
 * Declares the component that injects MessageReviewActivity, built from MessageReviewModule and
 * the AppComponent it depends on, with @FragmentScoped bindings.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = MessageReviewModule.class, dependencies = AppComponent.class)
public interface MessageReviewComponent extends InjectComponent<MessageReviewActivity> {
}
