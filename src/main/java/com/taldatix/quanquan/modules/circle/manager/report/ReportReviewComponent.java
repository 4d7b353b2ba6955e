package com.taldatix.quanquan.modules.circle.manager.report;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * The report review screen's component.
 */
@FragmentScoped
@Component(modules = ReportReviewModule.class, dependencies = AppComponent.class)
public interface ReportReviewComponent extends InjectComponent<ReportReviewActivity> {
}
