/*
 * Declares a fragment-scoped Dagger component that injects MyPublishQuestionFragment from
 * MyPublishQuestionModule plus whatever AppComponent exposes.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = MyPublishQuestionModule.class, dependencies = AppComponent.class)
public interface MyPublishQuestionComponent extends InjectComponent<MyPublishQuestionFragment> {

}
