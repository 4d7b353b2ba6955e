/*
 * Shows four buttons from a fixed layout and maps each to a screen or to closing; it loads no data
 * and uses no presenter.
 */
package com.taldatix.quanquan.modules.dynamic.send.dynamic_type;

import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.modules.dynamic.link.SendLinkActivity;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.shortvideo.record.RecordActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * The kinds of post to start: words and pictures (the composer), a link (the link screen, which
 * goes on to the composer) or a video (recording). Choosing one closes the chooser.
 */
public class SelectDynamicTypeFragment extends TSFragment<IBasePresenter> {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_select_dynamic_type;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.select_dynamic_type);
    }

    @Override
    protected void initView(View rootView) {
        // Each start call runs before finish, so the next screen is launched while this activity
        // is still alive, and the chooser leaves the back stack afterwards.
        rootView.findViewById(R.id.tv_send_words).setOnClickListener(v -> {
            SendDynamicActivity.startToSendDynamicActivity(mActivity, new SendDynamicDataBean(), "");
            mActivity.finish();
        });
        // Gets its own new bean rather than one shared with the words button.
        rootView.findViewById(R.id.tv_send_link).setOnClickListener(v -> {
            SendLinkActivity.start(mActivity, new SendDynamicDataBean());
            mActivity.finish();
        });
        rootView.findViewById(R.id.tv_send_video).setOnClickListener(v -> {
            RecordActivity.launchRecord(mActivity, null);
            mActivity.finish();
        });
        // Cancel only closes the chooser and starts nothing.
        rootView.findViewById(R.id.tv_send_cancel).setOnClickListener(v -> mActivity.finish());
    }

    /**
     * Left empty because every button works from the layout alone and nothing needs loading.
     */
    @Override
    protected void initData() {
    }
}
