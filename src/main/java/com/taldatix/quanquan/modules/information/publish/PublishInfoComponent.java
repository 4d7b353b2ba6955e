/*
 * Declares the Dagger component that injects UploadCoverActivity, drawing app-wide objects from
 * AppComponent and the view from PublishInfoModule; DaggerPublishInfoComponent implements it.
 */
package com.taldatix.quanquan.modules.information.publish;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PublishInfoModule.class)
public interface PublishInfoComponent extends InjectComponent<UploadCoverActivity> {

}
