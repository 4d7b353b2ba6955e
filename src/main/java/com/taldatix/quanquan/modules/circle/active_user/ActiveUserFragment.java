/*
 * Shows the list of active users for a circle. It reads the circle id from its arguments, sets a
 * fixed title and reloads the whole list after any follow change. The adapter is created in
 * getAdapter, and initData afterwards gives it the injected presenter.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

/**
 * @Describe 活跃用户列表
 */
public class ActiveUserFragment extends TSListFragment<ActiveUserContract.Presenter, ActiveUserBean> implements ActiveUserContract.View {
    /**
     * Null until initData finds arguments. If the key is missing, getLong returns 0.
     */
    private Long circleId;
    private ActiveUserAdapter adapter;
    public ActiveUserFragment newInstance( Bundle args) {
        ActiveUserFragment fragment = new ActiveUserFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_active_user;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        Bundle bundle=getArguments();
        if(null!=bundle)
        {
            circleId=bundle.getLong(ActiveUserActivity.EXTRA_CIRCLE_ID);
        }
        // The id is read before super.initData, so it is already set if that call starts loading.
        super.initData();
        if (mPresenter != null) {
            // getAdapter passed whatever mPresenter held at that time; this hands the adapter the
            // injected presenter.
            adapter.setPresenter(mPresenter);
        }
    }

    @Override
    protected String setCenterTitle() {
        return "\u6700\u8fd1\u6d3b\u8dc3";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Kept so initData can update the adapter's presenter.
        adapter=new ActiveUserAdapter(mActivity, R.layout.item_active_user_info, mListDatas,mPresenter);
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(List<ActiveUserBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public Long getCircle_id() {
        return circleId;
    }

    @Override
    public void upDateFollowFansState(int position) {
        // The position is not used; the whole list reloads.
        refreshData();
    }
}
