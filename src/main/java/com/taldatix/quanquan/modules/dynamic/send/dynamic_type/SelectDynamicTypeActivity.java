/*
 * Hosts the post-type chooser, giving the base activity a new SelectDynamicTypeFragment as its
 * body; componentInject is empty, so no dependency graph is built.
 */
package com.taldatix.quanquan.modules.dynamic.send.dynamic_type;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * 选择发布类型: the home screen's centre button and the drafts box open it.
 */
public class SelectDynamicTypeActivity extends TSActivity<IBasePresenter, SelectDynamicTypeFragment> {

    @Override
    protected Fragment getFragment() {
        return new SelectDynamicTypeFragment();
    }

    /**
     * The chooser needs no presenter.
     */
    @Override
    protected void componentInject() {
    }
}
