/*
 * Shows one special topic. A collapsing app bar holds its title, tags, synopsis, subscription icon
 * and background image. Below it is a list of positions, wrapped with a description header and a
 * footer of similar topics, advertising and expired positions. initData reads the topic id and
 * asks the presenter for data. The list then arrives through onNetResponseSuccess, and the topic
 * through allDataReady, which keeps specialDetail for later subscribe and share taps. Collect taps
 * record the tapped icon so collectSuccess can update it. A bus subscriber, registered in onCreate
 * and removed in onDestroy, reloads the list on collect events, filtered by needRefresh.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SpecialAdvertisingZipBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.taldatix.quanquan.widget.coordinatorlayout.AppBarLayoutOverScrollViewBehavior;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SpecialDetailsFragment extends TSListFragment<SpecialDetailsContract.Presenter, HomeFirstBean> implements SpecialDetailsAdapter.OnCollectActionListener, SpecialDetailsAdapter.OnNtActionListener,
        SpecialDetailsContract.View, SpecialDetailsFooter.OnCollectClickFooter, SpecialDetailsFooter.OnItemClickFooter, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    SpecialDetailsPresenter specialDetailsPresenter;
    /**
     * Null until allDataReady runs. onClick and doSubscriptionSuccess dereference it.
     */
    private SpecialDetailBean specialDetail;
    /**
     * Set by collectSuccess and setNeedRefresh. Cleared by doRefresh and whenever a job detail is
     * opened. While it is true, the next collect event does not reload the list.
     */
    private boolean needRefresh = false;
    private SpecialDetailsAdapter specialAdapter;
    private AppBarLayoutOverScrollViewBehavior appBarBehavior;
    private SpecialHeaderView header;
    private SpecialDetailsFooter footer;
    @BindView(R.id.uc_zoomiv)
    ImageView mIvCircleHeadBg;
    @BindView(R.id.iv_subscription)
    ImageView mIvSubscription;
    @BindView(R.id.circle_appbar_layout)
    AppBarLayout mThemeAppbarLayout;
    @BindView(R.id.tv_special_label)
    TextView mTvSpecialLabel;
    @BindView(R.id.tv_special_name)
    TextView mTvSpecialName;
    @BindView(R.id.tv_special_name2)
    TextView mTvSpecialName2;
    @BindView(R.id.tv_special_synopsis)
    TextView mTvSpecialSynopsis;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_special_detail;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setStatusbarGrey() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected int setToolBarBackgroud() {
        return android.R.color.transparent;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected boolean needCenterLoadingDialog() {
        return true;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Pull-to-refresh and load-more are both off. In this class, the list is requested only from
     * initData and doRefresh.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    /**
     * Stays 0 when there are no arguments or the key is absent, because Bundle.getInt defaults to
     * 0.
     */
    private int specialId;

    public static SpecialDetailsFragment newInstance(Bundle args) {
        SpecialDetailsFragment fragment = new SpecialDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops calling doRefresh once the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initAppBarBehavior();
        initHeaderFooter();
    }

    private void initHeaderFooter() {
        header = new SpecialHeaderView(getContext());
        footer = new SpecialDetailsFooter(getContext());
        // Adds exactly one header here. Adapter positions below subtract getHeadersCount to reach
        // an index into mListDatas.
        mHeaderAndFooterWrapper.addHeaderView(header.getView());
        mHeaderAndFooterWrapper.addFootView(footer.getRootView());
    }

    private void initAppBarBehavior() {
        // Assumes the layout gives the app bar an AppBarLayoutOverScrollViewBehavior; any other
        // behavior throws ClassCastException here.
        appBarBehavior = (AppBarLayoutOverScrollViewBehavior) ((CoordinatorLayout.LayoutParams) mThemeAppbarLayout.getLayoutParams()).getBehavior();
        appBarBehavior.setOnRefreshChangeListener(new AppBarLayoutOverScrollViewBehavior.onRefreshChangeListener() {

            @Override
            public void onRefreshShow() {
            }

            @Override
            public void doRefresh() {

            }

            @Override
            public void alphaChange(float fraction) {
                // Fades the compact title in step with the app bar's collapse fraction.
                mTvSpecialName2.setAlpha(fraction);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setEmptyViewVisiable(false);
        if (getArguments() != null) {
            specialId = getArguments().getInt(SpecialDetailsActivity.specialIdKey);
        }
        // An id of 0 means none was passed, so no request is made and the page stays empty.
        if (0 != specialId) {
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /**
     * Once true, later calls to loadHeadBg do nothing, so the background image is loaded only once
     * per fragment.
     */
    private boolean bgLoaded;

    private void loadHeadBg() {
        if (!bgLoaded) {
            bgLoaded = true;
            // For a theme_img of "abc", the URL becomes APP_DOMAIN followed by "api/v2/files/abc".
            String url = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN
                    + "api/v2/files/" + "%s", specialDetail.getTheme().getTheme_img());
            // Clears any tag on the view so Glide can store its own request in the view's tag.
            mIvCircleHeadBg.setTag(null);
            Glide.with(mActivity)
                    .load(url)
                    .error(R.mipmap.default_pic_personal)
                    .placeholder(R.drawable.shape_default_image)
                    .into(mIvCircleHeadBg);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas, so the has_collect changes made in collectSuccess show up
        // in the rows.
        specialAdapter = new SpecialDetailsAdapter(mActivity, R.layout.item_special_position_two, mListDatas);
        specialAdapter.setOnItemClickListener(this);
        specialAdapter.setCollectActionListener(this);
        specialAdapter.setNtActionListener(this);
        return specialAdapter;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after every successful list load, keeping the empty view hidden even when the list
        // is empty.
        setEmptyViewVisiable(false);
    }

    @Override
    public void allDataReady(SpecialAdvertisingZipBean data) {
        // Stored before anything else, because the subscription and share taps and
        // doSubscriptionSuccess all read it.
        specialDetail = data.getSpecialDetailBean();
        closeLoadingView();
        mTvSpecialName2.setText(data.getSpecialDetailBean().getTheme().getTitle());
        mTvSpecialName.setText(data.getSpecialDetailBean().getTheme().getTitle());
        // A null sec_title is shown as an empty synopsis instead of the text "null".
        mTvSpecialSynopsis.setText((data.getSpecialDetailBean().getTheme().getSec_title() == null ? "" : data.getSpecialDetailBean().getTheme().getSec_title()));
        String label = null;
        // Joins the tag names with "/", so the tags A, B and C become "A/B/C". With no tags, the
        // label text is left as it was.
        if (data.getSpecialDetailBean().getTheme().getTags() != null && data.getSpecialDetailBean().getTheme().getTags().size() > 0) {
            label = data.getSpecialDetailBean().getTheme().getTags().get(0).getName();
            for (int i = 1; i < data.getSpecialDetailBean().getTheme().getTags().size(); i++) {
                label = label + "/" + data.getSpecialDetailBean().getTheme().getTags().get(i).getName();
            }
            mTvSpecialLabel.setText(label);
        }
        //  设置header的值
        mIvSubscription.setImageResource(data.getSpecialDetailBean().getTheme().isHas_notice() ? R.mipmap.ico_subscription_ed : R.mipmap.ico_subscription);
        if (data.getSpecialDetailBean().getTheme().getDesc() != null) {
            header.setDescription(data.getSpecialDetailBean().getTheme().getDesc());
        }
        // The footer is rebound, and its listeners set again, each time topic data arrives.
        footer.bindAdvertising(data.getSpecialDetailBean().getSimi_themes(), data.getAdvertisingBean());
        footer.bindPositions(data.getSpecialDetailBean().getPositions_expired());
        footer.setItemClickListener(this);
        footer.setCollectClickListener(this);
        // Because of bgLoaded, only the first arrival of data loads the image.
        refreshHeadBg();
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.iv_back, R.id.iv_subscription, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_subscription:
                // Sends the current has_notice so the presenter knows which way to switch. The
                // outcome comes back through doSubscriptionSuccess.
                mPresenter.doSubscription(specialId, specialDetail.getTheme().isHas_notice());
                break;
            case R.id.tv_share:
                mPresenter.shareOther(specialDetail);
                break;
            default:
                break;
        }
    }

    private void refreshHeadBg() {
        loadHeadBg();
    }

    @Override
    public int getSpecialId() {
        return specialId;
    }

    @Override
    public void doSubscriptionSuccess(boolean isNtTop) {
        // the subscription state flips to the opposite of the one that was sent
        boolean hasNotice = isNtTop ? false : true;
        mIvSubscription.setImageResource(hasNotice ? R.mipmap.ico_subscription_ed : R.mipmap.ico_subscription);
        // Stores the new state so the next tap sends the updated value.
        specialDetail.getTheme().setHas_notice(hasNotice);
        // Notifies bus subscribers of the "is_need_loading" tag.
        EventBus.getDefault().post(true, "is_need_loading");
    }

    /**
     * Assigned just before each handleCollect call. collectSuccess then updates whichever icon was
     * tapped most recently.
     */
    private ImageView collectImage;

    @Override
    public void collectSuccess(boolean hasCollection, int position, boolean isFooter) {
        // isFooter selects the list to update. The footer's positions list is indexed directly,
        // with no header offset.
        if (isFooter) {
            footer.getPositions().get(position).setHas_collect(hasCollection);
        } else {
            mListDatas.get(position).setHas_collect(hasCollection);
        }
        collectImage.setImageResource(hasCollection ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
        EventBus.getDefault().post(true, "collect_is_need_refresh");
        needRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (!AntiShakeUtils.isInvalidClick(view)) {
            // With one header in the wrapper, adapter position 1 maps to mListDatas index 0.
            int pos = position - mHeaderAndFooterWrapper.getHeadersCount();
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(pos).getId());
            needRefresh = false;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onCollectClick(int pos, ViewHolder viewHolder) {
        // When handleTouristControl returns true, the tap does nothing.
        if (!mPresenter.handleTouristControl()) {
            int realPos = pos - mHeaderAndFooterWrapper.getHeadersCount();
            collectImage = viewHolder.getImageViwe(R.id.iv_collect);
            mPresenter.handleCollect(mListDatas.get(realPos), realPos, false);
        }
    }

    @Override
    public void onNtClick(int pos, ViewHolder viewHolder) {
        int realPos = pos - mHeaderAndFooterWrapper.getHeadersCount();
        JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(realPos).getId());
        needRefresh = false;
    }

    // reloads unless the collect change was made on this page
    @Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean need_refresh) {
        // needRefresh is cleared after every event, so it suppresses only one reload.
        if (need_refresh && !needRefresh) {
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
        needRefresh = false;
    }

    @Override
    public void onItemClickListener(HomeFirstBean data) {
        // Opens the footer item's detail using its own id, so no position offset is needed.
        JobDetailFragment.Companion.startJobDetailActivity(getContext(), data.getId());
        needRefresh = false;
    }

    @Override
    public void onCollectClickListener(int position, ViewHolder holder, boolean hasCollection) {
        if (!mPresenter.handleTouristControl()) {
            collectImage = holder.getImageViwe(R.id.iv_collect);
            // Uses the footer position as given and forwards the current hasCollection.
            mPresenter.handleCollect(footer.getPositions().get(position), position, hasCollection);
        }
    }
}
