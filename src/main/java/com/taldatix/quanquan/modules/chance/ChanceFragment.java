/*
 * Chance tab screen: a two-column list of city themes with a header for the recommended special,
 * banners and resume data, and a footer that links to all positions. onCreate registers with the
 * event bus and injects through the chance component, and initView then adds the header and
 * footer. initData requests the city list and, for a logged-in user, a token. The city callback
 * stores the first city and refreshes; the token callback requests resumes and hands the token to
 * the header. Event-bus messages to reload or change city ask the presenter for that city's
 * specials.
 */
package com.taldatix.quanquan.modules.chance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.StartSnapScroller;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChanceFragment extends TSListFragment<ChanceContract.Presenter, CityThemeBean>
        implements ChanceContract.View, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Event tag; a true payload reloads the specials for the current city.
     */
    public final static String TAG_NEED_LOADING = "is_need_loading"; //重新加载数据
    /**
     * Event tag whose payload replaces the current city and reloads its specials.
     */
    public final static String TAG_CITY_NAME = "city_name"; //城市名字
    @Inject
    ChancePresenter userInfoRepository;

    private ChanceHeaderView headerView;
    private ChanceFooterView footerView;
    private CommonAdapter<CityThemeBean> adapter;
    /**
     * Set by sendRecommendSpecialSuccess and read by onItemClick to find the clicked theme.
     */
    private ChanceSpecialBean recommendSpecial;

    private IWXAPI wxApi = null;
    /**
     * Size of the last advertisement list received.
     */
    private int adCount = 0;

    /**
     * Default city, kept until the city list or a city event replaces it; getCity returns it.
     */
    private String cityName = "北京";

    @Override
    public void onResume() {
        super.onResume();
        // The token is requested again on each resume, so the resume data in the header is fetched
        // again when the user returns.
        if (mPresenter != null) {
            mPresenter.getToken();
        }
    }


    /**
     * The adapter is built here, and building it also sets the grid layout manager on the list.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        initAdapter();
        return adapter;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chance;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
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

    public static ChanceFragment newInstance() {

        // The arguments bundle is empty because the fragment takes no parameters.
        Bundle args = new Bundle();

        ChanceFragment fragment = new ChanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Builds the component with this fragment as the contract view and injects this fragment.
        DaggerChancePresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .msgModule(new ChanceViewModule(this))
                .build()
                .inject(this);


    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The header receives mPresenter, so this must run after the injection done in onCreate.
        initHeaderAndFooter();
    }

    private void initHeaderAndFooter() {
        headerView = new ChanceHeaderView(getContext(), mPresenter);
        footerView = new ChanceFooterView(getContext());

        // Header and footer go into the wrapper, so adapter positions are offset by the header
        // count.
        mHeaderAndFooterWrapper.addHeaderView(headerView.getHeadView());
        mHeaderAndFooterWrapper.addFootView(footerView.getView());
    }

    private void initAdapter() {
        // Two columns; convertItem uses whether a position is even or odd to pick which side
        // spacers show.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRvList.setLayoutManager(manager);
        adapter = new CommonAdapter<CityThemeBean>(getContext(), R.layout.item_recommend_special, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CityThemeBean cityThemeBean, int position) {
                convertItem(holder, cityThemeBean, position);
            }

            protected void convertItem(ViewHolder holder, CityThemeBean cityThemeBean, int position) {

                // Even positions fall in the left column and odd ones in the right, so the spacer
                // views swap visibility per column. Example: position 0 hides v_left and v_right_2
                // and shows v_right and v_left_2.
                if (position % 2 == 0) {
                    holder.getView(R.id.v_left).setVisibility(View.GONE);
                    holder.getView(R.id.v_right).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_left_2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_right_2).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.v_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_right).setVisibility(View.GONE);
                    holder.getView(R.id.v_left_2).setVisibility(View.GONE);
                    holder.getView(R.id.v_right_2).setVisibility(View.VISIBLE);
                }

                // The image URL is the app domain plus the files path, with the theme image id
                // appended.
                final String BASE_IP = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s",
                        cityThemeBean.getTheme_img());
                // Corners are rounded by 5 dp converted to pixels; the fallback image shows while
                // loading and on error.
                CornerTransform cornerTransform = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
                Glide.with(mContext)
                        .load(BASE_IP)
                        .bitmapTransform(cornerTransform)
                        .error(R.mipmap.ico_chance_special_bg)
                        .placeholder(R.mipmap.ico_chance_special_bg)
                        .into(holder.getImageViwe(R.id.iv_recommend_special_bg));
                holder.getTextView(R.id.tv_special_name).setText(cityThemeBean.getTitle());
                // A null description is shown as empty text.
                holder.setText(R.id.tv_special_synopsis, cityThemeBean.getDesc() == null ? "" : cityThemeBean.getDesc());
                // Clicks on an item are throttled to one per second and open that theme's details
                // by id.
                RxView.clicks(holder.getView(R.id.ll_special))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> SpecialDetailsActivity.start(mActivity, cityThemeBean.getId()));
            }
        };
        mRvList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();

        // The city list is requested first because the list refresh starts only after
        // sendCitySuccess picks a city; the token is requested only for a logged-in user.
        if (mPresenter != null) {
            mPresenter.sendCity();
            if (mPresenter.isLogin()) {
                mPresenter.getToken();
            }
        }

    }


    @Override
    public void onNetResponseSuccess(@NotNull List<CityThemeBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // The loading view is closed once data arrives.
        closeLoadingView();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Rapid repeated clicks on the same view are ignored.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Adapter positions include the header rows, so the header count is subtracted. Example:
        // with one header, adapter position 3 maps to theme index 2 of the recommended special.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Only a positive theme id opens the details screen.
        if (recommendSpecial.getLocal_theme().get(position).getId() > 0) {
            SpecialDetailsActivity.start(mActivity, recommendSpecial.getLocal_theme().get(position).getId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void sendRecommendSpecialSuccess(ChanceSpecialBean bean) {
        recommendSpecial = bean;
        headerView.bindSpecial(bean);
    }

    @Override
    public void sendAdvertisingSuccess(List<AdvertisingBean> adList) {
        adCount = adList.size();
        headerView.showBanners(adList);
    }

    @Override
    public void getTaldaTixTokenSuccess(String token) {
        // The token drives the resume request and is also stored in the header.
        mPresenter.getResume(token);
        headerView.setAuthToken(token);
    }

    @Override
    public void getResumeListSuccess(List<ResumeNtListBean.DataBean> list) {
        headerView.showResumeCompletion(list);
    }

    @Override
    public String getCity() {
        return cityName;
    }

    @Override
    public void sendCitySuccess(SpecialCityListBean bean) {
        // A missing or empty city list keeps the current city and skips the refresh; otherwise the
        // first city becomes current and a refresh starts.
        if (null != bean.getCity_name_list() && !bean.getCity_name_list().isEmpty()) {
            cityName = bean.getCity_name_list().get(0).getName();
            startRefrsh();
        }
    }

    /**
     * Event-bus handler for the reload tag; a false payload does nothing.
     */
    @Subscriber(tag = TAG_NEED_LOADING)
    public void resultData(boolean isNeedLoading) {
        if (isNeedLoading) {
            mPresenter.sendReSpecial(cityName);
        }
    }

    /**
     * Event-bus handler for the city tag; the new city is stored before the request, so getCity
     * reports it as well.
     */
    @Subscriber(tag = TAG_CITY_NAME)
    public void cityData(String cityName) {
        this.cityName = cityName;
        mPresenter.sendReSpecial(this.cityName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Smoothly scrolls the list to its first row and starts a refresh at the same time.
     */
    public void scrollToTop() {
        StartSnapScroller snapScroller = new StartSnapScroller(getContext());
        snapScroller.setTargetPosition(0);
        mRvList.getLayoutManager().startSmoothScroll(snapScroller);
        startRefrsh();
    }
}
