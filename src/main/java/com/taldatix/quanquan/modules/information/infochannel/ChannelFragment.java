/*
 * Lets the user order and edit their news channels. Both grids are built on the lists of one
 * InfoTypeBean taken from the arguments, or on a new one if none is there. A drag swaps entries in
 * my_cates, a tap moves an entry from one list to the other, and the adapters are notified after
 * each change. mEditing, flipped by the toolbar's right text, shows the remove mark on my channels
 * and is the only state in which a tap on one of mine takes effect. The left toolbar button and
 * the system back run the same leaving path.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.taldatix.quanquan.widget.pager_recyclerview.itemtouch.ChannelItemTouchHelpCallBack;
import com.taldatix.quanquan.widget.pager_recyclerview.itemtouch.DefaultItemTouchHelpCallback;
import com.taldatix.quanquan.widget.pager_recyclerview.itemtouch.TItemTouchHelper;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 频道管理：my channels (drag to order, tap while editing to drop one) and the other channels (tap to
 * add). Leaving the screen keeps the channels on this device, subscribes them on the server and hands
 * them back to the caller under "info_type".
 */
public class ChannelFragment extends TSFragment<InfoChannelConstract.Presenter> implements InfoChannelConstract.View {
    /**
     * Key of the InfoTypeBean in both the arguments and the result intent.
     */
    public static final String BUNDLE_INFO_TYPE = "info_type";

    /**
     * Never null after initView; both adapters are built on its lists and are notified after each
     * change to them.
     */
    private InfoTypeBean mInfoTypeBean;
    /**
     * False at start and read on every bind, so a flip must be followed by a redraw of my grid to
     * show or hide the marks.
     */
    private boolean mEditing;
    private CommonAdapter<InfoTypeCatesBean> mMyAdapter;
    private CommonAdapter<InfoTypeCatesBean> mMoreAdapter;

    public static ChannelFragment newInstance(Bundle bundle) {
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_channel_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.info_channel_edit);
    }

    @Override
    protected void setRightClick() {
        // Only my grid is redrawn, because rows of the other grid never show the remove mark.
        mEditing = !mEditing;
        setRightText(getString(mEditing ? R.string.info_channel_done : R.string.info_channel_edit));
        mMyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View rootView) {
        // Missing arguments or a missing bean fall back to a new InfoTypeBean, so the code below
        // always has a bean.
        mInfoTypeBean = getArguments() == null ? null : (InfoTypeBean) getArguments().getSerializable(BUNDLE_INFO_TYPE);
        if (mInfoTypeBean == null) {
            mInfoTypeBean = new InfoTypeBean();
        }
        RecyclerView myList = rootView.findViewById(R.id.rv_my_channel);
        RecyclerView moreList = rootView.findViewById(R.id.rv_more_channel);
        // Both grids show four channels per row.
        myList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moreList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMyAdapter = channelAdapter(mInfoTypeBean.getMy_cates(), true);
        mMoreAdapter = channelAdapter(mInfoTypeBean.getMore_cates(), false);
        myList.setAdapter(mMyAdapter);
        moreList.setAdapter(mMoreAdapter);
        mMyAdapter.setOnItemClickListener(new ChannelClick(true));
        mMoreAdapter.setOnItemClickListener(new ChannelClick(false));
        ChannelItemTouchHelpCallBack callBack = new ChannelItemTouchHelpCallBack(new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
            @Override
            public boolean onMove(int srcPosition, int targetPosition) {
                // Swaps the dragged entry with the target: a drag from 0 to 1 turns [A,B,C] into
                // [B,A,C], and notifyItemMoved keeps the rows in step with the list.
                Collections.swap(mInfoTypeBean.getMy_cates(), srcPosition, targetPosition);
                mMyAdapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }

            @Override
            public void onSwiped(int position) {
            }
        });
        callBack.setDragEnable(true);
        // Only my grid gets the touch helper, so the other channels cannot be dragged.
        new TItemTouchHelper(callBack).attachToRecyclerView(myList);
    }

    @Override
    protected void initData() {
    }

    private CommonAdapter<InfoTypeCatesBean> channelAdapter(List<InfoTypeCatesBean> data, boolean mine) {
        return new CommonAdapter<InfoTypeCatesBean>(getContext(), R.layout.item_info_channel, data) {
            @Override
            protected void convert(ViewHolder holder, InfoTypeCatesBean channel, int position) {
                holder.setText(R.id.item_info_channel, channel.getName());
                // The mark is visible only on my channels while editing, and GONE on every other
                // row.
                holder.setVisible(R.id.item_info_channel_deal, mine && mEditing ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * A tap on another channel adds it to mine; a tap on one of mine while editing gives it back.
     */
    private class ChannelClick implements MultiItemTypeAdapter.OnItemClickListener {
        /**
         * True for the listener on my grid, false for the one on the other grid.
         */
        private final boolean mine;

        ChannelClick(boolean mine) {
            this.mine = mine;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Outside editing a tap on one of my channels does nothing; taps on the other grid
            // always move the channel.
            if (mine && !mEditing) {
                return;
            }
            List<InfoTypeCatesBean> from = mine ? mInfoTypeBean.getMy_cates() : mInfoTypeBean.getMore_cates();
            List<InfoTypeCatesBean> to = mine ? mInfoTypeBean.getMore_cates() : mInfoTypeBean.getMy_cates();
            // Removes the tapped entry by index and appends it to the other list: tapping index 1
            // of my [A,B,C] leaves [A,C] and adds B after the last of the other channels.
            to.add(from.remove(position));
            // Both lists changed size, so both grids redraw in full.
            mMyAdapter.notifyDataSetChanged();
            mMoreAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }
    }

    @Override
    protected void setLeftClick() {
        // Same path as the system back, so leaving either way saves and returns the channels.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Saves the current order and membership on the device before the subscribe call.
        mPresenter.updateLocalInfoType(mInfoTypeBean);
        StringBuilder typeIds = new StringBuilder();
        // Joins the ids in my order without a trailing comma: ids 3, 7 and 12 give "3,7,12", and
        // with no channels the string is empty.
        for (InfoTypeCatesBean channel : mInfoTypeBean.getMy_cates()) {
            typeIds.append(typeIds.length() == 0 ? "" : ",").append(channel.getId());
        }
        // Called even when my list is empty, with the empty string.
        mPresenter.handleSubscribe(typeIds.toString());
        Intent data = new Intent();
        data.putExtra(BUNDLE_INFO_TYPE, mInfoTypeBean);
        // RESULT_OK carries the edited bean under BUNDLE_INFO_TYPE, so the caller gets the
        // channels back.
        mActivity.setResult(Activity.RESULT_OK, data);
        // Finishes without waiting for the subscribe call.
        mActivity.finish();
    }
}
