package com.taldatix.quanquan.modules.guide;

import android.content.Intent;
import android.view.View;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

/**
 * The splash: it runs the start requests, then leaves for the first real screen.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        mPresenter.initConfig();
        mPresenter.checkLogin();
    }

    /**
     * A launch that reaches the running splash chooses the first screen again.
     */
    public void handleIntent(Intent intent) {
        mPresenter.checkLogin();
    }

    @Override
    public void startActivity(Class toClass) {
        startActivity(new Intent(mActivity, toClass));
        mActivity.finish();
    }
}
