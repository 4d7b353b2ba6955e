/*
 * Shows the home page. It has a three-page ViewPager of position lists under a header showing the
 * date and a daily sentence, plus a city picker, a sign-in button and a search entry. initView
 * injects the presenter through DaggerHomePageComponent, builds the tabs and pages, and wires the
 * pager. initData starts the city list load and, when logged in, the user info load. The View
 * callbacks fill mCityNames, set the header, and after user info decide once per day whether to
 * show the hint window. EventBus registration in onCreate, undone in onDestroy, lets the
 * "home_window" event show or hide that window.
 */
package com.taldatix.quanquan.modules.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.MottoBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.modules.chance.all_position_search.PositionSearchActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.position.MyPositionFragment;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.PositionListFragment;
import com.taldatix.quanquan.modules.home_page.positions_intentions.PositionIntentionActivity;
import com.taldatix.quanquan.modules.home_page.sign_in.SignInActivity;
import com.taldatix.quanquan.widget.popwindow.HomeHintPopWindow;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;
import com.zhiyicx.baseproject.widget.textview.DrawableSizeTextView;
import com.zhiyicx.common.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomePageFragment extends TSFragment<HomePageContract.Presenter> implements HomePageContract.View {

    /**
     * Filled by injectDependencies through the component. The same component keeps returning this
     * one presenter instance.
     */
    @Inject
    HomePagePresenter mHomePresenter;

    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R.id.v_status_bar_placeholder)
    View mStatusBarPlaceholder;
    @BindView(R.id.tv_home_time)
    TextView mTime;
    @BindView(R.id.tv_celebrated_dictum)
    TextView mSentence;
    @BindView(R.id.tvCity)
    TextView mTvCity;
    @BindView(R.id.bt_sign_in)
    Button mBtnSign;//签到按钮
    @BindView(R.id.vSign)
    View mVSign;
    @BindView(com.zhiyicx.appupdate.R.id.dstSearch)
    DrawableSizeTextView mDstSearch;
    @BindView(R.id.abl_bar)
    AppBarLayout mAppBarLayout;
    private List<String> mTabTitles = null;
    private List<Fragment> mFragments = new ArrayList<>();//fragment列表
    private TSViewPagerAdapter mPagerAdapter = null;//适配器
    private OptionsPickerView mCityPicker;
    private UserInfoBean mUserInfo;
    private HomeHintPopWindow mHintPopWindow;
    /**
     * Starts as an empty bean so doRefresh has an object before any data arrives. Its show_time
     * holds the day the hint was last shown, in the same form getTodayDate returns.
     */
    private HomeWindowBean mHomeWindow = new HomeWindowBean();
    /**
     * True only after getFristShowDataSuccess has shown the hint window in this fragment.
     * doRefresh ignores events while it is false.
     */
    private boolean mWindowShown = false;

    public static boolean sFirstShow = true;

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "home_window")
    public void doRefresh(boolean isShow) {
        boolean isSameDay = mHomeWindow != null && mHomeWindow.getShow_time() != null
                && mHomeWindow.getShow_time().equals(getTodayDate());
        if (mHintPopWindow != null && mWindowShown && isSameDay) {
            if (isShow) {
                mHintPopWindow.show();
            } else {
                mHintPopWindow.hide();
            }
        }

    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView(View rootView) {
        injectDependencies();
        initTabTitles();
        initFragments();
        initClickListeners();
        mPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        mPagerAdapter.bindData(mFragments);
        mVpFragment.setAdapter(mPagerAdapter);
        mTsvToolbar.initTabView(mVpFragment, mTabTitles);
        mVpFragment.setOffscreenPageLimit(mFragments.size());
        setupStatusBar();
        mVpFragment.setCurrentItem(1);//直接进入首页后，tab默认显示为“精致推荐”
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // notifyCityChanged reaches only the current page. Pushing the city on each page
                // change lets a page that was not current during a city change catch up.
                notifyCityChanged(mTvCity.getText().toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * throttleFirst keeps the first tap and drops further taps for one second, so a quick double
     * tap opens only one activity. Sign-in opens only when handleTouristControl returns false.
     */
    private void initClickListeners() {
        //签到
        RxView.clicks(mBtnSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (!mPresenter.handleTouristControl()) {
                        startActivity(new Intent(mActivity, SignInActivity.class));
                    }
                });
        //搜索
        RxView.clicks(mDstSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(mActivity, PositionSearchActivity.class));
                });
    }

    /**
     * Builds a new component on every call. The module receives this fragment as the view.
     */
    private void injectDependencies() {
        DaggerHomePageComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homePageModule(new HomePagePresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * The placeholder is given height 0 here. Its gradient background is replaced by the theme
     * color when intgetType returns 0 for the window.
     */
    private void setupStatusBar() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mStatusBarPlaceholder.setLayoutParams(params);
        mStatusBarPlaceholder.setBackground(getResources().getDrawable(R.drawable.bg_gradient_title));
        if (StatusBarUtils.intgetType(getActivity().getWindow()) == 0) {
            mStatusBarPlaceholder.setBackgroundResource(R.color.themeColor);
        }
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setmLineColor(R.color.home_tab_driver_color);
        mTsvToolbar.initColor(R.drawable.bg_lucency);
        mTsvToolbar.showDivider(false);//不显示顶部tab底部的分隔线
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setStatusbarGrey() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getSentence();
        if (mPresenter.isLogin()) {//登录
            if (AppApplication.getmCurrentLoginAuth().getUser().getIsSign()) {
                mBtnSign.setText("已签到");
                mVSign.setVisibility(View.GONE);
            } else {//未签到
                mVSign.setVisibility(View.VISIBLE);
                mBtnSign.setText("签到");
            }
        }
    }

    @Override
    protected void initData() {
        // Added before any server cities, so this fixed entry sits at index 0 and
        // sendAllCitySuccess appends the rest after it.
        mCityNames.add("全国");
        mPresenter.getAllCity();
        if (mPresenter.isLogin()) {
            mPresenter.getUserInfo();//获取用户信息
        } else {
            // Without a login no user info request is made, so the loading view is closed here
            // instead.
            closeLoadingView();
        }
    }

    private void initTabTitles() {
        mTabTitles = new ArrayList<>();
        mTabTitles.add(getString(R.string.my_attention));
        mTabTitles.add(getString(R.string.interpolate_handpick));
        mTabTitles.add(getString(R.string.abort_at_once));
    }

    /**
     * The order must match initTabTitles. refreshPositionLists casts index 0 to MyPositionFragment
     * and indexes 1 and 2 to PositionListFragment.
     */
    private void initFragments() {
        mFragments.add(MyPositionFragment.newInstance("follow"));
        mFragments.add(PositionListFragment.newInstance("recommend"));
        mFragments.add(PositionListFragment.newInstance("end"));
    }

    @OnClick({R.id.bt_sign_in, R.id.tvCity, com.zhiyicx.appupdate.R.id.dstSearch})
    public void onClick(View view) {
        // Only the city label is handled here; the sign-in and search taps are handled by the
        // RxView subscriptions. mCityPicker is set by initCityPicker.
        switch (view.getId()) {
            case R.id.tvCity:
                mCityPicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTodayData(@NotNull MottoBean motto) {
        // Header text is the current date, a space, then the week name, all taken from
        // motto.getToday().
        mTime.setText(motto.getToday().getCurrent_date() + " " + motto.getToday().getWeek_name());
        mSentence.setText(motto.getToday().getMotto_content());
    }


    @Override
    public void sendAllCitySuccess(@NotNull List<String> list) {
        mCityNames.addAll(list);
    }

    /**
     * Filled by initData and sendAllCitySuccess. The picker's callback reads the chosen name from
     * this list by index.
     */
    private List<String> mCityNames = new ArrayList<>();

    /*选择城市的选择弹窗*/
    private void buildCityPicker() {
        // Only the first-level index is used. With the fixed entry at 0, index 2 selects the
        // second city sent by sendAllCitySuccess. The label is set first, then the pages are
        // marked and the current page is told.
        mCityPicker = new OptionsPickerView.Builder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String cityName = mCityNames.get(options1);
            mTvCity.setText(cityName);
            refreshPositionLists(cityName);
            notifyCityChanged(cityName);
        }).setSelectOptions(0)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setLayoutRes(R.layout.pickerview_city, v -> {
                    v.findViewById(com.zhiyicx.appupdate.R.id.tvCancel).setOnClickListener(v1 -> mCityPicker.dismiss());
                    v.findViewById(com.zhiyicx.appupdate.R.id.tvFinish).setOnClickListener(v2 -> {
                        mCityPicker.returnData();
                        mCityPicker.dismiss();
                    });
                })
                .build();
        mCityPicker.setPicker(mCityNames);//城市列表
    }


    /**
     * 刷新列表
     *
     * @param cityName 城市名字
     */
    private void refreshPositionLists(String cityName) {
        // Skips work before initView has created the adapter and pager, and for an empty name.
        if (mPagerAdapter == null || mVpFragment == null || TextUtils.isEmpty(cityName)) {
            return;
        }
        // Casts rely on the page order from initFragments. A wrong type or index is caught and
        // only printed, so the rest of the city change still runs.
        try {
            ((MyPositionFragment) mFragments.get(0)).setSearchIsChanged(true);
            ((PositionListFragment) mFragments.get(1)).setLoadMoreDisabled(true);
            ((PositionListFragment) mFragments.get(2)).setLoadMoreDisabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * city 改变事件
     *
     * @param cityName 城市名字
     */
    public void notifyCityChanged(String cityName) {
        // Same guard as refreshPositionLists. An empty city name never reaches a page.
        if (mPagerAdapter == null || mVpFragment == null || TextUtils.isEmpty(cityName)) {
            return;
        }
        // The current page must implement ICityListener. If it does not, the ClassCastException is
        // caught and printed.
        try {
            ((ICityListener) mPagerAdapter.getItem(mVpFragment.getCurrentItem())).onCityChanged(cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initCityPicker() {
        buildCityPicker();
    }

    /**
     * Builds the popup once and reuses it. Both buttons hide it and call getFristShowData(1); the
     * view button first opens PositionIntentionActivity.
     */
    private void showHintWindow() {
        if (mHintPopWindow == null) {
            mHintPopWindow = HomeHintPopWindow.builder()
                    .with(mActivity)
                    .viewListener(() -> {
                        startActivity(new Intent(mActivity, PositionIntentionActivity.class));
                        mHintPopWindow.hide();
                        mPresenter.getFristShowData(1);
                    })
                    .clearListener(() -> {
                        mHintPopWindow.hide();
                        mPresenter.getFristShowData(1);
                    })
                    .build();
        }
    }

    /**
     * 获取今天的日期
     */
    private String getTodayDate() {
        // The zero-padded year-month-day text is compared with show_time in doRefresh and
        // getFristShowDataSuccess, so both sides must use this pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date());
    }

    @Override
    public void getFristShowDataSuccess(@NotNull List<? extends HomeWindowBean> listBeen) {
        // The first record of a non-empty list replaces mHomeWindow.
        if (listBeen != null && listBeen.size() > 0) {
            mHomeWindow = listBeen.get(0);
        }
        // Tracing the expression: a null or empty list gives true. A non-empty list gives true
        // only when the record's show_time is not today. So the hint shows at most once per day.
        boolean isShowOrHide = !(listBeen != null && listBeen.size() != 0 && !(listBeen != null && listBeen.size() > 0
                && !(mHomeWindow.getShow_time().equals(getTodayDate()))));
        // A user who already has an intention never gets the window, and mWindowShown stays false.
        if (mUserInfo != null && mUserInfo.getIntention() != null) {
            mWindowShown = false;
        } else {
            if (isShowOrHide) {
                //没有显示过才显示
                showHintWindow();
                mHintPopWindow.show();
                // Saves today as the show day so the next check on the same day gives false.
                HomeWindowBean bean = new HomeWindowBean();
                bean.setShow_time(getTodayDate());
                bean.setType(false);
                mHomeWindow = bean;
                mPresenter.saveOneData(mHomeWindow);
                mWindowShown = true;
            } else {
                mWindowShown = false;
            }
        }

    }

    @Override
    public void setUserInfo(@NotNull UserInfoBean userInfo) {
        mUserInfo = userInfo;
        // mUserInfo is stored before getFristShowData, because the result callback reads it to
        // decide on the window.
        mPresenter.getFristShowData(1);
        if (AppApplication.getmCurrentLoginAuth().getUser().getIsSign()) {
            mBtnSign.setText("已签到");
        } else {//未签到
            mBtnSign.setText("签到");
        }

    }

    public void refreshCurrentList() {
        // Expands the app bar first. The current page must implement ITSListView, or the cast
        // throws.
        mAppBarLayout.setExpanded(true);
        ((ITSListView) mFragments.get(mVpFragment.getCurrentItem())).startRefrsh();
    }

}
