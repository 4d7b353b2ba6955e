/*
 * Injects the answer details activity from AnswerDetailsModule and ShareModule, taking
 * application-wide bindings from AppComponent, with FragmentScoped bindings held once per built
 * component.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {AnswerDetailsModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface AnswerDetailsComponent extends InjectComponent<AnswerDetailsActivity> {
}
