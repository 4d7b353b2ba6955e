/*
 * Shows a paged list of one company's jobs. The user can open a job's detail page or toggle its
 * collected state, and the list reloads when another screen posts a collect change. newInstance
 * stores the company id in the arguments, and initView reads it back and runs the Dagger injection
 * on an io thread. The first refresh runs from initData or, if the presenter is still missing at
 * that moment, from the injection's completion on the main thread. Collect clicks go through the
 * presenter, which answers with collectSuccess, and needRefresh lets doRefresh ignore the event
 * this fragment posts about its own change.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionListAdapter;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NtJobFragment extends TSListFragment<NtJobContract.Presenter,HomeFirstBean> implements NtJobContract.View,PositionListAdapter.OnCollectActionListener  {

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int companyId;
    /**
     * The icon from the most recent collect click; collectSuccess repaints this view and no other.
     */
    private ImageView collectImageView;
    @Inject
    NtJobPresenter ntJobPresenter;
    /**
     * True only between this fragment's own collectSuccess and the next doRefresh, which resets
     * it.
     */
    private boolean needRefresh=false;
    /**
     * Set when initData runs before injection has finished, so the first refresh runs afterwards.
     */
    private boolean refreshPending=false;

    @Override
    protected boolean isUseTouristLoadLimit() {
        return false;
    }

    /**
     * The id goes into the arguments Bundle rather than a field, so initView can read it even
     * after Android recreates the fragment.
     */
    public static NtJobFragment newInstance(int id) {
        NtJobFragment jobFragment=new NtJobFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(CompanyParticularsActivity.EXTRA_COMPANY_ID,id);
        jobFragment.setArguments(bundle);
        return jobFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets doRefresh receive "collect_is_need_refresh" events; onDestroy removes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments()!=null)
            companyId = getArguments().getInt(CompanyParticularsActivity.EXTRA_COMPANY_ID);

        // Builds the component and injects on Schedulers.io(); completion is observed on the main
        // thread, where the pending refresh may start.
        Observable.create(subscriber -> {
            NtJobComponentImpl
                    .builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .ntJobModule(new NtJobModule(this))
                    .build()
                    .inject(this);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Runs only if initData found no presenter earlier. The flag is cleared
                        // before refreshing, so the deferred refresh fires at most once.
                        if (refreshPending && mPresenter != null) {
                            refreshPending = false;
                            startRefrsh();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(Object o) { }
                });
        // Called after injection has been scheduled, so the header exists whether or not injection
        // has finished.
        addSearchFooter();
    }

    private void addSearchFooter(){
        View searchFooterView= LayoutInflater.from(getActivity()).inflate(R.layout.view_search_footer,null);
        // Added as a header, so the header count is at least 1 and every adapter position is one
        // higher than its list index.
        mHeaderAndFooterWrapper.addHeaderView(searchFooterView);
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

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Defers the first refresh until injection completes if the presenter is not ready yet.
        if (mPresenter != null)
            startRefrsh();
        else
            refreshPending = true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas with the fragment, so collectSuccess's in-place change to
        // an item is seen by the adapter.
        PositionListAdapter adapter = new PositionListAdapter(mActivity, R.layout.item_special_position, mListDatas);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                // Converts the adapter position to a list index; with one header, adapter position
                // 3 maps to mListDatas index 2.
                int realPositon = position - mHeaderAndFooterWrapper.getHeadersCount();
                JobDetailFragment.Companion.startJobDetailActivity(getContext(),mListDatas.get(realPositon).getId());
                // Clears the own-change marker, so a collect event that arrives while the detail
                // page is open reloads this list.
                needRefresh=false;
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.setCollectActionClickListener(this);
        // Applies the same header offset as the item click before looking up the job id.
        adapter.setOnToChatClickListener(position -> {
            JobDetailFragment.Companion.startJobDetailActivity(getContext(),mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
            needRefresh=false;
        });
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data,isLoadMore);
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }

    @Override
    public void onCollectClick(int position, ViewHolder holder) {
        // Returns early when handleTouristControl reports true, so no collect request is sent.
        if (mPresenter.handleTouristControl())
            return;
        // The header-free index is used both to pick the item and to tell collectSuccess which
        // list entry to update.
        int realPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        collectImageView = holder.getImageViwe(R.id.iv_collect);
        mPresenter.handleCollect(mListDatas.get(realPosition), realPosition);
    }

    @Override
    public void collectSuccess(boolean isSuccess, int position) {
        // Updates the shared list item in place; only the remembered icon is redrawn, not the
        // whole row.
        mListDatas.get(position).setHas_collect(isSuccess);
        collectImageView.setImageResource(isSuccess ?R.mipmap.ico_btn_collected:R.mipmap.ico_btn_collect);
        // The flag is set before the post, so when this fragment's own subscriber receives the
        // event it skips the reload.
        needRefresh=true;
        EventBus.getDefault().post(true,"collect_is_need_refresh");
    }

    @Override
    protected Long getMaxId(@NotNull List<HomeFirstBean> data) {
        return Long.valueOf(mListDatas.size());
    }

    @org.simple.eventbus.Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean isRefresh) {
        // the event posted by this fragment's own collect action does not trigger a reload
        if (isRefresh && !needRefresh)
            startRefrsh();
        // Reset on every event, so after this fragment's own collect only the first event is
        // skipped and later ones reload.
        needRefresh=false;
    }
}
