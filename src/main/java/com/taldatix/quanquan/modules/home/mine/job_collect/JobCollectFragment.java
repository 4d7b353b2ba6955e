/*
 * Shows the collected jobs, opens a job's detail page on tap, and toggles a job's collected state
 * through the presenter. Adapter positions include the header wrapper's headers, so each handler
 * subtracts getHeadersCount before reading mListDatas. Collect changes are announced on EventBus
 * under the tag collect_is_need_refresh, and doRefresh reloads the list when a true event arrives
 * while needRefresh is false. The fragment registers with the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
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
import org.simple.eventbus.Subscriber;

public class JobCollectFragment extends TSListFragment<JobCollectContract.Presenter, HomeFirstBean>
        implements JobCollectContract.View, PositionListAdapter.OnCollectActionListener,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    JobCollectPresenter presenter;
    private ImageView collectIcon;

    @Override
    protected String setCenterTitle() {
        return "职位收藏";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    public static JobCollectFragment newInstance(Bundle bundle) {
        JobCollectFragment jobCollectFragment = new JobCollectFragment();
        jobCollectFragment.setArguments(bundle);
        return jobCollectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        addFooterView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The refresh starts only once a presenter has been attached; otherwise the first load is
        // skipped here.
        if (mPresenter != null) startRefrsh();
    }

    private void addFooterView() {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_search_footer, null);
        mHeaderAndFooterWrapper.addHeaderView(footerView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        PositionListAdapter adapter = new PositionListAdapter(mActivity, R.layout.item_special_position,
                mListDatas);
        adapter.setOnItemClickListener(this);
        adapter.setCollectActionClickListener(this);
        // Opens the job's detail only when handleTouristControl returns false, and clears
        // needRefresh so that a collect change made on the detail page refreshes this list when
        // its event arrives.
        adapter.setOnToChatClickListener(position -> {
            if (!mPresenter.handleTouristControl()) {
                JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
                needRefresh = false;
            }
        });
        return adapter;
    }
    @Override
    public void onNetResponseSuccess(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Clicks that AntiShakeUtils.isInvalidClick reports are dropped.
        if (!AntiShakeUtils.isInvalidClick(view)) {
            // Example: with one header, adapter position 3 maps to mListDatas index 2.
            int pos = position - mHeaderAndFooterWrapper.getHeadersCount();
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(pos).getId());
            needRefresh = false;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public void onCollectClick(int position, ViewHolder holder) {
        if (!mPresenter.handleTouristControl()) {
            int pos = position - mHeaderAndFooterWrapper.getHeadersCount();
            // The clicked row's icon is kept so collectSuccess can update it; a later click
            // replaces it.
            collectIcon = holder.getImageViwe(R.id.iv_collect);
            mPresenter.handleCollect(mListDatas.get(pos), pos);
        }
    }

    @Override
    public void collectSuccess(boolean isSave, int postion) {
        mListDatas.get(postion).setHas_collect(isSave);
        collectIcon.setImageResource(isSave ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
        EventBus.getDefault().post(true, "collect_is_need_refresh");
        // Marks the change as this page's own, so doRefresh skips reloads while needRefresh stays
        // true.
        needRefresh = true;
    }

    @Override
    public void setEmptyVisiable() {
        setEmptyViewVisiable(mListDatas.isEmpty());
    }

    // 本页自己发出的收藏变更不触发本页刷新
    private boolean needRefresh = false;

    @Subscriber(tag = "collect_is_need_refresh")
    public void doRefresh(boolean isNeedRefresh) {
        if (isNeedRefresh && !needRefresh) startRefrsh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
