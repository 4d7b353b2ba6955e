/*
 * Dagger component declaration for expert search: it installs ExpertSearchModule, depends on
 * AppComponent for shared bindings, and is FragmentScoped.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = ExpertSearchModule.class, dependencies = AppComponent.class)
public interface ExpertSearchComponent extends InjectComponent<ExpertSearchActivity> {

}
