/*
 * Declares the Dagger component that injects InterpolatePeopleFragment. It takes its
 * application-wide bindings from AppComponent and the view binding from InterpolatePeopleModule,
 * and DaggerSubscriptionPresenterComponent implements it.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {ShareModule.class, InterpolatePeopleModule.class})
public interface InterpolatePeopleComponent extends InjectComponent<InterpolatePeopleFragment> {

}
