/*
 * Shows the job list for one position category as a paged, refreshable list, and queries through
 * the presenter with the category, search text, filter and city held here. A parent pushes new
 * filter values through onFiltrateChanged, which reloads only when a pending flag is set. The
 * presenter is injected off the main thread in initView, and the first load starts when that
 * finishes if the page is visible. A collect toggle updates the row and posts an EventBus event
 * that doRefresh answers in registered fragments. Each load result updates the empty view and the
 * parent's first-loading indicator.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SearchBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.IFiltrateListener;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.StartSnapScroller;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 职位列表Fragment
 */

public class PositionFragment extends TSListFragment<PositionContract.Presenter, HomeFirstBean>
        implements PositionContract.View,IFiltrateListener, JobAdapter.OnCollectActionListener {

    /**
     * Filled by the Dagger component built in initView; until that injection finishes, the field
     * is null.
     */
    @Inject
    PositionPresenter helper;

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    public static String positionCateIdKey = "position_cate_id";

    /**
     * Set true after this instance's own collect succeeds and false when a job detail is opened;
     * doRefresh refreshes only while it is false.
     */
    private boolean needRefresh = false;
    private ImageView collectImage;

    private int positionCateId;
    /**
     * Default city; getCityName maps this value to null, so the query then carries no city.
     */
    private String cityName = "全国";
    private String searchTypeText = "职位";
    /**
     * Both flags gate the reload in onFiltrateChanged, and that method clears them on every call.
     * setPendingRefresh sets the second one.
     */
    private boolean hasPendingFiltrate = false;
    private boolean pendingRefresh = false;
    /**
     * Starts as an empty SearchBean, so the first query has a non-null filter before any filter
     * change arrives.
     */
    private SearchBean filtrate = new SearchBean();
    private String searchContent = "";

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    public static PositionFragment newInstance(int positionCateId) {
        PositionFragment positionFragment = new PositionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PositionFragment.positionCateIdKey, positionCateId);
        // The id goes into the arguments so it survives fragment re-creation, and onCreate reads
        // it back; without arguments the id stays 0.
        positionFragment.setArguments(bundle);
        return positionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so tagged events reach this fragment for
        // its whole lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            positionCateId = getArguments().getInt(PositionFragment.positionCateIdKey);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean needRefresh) {
        // A false event is ignored, and so is any event that arrives while needRefresh is true.
        if (needRefresh && !this.needRefresh)
            startRefrsh();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        addFooterView();
        //给presenter设置层级依赖
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            DaggerPositionPresenterComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .module(new PositionModule(this))
                    .build().inject(this);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // the shown page loads now that its presenter is set; a filter change that
                        // came before found none
                        if (getUserVisibleHint()) onRefresh(mRefreshlayout);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    private void addFooterView() {
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.view_search_footer, null);
        // The footer layout is added as a header view, so it sits above the jobs and counts in
        // getHeadersCount, which every position lookup below subtracts.
        mHeaderAndFooterWrapper.addHeaderView(footer);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        JobAdapter jobAdapter = new JobAdapter(mActivity, R.layout.item_special_position, mListDatas);
        jobAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, RecyclerView.ViewHolder holder, final int position) {
                if (!AntiShakeUtils.isInvalidClick(view)) {
                    //减去头部数量得到数据位置
                    JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
                    // Clearing the flag lets the next collect event trigger a refresh here.
                    needRefresh = false;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        jobAdapter.setCollectActionClickListener(this);
        jobAdapter.setOnToChatClickListener(position -> {
            //减去头部数量得到数据位置
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
            needRefresh = false;
        });
        return jobAdapter;
    }

    @Override
    public String getType() {
        return "all";
    }

    @Override
    public int getPositionCateId() {
        return positionCateId;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    protected Long getMaxId(@NotNull List<HomeFirstBean> list) {
        // Returns the count of loaded rows, not an id taken from the list, as the max id the base
        // list asks for.
        return Long.valueOf(mListDatas.size());
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        updateEmptyState();
        refreshParentResult();
    }

    @Override
    public void onCollectClick(int position, @NotNull ViewHolder holder) {
        // When the presenter's tourist check returns true, the collect is dropped.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        int truePosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Kept so collectSuccess can update this row's icon. Each tap overwrites it, so the icon
        // that changes is the one from the most recent tap.
        collectImage = holder.getImageViwe(R.id.iv_collect);
        mPresenter.handleCollect(mListDatas.get(truePosition), truePosition);
    }

    @Override
    public void collectSuccess(boolean isCollect, int position) {
        // position is already a data index, because onCollectClick subtracted the headers before
        // calling the presenter.
        mListDatas.get(position).setHas_collect(isCollect);
        collectImage.setImageResource(isCollect ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);//设置收藏状态icon
        // Once needRefresh is set to true afterwards, later events of this tag do not refresh this
        // fragment until a detail is opened.
        EventBus.getDefault().post(true, "collect_is_need_refresh");
        needRefresh = true;
    }

    @Override
    public SearchBean getFiltrate() {
        return filtrate;
    }

    @Override
    public void onFiltrateChanged(SearchBean filter, String name, String tabText, String cityName) {
        // The filter, tab text and city are always replaced, but the search text only when name is
        // non-empty, so null or "" keeps the previous search.
        filtrate = filter;
        searchTypeText = tabText;
        this.cityName = cityName;
        if (name != null && !name.isEmpty()) {
            searchContent = name;
        }
        // With neither flag set, the new values are only stored and take effect at the next load.
        // Otherwise the list scrolls to the top and reloads: through startRefrsh when the refresh
        // layout is not already opening, or else by calling onRefresh directly.
        if (hasPendingFiltrate || pendingRefresh) {
            StartSnapScroller scroller = new StartSnapScroller(getContext());
            scroller.setTargetPosition(0);
            mRvList.getLayoutManager().startSmoothScroll(scroller);
            if (!mRefreshlayout.getState().isOpening) {
                startRefrsh();
            } else {
                onRefresh(mRefreshlayout);
            }
        }
        hasPendingFiltrate = false;
        pendingRefresh = false;

    }

    private void updateEmptyState() {
        setEmptyViewVisiable(false);
        // Null or empty data shows this fragment's own empty view instead of the base one, turns
        // off load-more and sets the list background to white.
        if (mListDatas == null || mListDatas.isEmpty() || mListDatas.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRefreshlayout.setEnableLoadMore(false);
            mRvList.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mLlEmpty.setVisibility(View.GONE);
            mRvList.setBackgroundColor(getResources().getColor(R.color.left_color));
        }
    }

    @Override
    public String getCityName() {
        // The default city value gives null, and any other name passes through unchanged.
        return cityName.equals("全国") ? null : cityName;
    }

    @Override
    public boolean getSearchType() {
        // True only while the tab text equals its default value; any other tab gives false.
        return searchTypeText.equals("职位");
    }

    private void refreshParentResult() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PositionResultFragment) {
            ((PositionResultFragment) parentFragment).dismissFirstLoading();
        }
    }

    /**
     * Lets a parent ask for the next onFiltrateChanged call to reload, and that call clears the
     * flag.
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }
}
