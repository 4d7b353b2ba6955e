/*
 * Declares the fragment-scoped injector for the attestation activity, built from the app component
 * and the attestation module; the implementation class in this package fulfils it.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {InterpolateAttestationModule.class})
public interface InterpolateAttestationComponent extends InjectComponent<InterpolateAttestationActivity> {
}
