/*
 * Dagger component that injects FeedbackActivity. It uses FeedbackModule for the feedback view and
 * AppComponent for app-wide dependencies, and its bindings are FragmentScoped.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = FeedbackModule.class,dependencies = AppComponent.class)
public interface FeedbackComponent extends InjectComponent<FeedbackActivity> {
}
