/*
 * Shows an empty store page: a fixed title, the store body layout and a toolbar divider, with no
 * view setup, data loading or presenter.
 */
package com.taldatix.quanquan.modules.home.mine.integral_store;

import android.view.View;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

public class IntegralStoreFragment extends TSFragment{
    @Override
    protected String setCenterTitle() {
        return "积分商城";
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
