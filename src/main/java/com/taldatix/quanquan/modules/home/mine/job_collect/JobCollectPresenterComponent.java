/*
 * Fragment-scoped Dagger component for the job collect screen; it uses JobCollectModule, depends
 * on AppComponent and injects a JobCollectActivity.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = JobCollectModule.class, dependencies = AppComponent.class)
public interface JobCollectPresenterComponent extends InjectComponent<JobCollectActivity> {
}
