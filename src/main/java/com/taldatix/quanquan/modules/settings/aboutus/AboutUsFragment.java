/*
 * Static about screen: it sets the title, shows a toolbar divider and fills the version label from
 * the installed app's version name. It has no presenter, so setPresenter ignores its argument.
 */
package com.taldatix.quanquan.modules.settings.aboutus;

import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.utils.DeviceUtils;

/**
 * The app's name and version, what it is for and how to reach its team.
 */
public class AboutUsFragment extends TSFragment {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.about_us);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * Prefixes the version name with V; nothing else on the screen is set in code.
     */
    @Override
    protected void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_version)).setText("V" + DeviceUtils.getVersionName(getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
