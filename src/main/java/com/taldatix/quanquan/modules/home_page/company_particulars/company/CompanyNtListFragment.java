/*
 * Shows a company's detail page as a list of referrer entries, with a header (banner, ads, map
 * link) above it and a footer (jobs, collect) below it. All data comes from CompanyPresenter.
 * initView builds the Dagger component on an io thread. Then, on the main thread, it builds header
 * and footer and calls initData, which starts a refresh and asks for ads. The presenter answers
 * through setHeadData, onNetResponseSuccess and setAdvertising. Header and footer stay hidden
 * until the first detail arrives. A collect in one instance reloads other instances through an
 * EventBus tag, and the needRefresh flag keeps the posting instance from reloading itself.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsFragment;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.hyphenate.easeui.utils.OpenMapUtil;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.appprocess.AndroidProcess;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyNtListFragment extends TSListFragment<CompanyContract.Presenter, JobNtInfoBean.UserNtBean>
        implements CompanyContract.View, CompanyFooter.OnItemListener, CompanyFooter.OnNtListener,
        MultiItemTypeAdapter.OnItemClickListener {
    private ReferrerAdapter adapter;
    @Inject
    CompanyPresenter presenter;
    private CompanyHeader header;
    private CompanyFooter footer;
    /**
     * Stays 0 when the fragment has no arguments; the presenter sends it with the detail request.
     */
    private int companyId;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_company;
    }

    /**
     * Stores the id under the same key initView reads back, and fragment arguments survive
     * recreation, so a rebuilt fragment still knows its company.
     */
    public static CompanyNtListFragment newInstance(int companyId) {
        Bundle bundle = new Bundle();
        CompanyNtListFragment fragment = new CompanyNtListFragment();
        bundle.putInt(CompanyParticularsActivity.EXTRA_COMPANY_ID, companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // header is built only after the io-thread injection finishes, so it can still be null on
        // the first resume.
        if (header != null) {
            header.getBanner().setCanLoop(true);
            header.getBanner().start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same null case as onResume; the banner stops cycling while the page is not visible.
        if (header != null) {
            header.getBanner().pause();
        }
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
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检测公司信息详情页是否需要更新数据
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the company detail when a collect event arrives and this instance did not set
     * needRefresh. The flag is cleared on every event, so it suppresses at most one reload.
     * Example: isColled true and needRefresh false gives requestNetData(0, false); needRefresh
     * true gives no request, and the flag goes back to false. The maxId of 0 does not matter,
     * because the presenter ignores it.
     */
    @Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean isColled) {
        if (isColled && !needRefresh) {
            mPresenter.requestNetData(0l, false);
        }
        needRefresh = false;
    }


    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            companyId = getArguments().getInt(CompanyParticularsActivity.EXTRA_COMPANY_ID);
        }
        // Injection runs on an io thread and onCompleted is delivered on the main thread. Header,
        // footer and the first requests are therefore created only after the presenter fields are
        // set. If injection fails, the error is only printed and the page gets no header, footer
        // or data.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(rx.Subscriber<? super Object> subscriber) {

                CompanyComponentImpl.builder()
                        .setAppComponent((AppApplication.AppComponentHolder.getAppComponent()))
                        .setModule(new CompanyModule(CompanyNtListFragment.this))
                        .build()
                        .inject(CompanyNtListFragment.this);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initHeaderAndFooter();
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        // Runs right after subscribing, normally before injection completes, so the base list is
        // set up before header and footer exist.
        super.initView(rootView);
    }

    /**
     * Both views are added hidden and shown by setHeadData, so an empty frame is not visible
     * before the detail loads.
     */
    private void initHeaderAndFooter() {
        header = new CompanyHeader(getContext());
        footer = new CompanyFooter(getContext(), mPresenter);
        footer.setOnItemListener(this);
        footer.setOnNtListener(this);
        mHeaderAndFooterWrapper.addHeaderView(header.getView());
        mHeaderAndFooterWrapper.addFootView(footer.getView());
        header.getView().setVisibility(View.GONE);
        footer.getView().setVisibility(View.GONE);
        // The header's setOnAllNtsListener callback switches the parent CompanyParticularsFragment
        // to tab 2; the footer's all-jobs callback below switches to tab 1. Neither does anything
        // when the parent is another kind of fragment.
        header.setOnAllNtsListener(() -> {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof CompanyParticularsFragment) {
                ((CompanyParticularsFragment) parentFragment).setCurrentTab(2);
            }
        });
        header.setOnToMapClick(this::openMap);


        footer.setOnAllJobListener(() -> {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof CompanyParticularsFragment) {
                ((CompanyParticularsFragment) parentFragment).setCurrentTab(1);
            }
        });

    }

    private double latitude;
    private double longitude;
    /**
     * Set from the company detail in setHeadData and handed to the map app together with latitude
     * and longitude.
     */
    private String address;

    private void openMap() {
        openMapApp();
    }

    private ActionPopupWindow mapPopupWindow;
    /**
     * When hasMultMapApp is false, this tries gotoMap directly and shows an error snack if it
     * returns false. Otherwise it shows a popup with four entries for OpenMapUtil.MAP.GG, GD, BD
     * and TX. Each entry carries that map's name only if its package is installed, and an empty
     * label otherwise. Each entry opens its map and then hides the popup; the bottom entry only
     * hides it.
     */
    private void openMapApp(){
        if (!OpenMapUtil.getInstance().hasMultMapApp()){
            if(!OpenMapUtil.getInstance().gotoMap(mActivity, AndroidProcess.getProcessName(mActivity,android.os.Process.myPid()),
                    latitude, longitude, address)){
                showSnackErrorMessage("没有地图应用");
            }
        } else {
            // Kept in a field so the click lambdas can hide the popup they belong to.
            mapPopupWindow = ActionPopupWindow.builder()
                    .item1Str(OpenMapUtil.getInstance().isInstallByread(OpenMapUtil.MAP.GG.pkg)?
                            OpenMapUtil.MAP.GG.mName:"")
                    .item1ClickListener(() -> {
                        OpenMapUtil.getInstance().gotoMap(mActivity,
                                AndroidProcess.getProcessName(mActivity,android.os.Process.myPid()),
                                latitude, longitude, address, OpenMapUtil.MAP.GG);
                        mapPopupWindow.hide();
                    })
                    .item2Str(OpenMapUtil.getInstance().isInstallByread(OpenMapUtil.MAP.GD.pkg)?
                            OpenMapUtil.MAP.GD.mName:"")
                    .item2ClickListener(() -> {
                        OpenMapUtil.getInstance().gotoMap(mActivity,
                                AndroidProcess.getProcessName(mActivity,android.os.Process.myPid()),
                                latitude, longitude, address, OpenMapUtil.MAP.GD);
                        mapPopupWindow.hide();
                    })
                    .item3Str(OpenMapUtil.getInstance().isInstallByread(OpenMapUtil.MAP.BD.pkg)?
                            OpenMapUtil.MAP.BD.mName:"")
                    .item3ClickListener(() ->{
                        OpenMapUtil.getInstance().gotoMap(mActivity,
                                AndroidProcess.getProcessName(mActivity,android.os.Process.myPid()),
                                latitude, longitude, address, OpenMapUtil.MAP.BD);
                        mapPopupWindow.hide();
                    })
                    .item4Str(OpenMapUtil.getInstance().isInstallByread(OpenMapUtil.MAP.TX.pkg)?
                            OpenMapUtil.MAP.TX.mName:"").item4ClickListener(() ->{
                        OpenMapUtil.getInstance().gotoMap(mActivity,
                                AndroidProcess.getProcessName(mActivity,android.os.Process.myPid()),
                                latitude, longitude, address, OpenMapUtil.MAP.TX);
                        mapPopupWindow.hide();
                    })
                    .bottomStr(getString(R.string.cancel))
                    .bottomClickListener(() -> mapPopupWindow.hide())
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .build();
            mapPopupWindow.show();
        }
    }
    /**
     * Called from the injection's onCompleted, so mPresenter is normally set; if it is null, both
     * the refresh and the ad request are skipped.
     */
    @Override
    protected void initData() {
        super.initData();
        if (mPresenter != null) {
            startRefrsh();
            mPresenter.getAdvertising();
        }
    }

    @Override
    protected int setListBackColor() {
        return R.color.white;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Hides the base class's empty view, so a company with no referrers shows only header and
        // footer.
        setEmptyViewVisiable(false);
        // The adapter reads mListDatas directly, the same list that onItemClick indexes.
        adapter = new ReferrerAdapter(mActivity, R.layout.item_interpolate_people, mListDatas);
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<JobNtInfoBean.UserNtBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void setHeadData(CompanyDetailBean companyDetailBean) {
        // header and footer must exist here; initData starts the first detail request only after
        // initHeaderAndFooter has built them.
        address = companyDetailBean.getAddress();
        header.bind(companyDetailBean);
        footer.bind(companyDetailBean);
        header.getView().setVisibility(View.VISIBLE);
        footer.getView().setVisibility(View.VISIBLE);
        mRefreshlayout.setEnableRefresh(companyDetailBean == null);
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }

    /**
     * Updates the footer item at position, then sets needRefresh so this instance skips its own
     * event. It then posts the tag so other registered instances reload their detail.
     */
    @Override
    public void collectSuccess(boolean isCollect, int position) {
        footer.updateCollect(isCollect, position);
        needRefresh = true;
        EventBus.getDefault().post(true,"collect_is_need_refresh");

    }

    @Override
    public void setAdvertising(List<AdvertisingBean> aBeanList) {
        header.setAdvertising(aBeanList);
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    /**
     * requestNetData ignores maxId and returns the whole user list, so paging is off.
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions count the header rows, so they are subtracted to index mListDatas. For
        // example, with one header, position 3 maps to list index 2.
        int positionTemp = position - mHeaderAndFooterWrapper.getHeadersCount();

        InterpolateDetailsActivity.start(mActivity, mListDatas.get(positionTemp).getId());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
    /**
     * Set by collectSuccess and onItemClickListener, cleared by onNtClickListener and by every
     * doRefresh call; while it is set, the next collect event does not reload this instance.
     */
    private boolean needRefresh = false;
    @Override
    public void onItemClickListener(View view, RecyclerView.ViewHolder viewHolder, HomeFirstBean data) {
        JobDetailFragment.Companion.startJobDetailActivity(mActivity, data.getId());
        needRefresh = true;
    }

    @Override
    public void onNtClickListener(HomeFirstBean data, int position) {
        JobDetailFragment.Companion.startJobDetailActivity(getContext(), data.getId());
        needRefresh = false;
    }
}
