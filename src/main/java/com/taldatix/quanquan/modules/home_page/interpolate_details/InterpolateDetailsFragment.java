/*
 * Lists the positions open for referral under one nt id. initData reads the id from the arguments
 * and starts a refresh through the presenter. The presenter delivers the header record through
 * setHeadData and the rows through the list base. A row tap opens JobDetailActivity with the
 * position id, and the referral button opens job detail through JobDetailFragment's companion.
 * Both handlers subtract the header count from the index before reading mListDatas.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class InterpolateDetailsFragment extends TSListFragment<InterpolateDetailsContract.Presenter,
        NtPeopleDetailBean.NtPosition> implements InterpolateDetailsContract.View, MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    InterpolateDetailsPresenter presenter;

    private NtPeopleHeaderView headerView;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int ntId;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected String setCenterTitle() {
        return "可内推职位";
    }

    @Override
    protected boolean isUseTouristLoadLimit() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    public static InterpolateDetailsFragment newInstance(Bundle args){
        InterpolateDetailsFragment fragment = new InterpolateDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }
    /**
     * Called only from setHeadData and only while no header exists, so the header is added at most
     * once.
     */
    private void addHeaderView(){
        headerView = new NtPeopleHeaderView(getContext());
        mHeaderAndFooterWrapper.addHeaderView(headerView.getView());
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // getInt returns 0 if the key is absent.
            ntId = getArguments().getInt(InterpolateDetailsActivity.EXTRA_NT_ID);
        }
        // Runs after ntId is set, so getNtId returns the real id during the refresh.
        if (mPresenter != null) {
            startRefrsh();
        }
        super.initData();
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        InterpolateDetailsAdapter adapter =new InterpolateDetailsAdapter(mActivity, R.layout.item_can_interpolate_position, mListDatas);
        adapter.setOnItemClickListener(this);
        adapter.setOnToChatClickListener((postiton -> {
            //去职位的chat
            int positions = postiton;
            // The header count is subtracted from the index; with one header, index 1 reads item 0
            // of mListDatas.
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(positions - mHeaderAndFooterWrapper.getHeadersCount()).getId());
        }));
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<NtPeopleDetailBean.NtPosition> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void setHeadData(NtPeopleDetailBean ntPeopleDetailBean) {
        // The first call creates and adds the header; later calls rebind the same header view with
        // the new record.
        if (mHeaderAndFooterWrapper.getHeadersCount()==0){
            addHeaderView();
        }
        headerView.bindData(ntPeopleDetailBean);
    }

    @Override
    public int getNtId() {
        return ntId;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int positions = position;
        Intent intent = new Intent(mActivity, JobDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is read from the same header-adjusted index and sent as a long extra under
        // "positionsId".
        bundle.putLong("positionsId", mListDatas.get(positions - mHeaderAndFooterWrapper.getHeadersCount()).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Returns the number of rows already held, not an id from data; with 20 rows loaded it returns
     * 20 whatever data contains.
     */
    @Override
    protected Long getMaxId(@NotNull List<NtPeopleDetailBean.NtPosition> data) {
        return (long) mListDatas.size();
    }
}
