/*
 * Shows a list of job positions of one type, fixed at creation, and mixes advertising entries into
 * the rows. initView builds and injects the component on an IO thread; when that completes on the
 * main thread, the "recommend" type starts its first refresh. Network results arrive in
 * onNetResponseSuccess, which either prepends a page to the cached items or replaces them. It then
 * rebuilds mListDatas with ads after the 5th, 15th and 30th item. City changes, collect clicks and
 * a shared EventBus tag decide when the list reloads.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.position.delegate.AdvertisingDelegate;
import com.taldatix.quanquan.modules.chance.my_subscription.position.delegate.SpecialPositionDelegate;
import com.taldatix.quanquan.modules.home_page.HomePageFragment;
import com.taldatix.quanquan.modules.home_page.ICityListener;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.common.utils.log.LogUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PositionListFragment extends TSListFragment<PositionListContract.Presenter, HomeFirstBean>
    implements ICityListener, PositionListContract.View , JobAdapter.OnCollectActionListener {

  /**
   * Argument key written by newInstance and read back in onCreate.
   */
  protected static final String POSITIONS_TYPE_KEY = "positions_type";

  @Inject PositionListPresenter presenter;
  private ImageView collectIcon;
  private View bottomView;
  private TextView moreTitleView;
  /**
   * True while bottomView is attached as a footer. It prevents adding the footer twice and tells
   * the empty-result path whether there is a footer to remove.
   */
  private boolean bottomViewAdded;
  private String positionType;
  /**
   * Set after a successful collect and cleared when a job detail page is opened. While true,
   * doRefresh ignores the collect event.
   */
  private boolean needRefreshOnReturn = false;
  /**
   * Default city; getCityName returns null for this value.
   */
  private String cityName = "全国";
  /**
   * Wrapped ad entries from setAdvertisingBean. At most the first three are placed into the list.
   */
  private List<HomeFirstBean> advertisingBeans = new ArrayList<>();
  /**
   * The real positions without ads, in display order. mListDatas is rebuilt from this list on the
   * load-more path, and mMaxId is its size there.
   */
  private List<HomeFirstBean> cachedDatas = new ArrayList<>();
  /**
   * Cleared by the first response, or earlier for the recommend type once injection completes.
   * While true, a load-more response takes the replace path, and onCityChanged triggers a reload.
   */
  private boolean firstLoad = true;
  /**
   * Callers set it to force the next response down the replace path; onNetResponseSuccess clears
   * it there.
   */
  private boolean loadMoreDisabled = false;

  public void setLoadMoreDisabled(boolean loadMoreDisabled) {
    this.loadMoreDisabled = loadMoreDisabled;
  }

  @Override protected boolean isUseTouristLoadLimit() {
    return false;
  }

  /**
   * Stores the type in the fragment's arguments so onCreate can read it, including after the
   * system recreates the fragment.
   */
  public static PositionListFragment newInstance(String positionsType) {
    PositionListFragment positionListFragment = new PositionListFragment();
    Bundle args = new Bundle();
    args.putString(POSITIONS_TYPE_KEY, positionsType);
    positionListFragment.setArguments(args);
    return positionListFragment;
  }

  /**
   * Reads the type before any load. Registering here is paired with the unregister call in
   * onDestroy.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    positionType = getArguments().getString(POSITIONS_TYPE_KEY);
    EventBus.getDefault().register(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Receives the tag posted by collectSuccess and reloads from id 0 with isLoadMore false, which
   * takes the replace path. A fragment whose needRefreshOnReturn is already set skips the reload.
   */
  @Subscriber(tag = "collect_is_need_refresh")
  public void doRefresh(boolean needRefresh){
    if (needRefresh && !needRefreshOnReturn)
      mPresenter.requestNetData(0L, false);
  }

  @Override protected int getBodyLayoutId() {
    return R.layout.fragment_interpolate_page;
  }

  @Override protected boolean showToolbar() {
    return false;
  }

  @Override protected boolean setUseStatusView() {
    return false;
  }

  @Override protected boolean showToolBarDivider() {
    return false;
  }

  @Override protected boolean setUseSatusbar() {
    return true;
  }

  @Override protected boolean setStatusbarGrey() {
    return false;
  }

  @Override protected boolean isNeedRequestNetDataWhenCacheDataNull() {
    return false;
  }

  @Override protected boolean isNeedRefreshDataWhenComeIn() {
    return false;
  }

  /**
   * Removes the base footer; bottomView is added as the footer later, once data arrives.
   */
  @Override protected void initView(View rootView) {
    super.initView(rootView);
    mHeaderAndFooterWrapper.removeFootView(getFooterView());

    // Builds the component and injects on Schedulers.io(). observeOn moves the completion to the
    // main thread, so the first refresh starts only after the presenter field has been set.
    Observable.create(new Observable.OnSubscribe<Object>() {
      @Override public void call(rx.Subscriber<? super Object> subscriber) {
        DaggerPositionListComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .positionListPresenterModule(new PositionListPresenterModule(PositionListFragment.this))
            .build()
            .inject(PositionListFragment.this);
        subscriber.onCompleted();
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<Object>() {
          @Override
          public void onNext(Object value) {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onCompleted() {
            // Only the recommend type starts a refresh here. Because firstLoad is cleared before
            // that response arrives, its first result is routed by isLoadMore alone.
            if(PositionListFragment.this.positionType.equals("recommend")) {
              PositionListFragment.this.startRefrsh();
              HomePageFragment.sFirstShow = false;
              firstLoad = false;
            }
          }
        });
  }

  /**
   * The header-count guard adds the search view only once, however many responses arrive. Because
   * it sits in the header slot, it shifts adapter positions by one, which the click handlers
   * subtract.
   */
  private void addSearchFooter(){
    if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
      View footerView =
          LayoutInflater.from(getContext()).inflate(R.layout.view_search_footer, null);
      mHeaderAndFooterWrapper.addHeaderView(footerView);
    }
  }

  /**
   * The next request id is the number of real items: 20 cached positions give 20. Callers pass
   * cachedDatas or dataList, so ads are not counted.
   */
  @NotNull @Override protected Long getMaxId(@NotNull List<HomeFirstBean> currentPageData) {
    return (long) currentPageData.size();
  }

  @Override protected void initData() {
    super.initData();
    setLoadMorNodataTipText("还有更多优质内推~");
  }

  /**
   * 添加"更多内推"视图
   */
  private void addBottomMoreView() {
    //更多推荐
    bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_position_list_bottom, null);
    bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The click handler below reads cityName when clicked, not when the view is added, so it
    // follows later onCityChanged calls.
    Button btMoreNt = (Button) bottomView.findViewById(R.id.btMoreNt);
    this.moreTitleView = bottomView.findViewById(R.id.tvMoreTitle);
    //底部按钮
    btMoreNt.setOnClickListener(v -> PositionResultActivity.startWithCity(getContext(), cityName));
    bottomView.setVisibility(View.VISIBLE);
    moreTitleView.setVisibility(View.VISIBLE);
    mHeaderAndFooterWrapper.addFootView(bottomView);
  }


  /**
   * Builds a multi-type adapter over mListDatas, with one delegate for special positions and one
   * for advertising rows.
   */
  @Override protected RecyclerView.Adapter getAdapter() {
    MultiItemTypeAdapter adapter = new MultiItemTypeAdapter(getContext(), mListDatas);
    //特别推荐
    SpecialPositionDelegate delegate = new SpecialPositionDelegate(getContext());
    adapter.addItemViewDelegate(delegate);
    // Adapter positions include header rows, so the header count is subtracted to get an index
    // into mListDatas, ads included. Nothing happens when handleTouristControl returns true.
    delegate.setToChatListener(position -> {
      if(!mPresenter.handleTouristControl()) {
        int activity = position - mHeaderAndFooterWrapper.getHeadersCount();
        JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(activity).getId());
        needRefreshOnReturn = false;
      }
    });
    delegate.setCollectListener(this);

    //广告位
    adapter.addItemViewDelegate(new AdvertisingDelegate(getContext()));

    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(final View view, RecyclerView.ViewHolder holder, int position) {
        //点击事件时间过滤
        if (AntiShakeUtils.isInvalidClick(view)) {
          // Clicks that AntiShakeUtils rejects are dropped before any navigation.
          return;
        }
        // Same header-adjusted index as in the chat listener above.
        int activity = position - mHeaderAndFooterWrapper.getHeadersCount();
        JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(activity).getId());
        needRefreshOnReturn = false;
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });

    return adapter;
  }

  /**
   * Returning false keeps the setEnableLoadMore call in onNetResponseSuccess from running.
   */
  @Override protected boolean isLoadingMoreEnable() {
    return false;
  }

  /**
   * Always ensures the search header first. The first branch runs only for a load-more response
   * after the first load while load-more is allowed; every other response replaces the whole list.
   */
  @Override
  public void onNetResponseSuccess(@NotNull List<HomeFirstBean> dataList, boolean isLoadMore) {
    addSearchFooter();
    if (isLoadMore && !firstLoad&& !loadMoreDisabled) {
      if (!dataList.isEmpty()) {
        // Puts the new page in front of the cached items: cached [A,B,C] and dataList [D,E] become
        // [D,E,A,B,C]. An empty page leaves both lists as they were.
        ArrayList<HomeFirstBean> tempDatas = new ArrayList<>(cachedDatas);
        cachedDatas.clear();
        cachedDatas.addAll(dataList);
        cachedDatas.addAll(tempDatas);
        mListDatas.clear();
        //在第5、15、30条后插入广告
        for (int i = 0; i < cachedDatas.size(); i++) {
          // i+1 counts the real items added so far. With 16 items and two ads, the rows are items
          // 1–5, ad 1, items 6–15, ad 2, item 16. An ad is skipped when advertisingBeans has no
          // entry at that index.
          mListDatas.add(cachedDatas.get(i));
          if (i+1 == 5 && advertisingBeans!= null && advertisingBeans.size()>0) {
            mListDatas.add(advertisingBeans.get(0));
          }
          if (i+1 == 15 && advertisingBeans!= null && advertisingBeans.size()>1) {
            mListDatas.add(advertisingBeans.get(1));
          } if (i+1 == 30 && advertisingBeans!= null && advertisingBeans.size()>2) {
            mListDatas.add(advertisingBeans.get(2));
          }
        }
        LogUtils.d("数据的大小", cachedDatas.size());
        // Counts real items only; for [D,E,A,B,C] this gives 5.
        mMaxId = getMaxId(cachedDatas);
        if (!bottomViewAdded) {
          addBottomMoreView();
          bottomViewAdded = true;
        }
      }

      // Empty here only when nothing was cached and the page was empty; the empty view is then
      // shown.
      if(mListDatas.isEmpty()){
        mListDatas.clear();
        layzLoadEmptyView();
        if (mEmptyView != null) {
          mEmptyView.setErrorImag(setEmptView());
        }
      }
      refreshData();
      hideLoading();
      LogUtils.d("FootContent", mHeaderAndFooterWrapper.getFootersCount());
    } else {//下拉刷新或者第一次的时候
      // The base footer stays hidden on the replace path.
      mFooterView.setVisibility(View.GONE);
      if (isLoadingMoreEnable() ) {
        mRefreshlayout.setEnableLoadMore(true);
      }
      // Clears both lists before refilling, so this path discards every earlier page.
      mListDatas.clear();
      cachedDatas.clear();
      if (dataList != null && dataList.size() != 0) {
        cachedDatas.addAll(dataList);
        if (mPresenter != null) {
          // Only the replace path passes the new data to insertOrUpdateData; prepended pages are
          // not passed.
          mPresenter.insertOrUpdateData(dataList, false);
        }


        //在第5、15、30条后插入广告
        for (int i=0;i<dataList.size();i++){
          mListDatas.add(dataList.get(i));
          if (i+1 == 5 && advertisingBeans!= null && advertisingBeans.size()>0) {
            mListDatas.add(advertisingBeans.get(0));
          }
          if (i+1 == 15 && advertisingBeans!= null && advertisingBeans.size()>1) {
            mListDatas.add(advertisingBeans.get(1));
          } if (i+1 == 30 && advertisingBeans!= null && advertisingBeans.size()>2) {
            mListDatas.add(advertisingBeans.get(2));
          }
        }
        // For example, 12 items give mMaxId 12.
        mMaxId = getMaxId(dataList);
        refreshData();
        if (!bottomViewAdded) {
          addBottomMoreView();
          bottomViewAdded = true;
        }
      } else {
        layzLoadEmptyView();
        if (mEmptyView != null) {
          mEmptyView.setErrorImag(setEmptView());
        }
        refreshData();
      }
      // On an empty result the "more" footer is detached and hidden, so it does not show under the
      // empty view. Resetting bottomViewAdded lets the next non-empty result add it again.
      if(dataList.isEmpty()) {
        if (bottomViewAdded) {
          this.mHeaderAndFooterWrapper.removeFootView(bottomView);
          bottomView.setVisibility(View.GONE);
          moreTitleView.setVisibility(View.GONE);
          bottomViewAdded = false;
        }
        setEmptyViewVisiable(true);
      }
      // Clears both flags so the next isLoadMore response takes the prepend path.
      firstLoad = false;
      loadMoreDisabled = false;
      hideLoading();
    }
  }

  @Override @NonNull public String getPositionType() {
    return positionType;
  }

  /**
   * Keeps the clicked row's icon in collectIcon for collectSuccess. Only one icon is kept, so the
   * update goes to the row of the latest click.
   */
  @Override public void onCollectClick(int position, ViewHolder holder) {
    if(!mPresenter.handleTouristControl()) {
      int realIndex = position - mHeaderAndFooterWrapper.getHeadersCount();
      collectIcon = holder.getImageViwe(R.id.iv_collect);
      mPresenter.handleCollect(mListDatas.get(realIndex), realIndex);
    }
  }

  /**
   * realIndex is the same mListDatas index that was passed to handleCollect. Posting the tag makes
   * other registered fragments reload. Setting needRefreshOnReturn makes this fragment skip those
   * posts until a detail page is opened.
   */
  @Override public void collectSuccess(boolean hasCollected, int realIndex) {
    mListDatas.get(realIndex).setHas_collect(hasCollected);
    collectIcon.setImageResource(hasCollected ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
    EventBus.getDefault().post(true, "collect_is_need_refresh");
    needRefreshOnReturn = true;
  }

  /**
   * The city is always stored. A reload from id 0 happens only before the first response or while
   * load-more is disabled; otherwise nothing reloads here.
   */
  @Override public void onCityChanged(@NotNull String city) {
    this.cityName = city;
    if(firstLoad||loadMoreDisabled) {
      mMaxId=0L;
      startRefrsh();
    }
  }

  /**
   * Returns null for the default value and the stored name for any other city.
   */
  @Override public String getCityName() {
    return cityName.equals("全国") ? null : cityName;
  }

  /**
   * Replaces the previous ads. Each one is wrapped in a HomeFirstBean flagged as advertising so it
   * can sit among the positions in mListDatas. The new ads appear the next time the list is
   * rebuilt.
   */
  @Override public void setAdvertisingBean(@NotNull List<? extends AdvertisingBean> bean) {
    advertisingBeans.clear();
    for (AdvertisingBean advertisingBean:bean){
      HomeFirstBean homeFirstBean = new HomeFirstBean();
      homeFirstBean.setAdvertising(true);
      homeFirstBean.setAdvertisingBean(advertisingBean);
      advertisingBeans.add(homeFirstBean);
    }

  }

  /**
   * A refresh is sent with mMaxId and isLoadMore true, so once firstLoad and loadMoreDisabled are
   * false, its result is prepended by onNetResponseSuccess. mPage grows by one on every call.
   */
  @Override public void onRefresh(RefreshLayout refreshlayout) {
    mPage += 1;
    requestNetData(mMaxId, true);
  }
}
