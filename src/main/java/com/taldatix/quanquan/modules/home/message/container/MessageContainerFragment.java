/*
 * Shows the message tab as a fixed layout that hosts one MsgFragment in R.id.fl_message_container,
 * with no base toolbar. initView sizes the status-bar placeholder, reuses or adds the child
 * fragment, then builds a Msg component around that fragment and injects it.
 */
package com.taldatix.quanquan.modules.home.message.container;

import android.view.View;
import android.view.WindowManager;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.message.msg.DaggerMsgComponent;
import com.taldatix.quanquan.modules.home.message.msg.MsgFragment;
import com.taldatix.quanquan.modules.home.message.msg.MsgModule;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.utils.DeviceUtils;

/**
 * The message tab of the home screen: the title "消息" over the received notifications, likes and
 * replies ({@link MsgFragment}, without its own title bar). Under a translucent status bar the
 * placeholder above the title takes the status bar's height.
 */
public class MessageContainerFragment extends TSFragment {

    View mStatusBarPlaceholder;

    public static MessageContainerFragment newInstance() {
        return new MessageContainerFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Content only runs under the status bar when the activity window has
        // FLAG_TRANSLUCENT_STATUS; otherwise the placeholder keeps its layout height.
        if ((mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            mStatusBarPlaceholder.getLayoutParams().height = DeviceUtils.getStatuBarHeight(getContext());
        }
        // After recreation the child fragment manager restores the earlier MsgFragment, so it is
        // looked up first; adding it every time would stack a second one in the container.
        MsgFragment msgFragment = (MsgFragment) getChildFragmentManager().findFragmentById(R.id.fl_message_container);
        if (msgFragment == null) {
            msgFragment = MsgFragment.newInstance(false);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_message_container, msgFragment)
                    .commit();
        }
        // Runs on both paths, so a restored fragment gets a new presenter too.
        DaggerMsgComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .msgModule(new MsgModule(msgFragment))
                .build()
                .inject(msgFragment);
    }

    @Override
    protected void initData() {
    }
}
