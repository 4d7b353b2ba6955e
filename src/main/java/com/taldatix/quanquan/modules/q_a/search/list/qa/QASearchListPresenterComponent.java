/*
 * Dagger component that injects QASearchListFragment from QASearchListModule and AppComponent's
 * app-wide bindings, its objects scoped to the fragment.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = QASearchListModule.class, dependencies = AppComponent.class)
public interface QASearchListPresenterComponent extends InjectComponent<QASearchListFragment> {
}
