/*
 * Shows one type of feed as a refreshable, paged list and turns a row's taps into calls on the
 * presenter. The type comes from the arguments and is read again whenever the presenter asks for
 * it. Like, comment and collect first let the presenter stop a guest. A comment tap remembers the
 * row and opens the input over a shadow, and the send then goes to the presenter for that row.
 * Tapping a row opens its feed's detail screen with the row's list index.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.taldatix.quanquan.modules.dynamic.list.adapter.DynamicListItemForUrl;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import javax.inject.Inject;

/**
 * The feed list: a page of feeds of one type (new, hot or follow), refreshed and paged; a row
 * opens the feed, and can be liked, commented, collected, and deleted by its author. The topic's
 * page shows its feeds through it.
 */
public class DynamicFragment<P extends DynamicContract.Presenter> extends TSListFragment<P, DynamicDetailBeanV2>
        implements DynamicContract.View<P>, DynamicListBaseItem.OnRowActionListener, InputLimitView.OnSendClickListener {

    /**
     * Argument key for the type; newInstance stores the type under it and getDynamicType reads it
     * back.
     */
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String DYNAMIC_TYPE_NEW = "new";
    public static final String DYNAMIC_TYPE_FOLLOWS = "follow";

    @Inject
    DynamicPresenter presenter;

    public InputLimitView mIlvComment;
    public View mVShadow;
    Button mBtDo;
    LinearLayout mLlEmpty;
    Button mBtLogin;
    LinearLayout mllLogin;
    TextView mTvLogin;
    LinearLayout mllHistory;
    LinearLayout mllSearchWord;
    LinearLayout mllSearchKey;
    RecyclerView mRvSearchHistory;
    RecyclerView mRvSearchKey;
    ImageView mIvHistoryDelete;
    LinearLayout mLlLocationFailing;
    ImageView mIvSearchEmpty;

    /**
     * The row whose feed the comment input is for.
     */
    private int mCommentPosition = -1;

    public static DynamicFragment newInstance(String dynamicType) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hosted on its own, the list builds its own graph; a screen built on it (the topic's page)
     * gives it its presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module is given this fragment as its view.
        if (mPresenter == null) {
            DaggerDynamicComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .module(new DynamicModule(this))
                    .build().inject(this);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Both the send button and a tap on the shadow close the input; sending also passes the
        // text on.
        mIlvComment.setOnSendClickListener(this);
        mVShadow.setOnClickListener(v -> hideCommentView());
        // The login prompt is handled only when its view exists; it shows only for a guest on the
        // follow feed, and its button goes to the presenter's guest handling.
        if (mllLogin != null) {
            boolean guestOnFollows = DYNAMIC_TYPE_FOLLOWS.equals(getDynamicType()) && !mPresenter.isLogin();
            mllLogin.setVisibility(guestOnFollows ? View.VISIBLE : View.GONE);
            mBtLogin.setOnClickListener(v -> mPresenter.handleTouristControl());
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBeanV2> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListItemForUrl urlItem = new DynamicListItemForUrl(getContext());
        // Both row kinds get this fragment as their action listener.
        urlItem.setOnRowActionListener(this);
        adapter.addItemViewDelegate(urlItem);
        DynamicListBaseItem item = new DynamicListBaseItem(getContext());
        item.setOnRowActionListener(this);
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter's position counts the headers, and subtracting them gives the index
                // into the list: with one header, a tap at position 3 opens the feed at index 2.
                goDynamicDetail(position - mHeaderAndFooterWrapper.getHeadersCount(), false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    public String getDynamicType() {
        String type = getArguments() == null ? null : getArguments().getString(BUNDLE_DYNAMIC_TYPE);
        // Missing arguments or an empty type fall back to the new feed.
        return TextUtils.isEmpty(type) ? DYNAMIC_TYPE_NEW : type;
    }

    /**
     * Opens the feed of the row; with lookComment, at its comments.
     */
    protected void goDynamicDetail(int position, boolean lookComment) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        // position must be an index into the list without headers; the detail screen gets the
        // feed, that index and whether to open at the comments.
        bundle.putParcelable("dynamic_detail_data", mListDatas.get(position));
        bundle.putInt("dynamic_detail_data_position", position);
        bundle.putBoolean("look_comment_more", lookComment);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLikeClick(int position) {
        // When the guest check returns true, the tap ends here.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        DynamicDetailBeanV2 feed = mListDatas.get(position);
        // The new state is the opposite of the row's current one.
        mPresenter.handleLike(!feed.getHas_digg(), feed.getId(), position);
    }

    @Override
    public void onCommentClick(int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The row is remembered before the input opens, so the later send goes to this feed.
        mCommentPosition = position;
        mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
    }

    @Override
    public void onCollectClick(int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The presenter flips the row's flag, and this row is then redrawn to show it.
        mPresenter.handleCollect(mListDatas.get(position));
        refreshData(position);
    }

    @Override
    public void onDeleteClick(int position) {
        DynamicDetailBeanV2 feed = mListDatas.get(position);
        // Deleting waits for confirmation in the popup; the feed is captured now, so the presenter
        // gets this bean even if the list changes before confirming.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> mPresenter.deleteDynamic(feed, position), true);
    }

    @Override
    public void onSendClick(View v, String text) {
        // The input closes first. Text is sent only when a row was chosen (the position starts at
        // -1) and the trimmed text is not empty, as a plain comment with reply target 0, and the
        // field is cleared in every case.
        hideCommentView();
        if (mCommentPosition >= 0 && !TextUtils.isEmpty(text.trim())) {
            mPresenter.sendCommentV2(mCommentPosition, 0, text.trim());
        }
        mIlvComment.getEtContent().setText("");
    }

    protected void hideCommentView() {
        // Hides the keyboard, drops focus, and hides both the input and the shadow; both sending
        // and the shadow tap go through here.
        DeviceUtils.hideSoftKeyboard(getContext(), mIlvComment.getEtContent());
        mIlvComment.clearFocus();
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
    }
}
