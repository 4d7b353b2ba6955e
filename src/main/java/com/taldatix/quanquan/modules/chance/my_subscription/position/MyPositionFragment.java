/*
 * Shows a list of positions in one of two modes, chosen by the "from_type" argument. In "my" mode
 * the base list fragment handles paging, and a single advertising header is shown. In other modes,
 * such as "follow", the whole list is rebuilt on each response, up to three advertising rows are
 * spliced in after the 5th, 15th and 30th entries, and a "more" footer links to the position
 * search. The presenter is injected by Dagger, and its results arrive through
 * onNetResponseSuccess, onNetSuccess, setAdvertisingBean and collectSuccess. Every refresh path
 * ends in checkEmptyView, which switches between the login prompt, the empty layout and the
 * no-data layout based on login state, mode, list contents and hasLoaded.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.position.delegate.AdvertisingDelegate;
import com.taldatix.quanquan.modules.chance.my_subscription.position.delegate.SpecialPositionDelegate;
import com.taldatix.quanquan.modules.home_page.ICityListener;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.refresh.TSRefreshFooter;
import com.zhiyicx.baseproject.widget.refresh.TSRefreshHeader;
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

public class MyPositionFragment extends TSListFragment<MyPositionContract.Presenter, HomeFirstBean> implements
        MyPositionContract.View,
        ICityListener,
        JobAdapter.OnCollectActionListener,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument key for the mode string. newInstance writes it and onCreate reads it; the code
     * compares the value against "my" and "follow".
     */
    protected static final String FROM_TYPE_KEY = "from_type";
    /**
     * Grey status bar only in "my" mode. Like every fromType.equals call here, this assumes
     * onCreate already read a non-null mode from the arguments.
     */
    @Override
    protected boolean setStatusbarGrey() {
        return fromType.equals("my");
    }

    @BindView(R.id.btLogin)
    Button mBtLogin;
    @BindView(R.id.llLogin)
    LinearLayout mllLogin;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.btFollow)
    TextView mBtSeeAll;
    @BindView(R.id.t_header)
    TSRefreshHeader mTHeader;
    @BindView(R.id.t_footer)
    TSRefreshFooter mTFooter;
    @BindView(R.id.v_top_view)
    View mVTopView;
    @BindView(R.id.iv_empty)
    ImageView mIvempty;
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;

    private JobAdapter jobAdapter;
    /**
     * Icon of the row whose collect button was tapped last. collectSuccess updates this view
     * rather than looking one up by position.
     */
    private ImageView collectImage;
    /**
     * Becomes true after a collect from this fragment succeeds, and false again when a job detail
     * is opened. While true, all three EventBus handlers skip their reload.
     */
    private boolean collectChanged = false;
    private TextView moreTitleView;
    /**
     * Default city value; getCityName reports it as null.
     */
    private String cityName = "全国";
    private View positionFooterView;
    private View advertisingHeaderView;
    private View searchFooterView;
    /**
     * Marks that a load has finished or been started. checkEmptyView only shows empty layouts once
     * this is true, and onCityChanged only reloads before it is set, unless searchIsChanged is
     * also set.
     */
    private boolean hasLoaded = false;
    private String fromType;
    /**
     * Lets onCityChanged reload after the first load; it is reset after each non-"my" response.
     */
    private boolean searchIsChanged = false;
    /**
     * Adverts wrapped as list beans by convertAdvertising, ready to be spliced into non-"my"
     * lists.
     */
    private List<HomeFirstBean> advertisingItems = new ArrayList<>();
    /**
     * Every non-empty batch received by onNetSuccess, newest batch first.
     */
    private List<HomeFirstBean> cachedPositions = new ArrayList<>();
    /**
     * Guards addMoreFooter so the footer is added once. It is cleared again when an empty "follow"
     * response removes the footer.
     */
    private boolean footViewAdded;

    public void setSearchIsChanged(boolean searchIsChanged) {
        this.searchIsChanged = searchIsChanged;
    }

    @Override
    public boolean getSearchIsChange() {
        return searchIsChanged;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_position;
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
    protected boolean setUseSatusbar() {
        return false;
    }

    @Inject
    public MyPositionPresenter presenter;

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    /**
     * With lazy loading, no fetch on an empty cache and no refresh on entry, the first request
     * comes only from initData or onCityChanged.
     */
    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * Load-more only in "my" mode; "follow" instead pulls further pages through onRefresh.
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        return fromType.equals("my");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getArguments().getString(FROM_TYPE_KEY);
        // Registers the @Subscriber methods below; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted on this tag by collectSuccess, among other senders. Reloads through the base refresh
     * unless collectChanged is set.
     */
    @Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean isNeed) {
        if (isNeed && !collectChanged) {
            startRefrsh();
        }
    }

    /**
     * Requests the first page (id 0, not load-more) straight from the presenter, without the
     * refresh animation.
     */
    @Subscriber(tag = "is_need_loading")
    public void doRefreshSpecial(boolean isNeed) {
        if (isNeed && !collectChanged) {
            mPresenter.requestNetData(0L, false);
        }
    }

    @Subscriber(tag = "attention_is_need_refresh")
    public void doRefreshCompany(boolean isNeed) {
        if (isNeed && !collectChanged) {
            mPresenter.requestNetData(0L, false);
        }
    }

    public static MyPositionFragment newInstance(String fromType) {
        MyPositionFragment myPositionFragment = new MyPositionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_TYPE_KEY, fromType);
        myPositionFragment.setArguments(bundle);
        return myPositionFragment;
    }

    /**
     * In "follow" mode a pull-down advances mPage and requests with the current mMaxId and the
     * load-more flag set, instead of reloading from the start.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (fromType.equals("follow")) {
            mPage++;
            requestNetData(mMaxId, true);
        } else {
            super.onRefresh(refreshlayout);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (fromType.equals("follow")) {
            // "follow" lists drop the base footer; onNetSuccess adds their own "more" footer
            // later.
            mHeaderAndFooterWrapper.removeFootView(getFooterView());
        }
        // Dagger injection runs inside an Observable subscribed on the io scheduler, so it
        // finishes after initView returns. Any failure is only printed.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(rx.Subscriber<? super Object> subscriber) {
                DaggerMyPositionPresenterComponent
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .myPositionModule(new MyPositionModule(MyPositionFragment.this))
                        .build()
                        .inject(MyPositionFragment.this);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        setLoadMorNodataTipText("还有更多优质内推~");
        // The first load starts here only if the presenter is already set; otherwise nothing is
        // requested until a city change or an event arrives.
        if (mPresenter != null) {
            startRefrsh();
            hasLoaded = true;
        }
        // "follow" uses the lucency colour behind the refresh header and footer, and other modes
        // use white; both branches hide the top view.
        if (fromType.equals("follow")) {
            mTHeader.setBackgroundColor(getResources().getColor(R.color.lucency));
            mTFooter.setBackgroundColor(getResources().getColor(R.color.lucency));
            mVTopView.setVisibility(View.GONE);
        } else {
            mTHeader.setBackgroundColor(getResources().getColor(R.color.white));
            mTFooter.setBackgroundColor(getResources().getColor(R.color.white));
            mVTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the footer whose button opens the position search for the current cityName.
     * onNetSuccess calls it once, and an empty "follow" response removes it again.
     */
    private void addMoreFooter() {
        positionFooterView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_my_position_list_bottom, null);
        positionFooterView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Button btnMore = (Button) positionFooterView.findViewById(R.id.btMoreNt);
        moreTitleView = (TextView) positionFooterView.findViewById(R.id.tvMoreTitle);
        btnMore.setOnClickListener((v) -> {
            PositionResultActivity.startWithCity(getContext(), cityName);
        });
        positionFooterView.setVisibility(View.VISIBLE);
        moreTitleView.setVisibility(View.VISIBLE);
        mHeaderAndFooterWrapper.addFootView(positionFooterView);
    }

    /**
     * Uses only the first advert, so callers must pass a non-empty list. The image gets 5dp
     * rounded corners and a fallback icon, and is hidden when the URL is null or empty.
     */
    private void addAdvertisingHeader(List<AdvertisingBean> advertisingBeans) {
        advertisingHeaderView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_top_question, null);
        advertisingHeaderView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        TextView tvTitle = (TextView) advertisingHeaderView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) advertisingHeaderView.findViewById(R.id.tv_content);
        tvTitle.setText(advertisingBeans.get(0).getData().getTitle());
        tvContent.setText(advertisingBeans.get(0).getData().getContent());
        ImageView ivAdvertising = (ImageView) advertisingHeaderView.findViewById(R.id.iv_hot_chat);
        if (advertisingBeans.get(0).getData().getImage() != null && !advertisingBeans.get(0).getData().getImage().isEmpty()) {
            ivAdvertising.setVisibility(View.VISIBLE);
            CornerTransform cornerTransform = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 5f));
            Glide.with(getContext()).load(advertisingBeans.get(0).getData().getImage()).bitmapTransform(cornerTransform).error(R.mipmap.ico_hot_chat).placeholder(R.mipmap.ico_hot_chat).into(ivAdvertising);
        } else {
            ivAdvertising.setVisibility(View.GONE);
        }
        advertisingHeaderView.findViewById(R.id.ll_advertising).setOnClickListener(v -> AdvertisingWebActivity.startFromAdvertising(getContext(), advertisingBeans.get(0)));
        advertisingHeaderView.findViewById(R.id.v_empty).setVisibility(View.VISIBLE);
        // Added only while the list has no header, so repeated adverts do not stack, though the
        // field still points to the newest inflated view.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0)
            mHeaderAndFooterWrapper.addHeaderView(advertisingHeaderView);
    }

    /**
     * Inflated and added as a list header, and only when no header exists yet, so it and the
     * advertising header never both appear.
     */
    private void addSearchFooter() {
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            searchFooterView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_search_footer, null);
            mHeaderAndFooterWrapper.addHeaderView(searchFooterView);
        }
    }

    /**
     * "my" mode defers entirely to the base class. Other modes clear mListDatas and rebuild it
     * from this response alone.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        if (fromType.equals("my")) {
            super.onNetResponseSuccess(data, isLoadMore);
        } else {
            mFooterView.setVisibility(View.GONE);
            if (isLoadingMoreEnable()) {
                mRefreshlayout.setEnableLoadMore(true);
            }
            mListDatas.clear();
            if (data == null || data.size() == 0) {
                layzLoadEmptyView();
                if (mEmptyView != null){
                    ((ImageView) mEmptyView.findViewById(R.id.ts_iv_empty)).setImageResource(setEmptView());
                }
                refreshData();
            } else {
                if (mPresenter != null) {
                    // Stores the fresh data through the presenter before it is displayed.
                    mPresenter.insertOrUpdateData(data, false);
                }
                // advertising items go after the 5th, 15th and 30th position
                for (int i = 0; i < data.size(); i++) {
                    mListDatas.add(data.get(i));
                    if (i + 1 == 5 && advertisingItems != null && advertisingItems.size() > 0) {
                        mListDatas.add(advertisingItems.get(0));
                    }
                    if (i + 1 == 15 && advertisingItems != null && advertisingItems.size() > 1) {
                        mListDatas.add(advertisingItems.get(1));
                    }
                    if (i + 1 == 30 && advertisingItems != null && advertisingItems.size() > 2) {
                        mListDatas.add(advertisingItems.get(2));
                    }
                }
                // Outside "my" mode this is the batch size, so 20 items give mMaxId 20.
                mMaxId = getMaxId(data);
                refreshData();
            }
            // Cleared so that later city changes do not reload until setSearchIsChanged(true) is
            // called again.
            searchIsChanged = false;
            hideLoading();
        }
        hasLoaded = true;
        // An empty "follow" response hides and removes the "more" footer and allows onNetSuccess
        // to add it again later.
        if (fromType.equals("follow") && data.isEmpty() && footViewAdded) {
            positionFooterView.setVisibility(View.GONE);
            moreTitleView.setVisibility(View.GONE);
            mHeaderAndFooterWrapper.removeFootView(positionFooterView);
            footViewAdded = false;
        }
        checkEmptyView();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        super.onResponseError(throwable, isLoadMore);
        checkEmptyView();
    }

    /**
     * Each refreshData variant re-checks the empty layouts after the base class updates the
     * adapter.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        checkEmptyView();
    }

    @Override
    public void refreshData(int position) {
        super.refreshData(position);
        checkEmptyView();
    }

    @Override
    public void refreshData(List<HomeFirstBean> datas) {
        super.refreshData(datas);
        checkEmptyView();
    }

    @Override
    public void refreshRangeData(int positionStart, int itemCount) {
        super.refreshRangeData(positionStart, itemCount);
        checkEmptyView();
    }

    @Override
    protected int setListBackColor() {
        // "my" lists sit on the grey background, and other modes on lucency.
        return fromType.equals("my") ? R.color.gray_bg : R.color.lucency;
    }

    /**
     * Two delegates render position rows and advertising rows from the same mListDatas. Adapter
     * positions include header rows, so every handler subtracts the header count before indexing.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<HomeFirstBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        SpecialPositionDelegate specialPositionDelegate
                = new SpecialPositionDelegate(getContext());
        adapter.addItemViewDelegate(specialPositionDelegate);
        specialPositionDelegate.setToChatListener(position -> {
            // Opens the job detail only when handleTouristControl returns false. With one header,
            // adapter position 3 maps to mListDatas index 2.
            if (!mPresenter.handleTouristControl()) {
                position -= mHeaderAndFooterWrapper.getHeadersCount();
                JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(position).getId());
                collectChanged = false;
            }
        });
        specialPositionDelegate.setCollectListener(this);
        adapter.addItemViewDelegate(new AdvertisingDelegate(getContext()));
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        position -= mHeaderAndFooterWrapper.getHeadersCount();
        // Opens the detail only for rows with a positive id, and only when AntiShakeUtils does not
        // flag the tap as a repeat.
        if (mListDatas.get(position).getId().intValue() > 0 && !AntiShakeUtils.isInvalidClick(view)) {
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(position).getId());
            collectChanged = false;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * "my" returns the total number of rows now listed; other modes return the size of the given
     * list. For example, 25 cached positions in onNetSuccess give 25.
     */
    @Override
    protected Long getMaxId(@NotNull List<HomeFirstBean> data) {
        return fromType.equals("my") ? (long) mListDatas.size(): data.size();
    }

    @Override
    public String getType() {
        return "Position";
    }

    /**
     * Keeps the tapped row's icon for collectSuccess and hands the header-adjusted list index to
     * the presenter.
     */
    @Override
    public void onCollectClick(int position, @NotNull ViewHolder holder) {
        if (!mPresenter.handleTouristControl()) {
            position -= mHeaderAndFooterWrapper.getHeadersCount();
            collectImage = holder.getImageViwe(R.id.iv_collect);
            mPresenter.handleCollect(mListDatas.get(position), position);
        }
    }

    /**
     * Expects a list index into mListDatas. It flips the bean's collect flag and the remembered
     * icon, posts the collect refresh event and then sets collectChanged.
     */
    @Override
    public void collectSuccess(boolean shouldCollect, int position) {
        mListDatas.get(position).setHas_collect(shouldCollect);
        collectImage.setImageResource(shouldCollect ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
        EventBus.getDefault().post(true, "collect_is_need_refresh");
        collectChanged = true;
    }

    /**
     * Reads the presenter's login state, so the presenter must already be injected. Logged-out
     * users get the login prompt, with both refresh and load-more disabled.
     */
    @Override
    public void checkEmptyView() {
        if (mPresenter.isLogin()) {
            if (fromType.equals("my")) {
                // The "my" empty state combines the base empty view with this layout's own empty
                // image; otherwise these views are hidden and the grey background returns.
                if (mListDatas.isEmpty() && hasLoaded) {
                    setEmptyViewVisiable(true);
                    mLlNoData.setVisibility(View.GONE);
                    mllLogin.setVisibility(View.GONE);
                    mIvempty.setVisibility(View.VISIBLE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                    mRefreshlayout.setEnableLoadMore(false);
                    mRvList.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    mLlNoData.setVisibility(View.GONE);
                    mllLogin.setVisibility(View.GONE);
                    mIvempty.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.GONE);
                    mRvList.setBackgroundColor(getResources().getColor(R.color.gray_bg));
                }
            } else {
                setEmptyViewVisiable(false);
                // Other modes never use the base empty view. An empty loaded list shows the
                // no-data layout, whose button opens the search for cityName.
                if (mListDatas.isEmpty() && hasLoaded) {
                    mLlNoData.setVisibility(View.VISIBLE);
                    mllLogin.setVisibility(View.GONE);
                    mRefreshlayout.setEnableLoadMore(false);
                    mBtSeeAll.setOnClickListener(v -> {
                        PositionResultActivity.startWithCity(getContext(), cityName);
                    });
                    mRvList.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    mllLogin.setVisibility(View.GONE);
                    mLlNoData.setVisibility(View.GONE);
                    mRvList.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        } else {
            setEmptyViewVisiable(false);
            mLlNoData.setVisibility(View.GONE);
            mllLogin.setVisibility(View.VISIBLE);
            mRefreshlayout.setEnableLoadMore(false);
            mRefreshlayout.setEnableRefresh(false);
            // Opens the login screen and finishes the host activity.
            mBtLogin.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                mActivity.finish();
            });
        }
    }

    /**
     * Takes the new city and reloads from id 0 only on the first call before any load, or after
     * searchIsChanged was set. A later plain change such as "A" to "B" leaves cityName and the
     * list untouched.
     */
    @Override
    public void onCityChanged(@NotNull String city) {
        if (!hasLoaded || searchIsChanged) {
            cityName = city;
            mMaxId = 0L;
            startRefrsh();
        }
        hasLoaded = true;
    }

    /**
     * Reports the default city as null; any other name is returned as it is.
     */
    @Override
    public String getCityName() {
        return cityName.equals("全国") ? null : cityName;
    }

    /**
     * "my" shows the first advert as a header, or the search header when there are none. Other
     * modes show the search header and keep the adverts for splicing into the list.
     */
    @Override
    public void setAdvertisingBean(List<AdvertisingBean> advertisingBeans) {
        if (fromType.equals("my")) {
            if (advertisingBeans != null && advertisingBeans.size() > 0) {
                addAdvertisingHeader(advertisingBeans);
            } else {
                addSearchFooter();
            }
        } else {
            addSearchFooter();
            convertAdvertising(advertisingBeans);
        }
    }

    /**
     * Replaces advertisingItems with one bean per advert, each flagged as advertising, in the
     * order received.
     */
    private void convertAdvertising(List<AdvertisingBean> advertisingBeans) {
        advertisingItems.clear();
        for (AdvertisingBean advertisingBean : advertisingBeans) {
            HomeFirstBean homeFirstBean = new HomeFirstBean();
            homeFirstBean.setAdvertising(true);
            homeFirstBean.setAdvertisingBean(advertisingBean);
            advertisingItems.add(homeFirstBean);
        }
    }

    @Override
    public int getAdvertisingNumber() {
        // Returns 12 in "my" mode and 8 otherwise.
        return fromType.equals("my") ? 12 : 8;
    }

    @Override
    public String getFragmentType() {
        return fromType;
    }

    /**
     * An empty batch leaves the list as it is, and only the empty check and loading state update.
     */
    @Override
    public void onNetSuccess(List<HomeFirstBean> data, boolean isLoadMore) {
        hasLoaded = true;
        if (!data.isEmpty()) {
            // Prepends the new batch to everything cached so far: cache [A, B] plus data [C]
            // becomes [C, A, B].
            ArrayList<HomeFirstBean> copiedPositions = new ArrayList<>(cachedPositions);
            cachedPositions.clear();
            cachedPositions.addAll(data);
            cachedPositions.addAll(copiedPositions);
            mListDatas.clear();
            // advertising items go after the 5th, 15th and 30th position
            for (int i = 0; i < cachedPositions.size(); i++) {
                mListDatas.add(cachedPositions.get(i));
                if (i + 1 == 5 && advertisingItems != null && advertisingItems.size() > 0) {
                    mListDatas.add(advertisingItems.get(0));
                }
                if (i + 1 == 15 && advertisingItems != null && advertisingItems.size() > 1) {
                    mListDatas.add(advertisingItems.get(1));
                }
                if (i + 1 == 30 && advertisingItems != null && advertisingItems.size() > 2) {
                    mListDatas.add(advertisingItems.get(2));
                }
            }
            LogUtils.d("数据的大小", cachedPositions.size());
            mMaxId = getMaxId(cachedPositions);
            refreshData();
            // The "more" footer is added after the first non-empty batch and kept for later ones.
            if(!footViewAdded) {
                addMoreFooter();
                footViewAdded = true;
            }
        }
        checkEmptyView();
        hideLoading();
    }
}
