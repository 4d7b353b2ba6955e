/*
 * Declares the fragment-scoped component that injects ManuscriptListFragment, needing an
 * AppComponent and a ManuscriptListModule; DaggerManuscriptListComponent implements it.
 */
package com.taldatix.quanquan.modules.information.my_info;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ManuscriptListModule.class)
public abstract interface ManuscriptListComponent extends InjectComponent<ManuscriptListFragment> {}
