/*
 * Fragment-scoped Dagger component for the circle detail screen. It draws on AppComponent plus the
 * detail and share modules, and it fills the activity and both fragment types.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {CircleDetailModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface CircleDetailComponent extends InjectComponent<CircleDetailActivity> {
    void inject(CircleDetailFragment circleListFragment);
    void inject(BaseCircleDetailFragment baseCircleDetailFragment);
}
