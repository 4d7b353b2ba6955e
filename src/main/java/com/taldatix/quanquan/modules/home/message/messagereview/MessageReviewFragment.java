/*
 * Supplies only its body layout to the TSFragment base. initView and initData are empty, so all
 * setup comes from the base class.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import android.os.Bundle;
import android.view.View;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

/**
 * The review screen. Its code names no action: it shows its title bar and a shadow that stays
 * hidden.
 */
public class MessageReviewFragment extends TSFragment<MessageReviewContract.Presenter> implements MessageReviewContract.View {

    View mVshadow;

    /**
     * @param bundle the activity's extras, null when it was started without any
     */
    public static MessageReviewFragment newInstance(Bundle bundle) {
        MessageReviewFragment fragment = new MessageReviewFragment();
        // Android requires setArguments before the fragment is added, which this factory method
        // ensures. A null bundle leaves the fragment without arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_review;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
    }
}
