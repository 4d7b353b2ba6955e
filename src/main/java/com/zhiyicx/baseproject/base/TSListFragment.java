/*
 * Runs the paging loop of a list screen. Pull-down and load-more events from the refresh layout
 * become presenter requests. The presenter's results come back through onNetResponseSuccess,
 * onCacheResponseSuccess and onResponseError, and go into showData. showData resets the list for a
 * first page or appends a next one, advances mMaxId, and sets the footer, load-more and empty view
 * from the page size. The hooks below are read in initView and initData.
 */
package com.zhiyicx.baseproject.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taldatix.quanquan.R;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.LinearDecoration;
import com.zhiyicx.baseproject.widget.EmptyView;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen: a RecyclerView (id swipe_target) in a SmartRefreshLayout (id refreshlayout),
 * paged by the presenter. The adapter from {@link #getAdapter()} shows {@link #mListDatas} and is
 * wrapped in {@link #mHeaderAndFooterWrapper}, whose first footer shows "no more data" once a page
 * comes back short. {@link #mMaxId} is the paging position of the next page, from
 * {@link #getMaxId(List)}. The body layout may hold a ViewStub (id ts_stub_empty_view) for the
 * empty view.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshListener, OnLoadMoreListener {
    /**
     * A page shorter than this is taken by showData as the last one.
     */
    public static final Integer DEFAULT_PAGE_SIZE = 15;
    /**
     * The paging position of the first page, sent on every refresh.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    protected static final int DEFAULT_PAGE = 1;

    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    protected HeaderAndFooterWrapper<T> mHeaderAndFooterWrapper;
    protected RecyclerView mRvList;
    protected RecyclerView.LayoutManager layoutManager;
    protected SmartRefreshLayout mRefreshlayout;
    protected EmptyView mEmptyView;
    protected View mFooterView;
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;
    /**
     * Counts the page being loaded: it goes back to 1 on refresh, up by one before a next-page
     * request, and down by one if that request fails.
     */
    protected int mPage = DEFAULT_PAGE;

    private String mEmptyText;

    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_list;
    }

    @Override
    protected void initView(View rootView) {
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRefreshlayout.setOnRefreshListener(this);
        mRefreshlayout.setOnLoadMoreListener(this);
        // -1 means no colour is set; any other value is read as a colour resource.
        if (setListBackColor() != -1) {
            mRvList.setBackgroundColor(ContextCompat.getColor(getContext(), setListBackColor()));
        }
        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.setItemViewCacheSize(setItemCacheSize());
        // The spacing is in dp, so the default 0.5 dp is about 1 px below each row at density 2.
        if (getItemDecorationSpacing() > 0) {
            mRvList.addItemDecoration(new LinearDecoration(0, 0, 0,
                    ConvertUtils.dp2px(getContext(), getItemDecorationSpacing())));
        }
        mAdapter = getAdapter();
        // The RecyclerView shows the wrapper, not mAdapter, so notifications go through the
        // wrapper and positions are offset by its headers.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        // The footer is added once, hidden, and showData only toggles its visibility.
        mHeaderAndFooterWrapper.addFootView(getFooterView());
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        // showData may later turn load-more off at the end of the data, and the next first page
        // turns it back on.
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
    }

    /**
     * Shows the cache first, or, with {@link #isNeedRefreshDataWhenComeIn()}, refreshes at once.
     */
    @Override
    protected void initData() {
        // The presenter must be set before the view is made, or before the fragment is first shown
        // if it is lazy; otherwise nothing loads.
        if (mPresenter == null) {
            return;
        }
        if (isNeedRefreshDataWhenComeIn()) {
            startRefrsh();
        } else {
            // This asks the cache for the first page. An empty result comes back to
            // onCacheResponseSuccess, which may then refresh.
            mPresenter.requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected boolean sethasFixedSize() {
        return true;
    }

    protected int setItemCacheSize() {
        return 10;
    }

    /**
     * Colour resource of the list background; -1 keeps the layout's.
     */
    protected int setListBackColor() {
        return -1;
    }

    /**
     * Space below each row in dp; 0 for none.
     */
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * Whether initData refreshes from the network; otherwise it asks the cache first.
     */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /**
     * Whether an empty cache on the first page leads to a refresh from the network.
     */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether a visitor who is not logged in is kept from loading more pages.
     */
    protected boolean isUseTouristLoadLimit() {
        return true;
    }

    /**
     * The paging position of the page after the given one: by default the number of items held,
     * an offset.
     */
    protected Long getMaxId(@NotNull List<T> data) {
        // Called after the page is added, so the count includes it: pages of 15 and then 15 more
        // give 15, then 30. A subclass that pages by last id overrides this.
        return (long) mListDatas.size();
    }

    /**
     * Image resource of the empty view; 0 for none.
     */
    protected int setEmptView() {
        return 0;
    }

    protected void setEmptTextView(String text) {
        mEmptyText = text;
        if (mEmptyView != null) {
            ((TextView) mEmptyView.findViewById(R.id.ts_tv_empty)).setText(text);
        }
    }

    /**
     * The footer that tells there is no more data; made on first use, hidden until then.
     */
    protected View getFooterView() {
        if (mFooterView == null) {
            // mRvList is passed only for layout params, and the footer is not attached here.
            // initView then hands it to the wrapper.
            mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.view_ts_list_footer, mRvList, false);
            mFooterView.setVisibility(View.GONE);
        }
        return mFooterView;
    }

    protected void setLoadMorNodataTipText(String text) {
        ((TextView) getFooterView()).setText(text);
    }

    /**
     * Inflates the empty view from the body's ViewStub the first time; mEmptyView stays null
     * when the body has none.
     */
    protected void layzLoadEmptyView() {
        if (mEmptyView != null) {
            return;
        }
        // The stub leaves the tree on its first inflate; the check on mEmptyView above covers
        // every later call.
        ViewStub stub = mRootView.findViewById(R.id.ts_stub_empty_view);
        if (stub == null) {
            return;
        }
        mEmptyView = (EmptyView) stub.inflate();
        // Tapping the empty view retries with a refresh.
        mEmptyView.setOnClickListener(v -> startRefrsh());
        if (setEmptView() != 0) {
            ((ImageView) mEmptyView.findViewById(R.id.ts_iv_empty)).setImageResource(setEmptView());
        }
        // Text set through setEmptTextView before the view existed is applied now.
        if (mEmptyText != null) {
            ((TextView) mEmptyView.findViewById(R.id.ts_tv_empty)).setText(mEmptyText);
        }
    }

    protected void setEmptyViewVisiable(boolean visible) {
        if (visible) {
            layzLoadEmptyView();
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts a refresh through the refresh layout, which calls {@link #onRefresh}; nothing
     * happens while refreshing is disabled or something is already loading.
     */
    @Override
    public void startRefrsh() {
        mRefreshlayout.autoRefresh();
    }

    protected void requestNetData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always starts over from page 1 and DEFAULT_PAGE_MAX_ID.
        mPage = DEFAULT_PAGE;
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With no request to follow, the load-more spinner is ended here. handleTouristControl is
        // asked only when the limit is on.
        if (mPresenter == null || isUseTouristLoadLimit() && mPresenter.handleTouristControl()) {
            refreshlayout.finishLoadMore();
            return;
        }
        // mMaxId is the position that showData stored from the last page.
        mPage++;
        requestNetData(mMaxId, true);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<T> data, boolean isLoadMore) {
        // An empty page is not written to the cache, but it is still shown, so a refresh can clear
        // the list.
        if (mPresenter != null && !data.isEmpty()) {
            mPresenter.insertOrUpdateData(data, isLoadMore);
        }
        showData(data, isLoadMore);
    }

    /**
     * A first page from the cache; an empty one leads to a refresh when
     * {@link #isNeedRequestNetDataWhenCacheDataNull()}.
     */
    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // Only a first page goes to the network when the cache is empty; an empty cached next page
        // is shown as it is.
        if (!isLoadMore && (data == null || data.isEmpty()) && isNeedRequestNetDataWhenCacheDataNull()) {
            startRefrsh();
            return;
        }
        // null becomes an empty list, so showData can add it and count it.
        showData(data == null ? new ArrayList<>() : data, isLoadMore);
    }

    private void showData(List<T> data, boolean isLoadMore) {
        // The refresh state ends first, whatever the page holds.
        hideRefreshState(isLoadMore);
        if (!isLoadMore) {
            // A first page replaces the list and undoes the last page's end-of-data state.
            mListDatas.clear();
            mMaxId = DEFAULT_PAGE_MAX_ID;
            mFooterView.setVisibility(View.GONE);
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        }
        mListDatas.addAll(data);
        // An empty next page keeps mMaxId, so a later load-more asks for the same position again.
        if (!data.isEmpty()) {
            mMaxId = getMaxId(data);
        }
        // For example, a first page of 15 keeps load-more on, and a next page of 7 shows the
        // footer and turns load-more off. An empty result on an empty list shows the empty view
        // instead of the footer.
        if (isLoadingMoreEnable() && data.size() < DEFAULT_PAGE_SIZE && !mListDatas.isEmpty()) {
            mFooterView.setVisibility(View.VISIBLE);
            mRefreshlayout.setEnableLoadMore(false);
        }
        // The empty view is inflated only when the list is actually empty.
        setEmptyViewVisiable(mListDatas.isEmpty());
        refreshData();
        closeLoadingView();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        if (isLoadMore) {
            // The failed page is not counted and mMaxId is unchanged, so a retry asks for the same
            // page.
            mPage--;
        } else {
            // A failed first page keeps the items already shown; the empty view appears only when
            // there are none.
            setEmptyViewVisiable(mListDatas.isEmpty());
        }
        closeLoadingView();
    }

    @Override
    public void hideRefreshState(boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /**
     * Also ends a running refresh or load-more.
     */
    @Override
    public void hideLoading() {
        // Both are ended, since hideLoading does not know which one is running.
        mRefreshlayout.finishRefresh();
        mRefreshlayout.finishLoadMore();
        super.hideLoading();
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        // index is into mListDatas, and the wrapper's headers come first, so with two headers
        // index 3 is adapter position 5.
        mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public void refreshData(List<T> datas) {
        // Passing mListDatas itself skips the copy, because clearing first would empty the very
        // list being added back.
        if (datas != mListDatas) {
            mListDatas.clear();
            mListDatas.addAll(datas);
        }
        refreshData();
    }

    @Override
    public void refreshRangeData(int start, int count) {
        // Offset by the headers, as in refreshData(int).
        mHeaderAndFooterWrapper.notifyItemRangeChanged(start + mHeaderAndFooterWrapper.getHeadersCount(), count);
    }
}
