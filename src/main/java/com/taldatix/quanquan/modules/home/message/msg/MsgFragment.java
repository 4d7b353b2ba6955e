/*
 * Shows three entries (notifications, likes and replies), each with a count that hides at zero,
 * and opens the matching receive screen on tap. initView finds the count views and wires the taps.
 * onResume asks the presenter for the numbers, and the answer arrives through setMsgNumber, which
 * fills all three counts. newInstance stores whether the title bar shows, and showToolbar reads it
 * back.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.modules.home.message.msg.receive_inform.ReceiveInformActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_praise.ReceivePraiseActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_reply.ReceiveReplyActivity;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.concurrent.TimeUnit;

/**
 * 消息：received notifications, likes and replies, each with the number of new ones; a tap opens
 * the list. The numbers are asked for again each time the screen comes back.
 */
public class MsgFragment extends TSFragment<MsgContract.Presenter> implements MsgContract.View {

    /**
     * Whether the screen has its own title bar; the message tab shows it without one.
     */
    private static final String BUNDLE_SHOW_TOOLBAR = "show_toolbar";

    private TextView mTvInformCount;
    private TextView mTvPraiseCount;
    private TextView mTvReplyCount;

    public static MsgFragment newInstance(boolean showToolbar) {
        MsgFragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_SHOW_TOOLBAR, showToolbar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected boolean showToolbar() {
        // No arguments, or no key, means the bar shows; only newInstance(false) hides it.
        return getArguments() == null || getArguments().getBoolean(BUNDLE_SHOW_TOOLBAR, true);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.msg_title);
    }

    @Override
    protected void initView(View rootView) {
        // setMsgNumber writes to these three views, so it relies on them being found here first.
        mTvInformCount = rootView.findViewById(R.id.tv_msg_inform_count);
        mTvPraiseCount = rootView.findViewById(R.id.tv_msg_praise_count);
        mTvReplyCount = rootView.findViewById(R.id.tv_msg_reply_count);
        openOnClick(rootView.findViewById(R.id.rl_msg_inform), ReceiveInformActivity.class);
        openOnClick(rootView.findViewById(R.id.rl_msg_praise), ReceivePraiseActivity.class);
        openOnClick(rootView.findViewById(R.id.rl_msg_reply), ReceiveReplyActivity.class);
    }

    private void openOnClick(View entry, Class<?> screen) {
        // throttleFirst lets the first tap through and drops the rest for one second, so a double
        // tap opens one screen, not two.
        RxView.clicks(entry)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mActivity, screen)));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while no presenter has been set.
        if (mPresenter != null) {
            mPresenter.getMsgNumber();
        }
    }

    @Override
    public void setMsgNumber(MsgNumberBean msgNumber) {
        // Notifications go to the inform row, likes to the praise row, and comments to the reply
        // row.
        showCount(mTvInformCount, msgNumber.getNotifications());
        showCount(mTvPraiseCount, msgNumber.getLikes());
        showCount(mTvReplyCount, msgNumber.getComments());
    }

    private void showCount(TextView countView, int count) {
        countView.setText(String.valueOf(count));
        // A count of 4 shows "4"; 0 or a negative count still sets its text but hides the view.
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
