/*
 * A list screen of circles whose mode comes from one boolean argument. newInstance stores it, and
 * isJoined() reads it back for both the presenter contract and the toolbar title. The base list
 * fragment drives paging and uses getMaxId as its cursor. The adapter is built on the shared
 * mListDatas, so row positions index that list directly.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.modules.circle.me.adapter.MyCircleAdapter;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 我加入的圈子 (BUNDLE_IS_JOINED true) or the circles the user founded (false); a row opens its circle.
 * It builds its own component, so it works as a screen or as a page of the tabbed container.
 */
public class MyJoinedCircleFragment extends TSListFragment<BaseCircleListContract.Presenter, CircleInfo>
        implements BaseCircleListContract.View {
    public static final String BUNDLE_IS_JOINED = "is_joined";

    public static MyJoinedCircleFragment newInstance(boolean isJoined) {
        MyJoinedCircleFragment fragment = new MyJoinedCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_JOINED, isJoined);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, which comes before onCreateView in the fragment lifecycle,
        // so the presenter is set before the view exists.
        DaggerJoinedCircleListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new JoinedCircleListModule(this))
                .build().inject(this);
    }

    @Override
    public boolean isJoined() {
        // Missing arguments and a missing key both count as joined, so a fragment created without
        // newInstance shows joined circles.
        return getArguments() == null || getArguments().getBoolean(BUNDLE_IS_JOINED, true);
    }

    @Override
    protected String setCenterTitle() {
        return getString(isJoined() ? R.string.circle_my_joined : R.string.circle_my_created);
    }

    @Override
    protected Long getMaxId(@NotNull List<CircleInfo> data) {
        // The cursor is an offset, not an id: with 20 rows loaded, the next page is requested from
        // 20. The data argument is not used.
        return (long) mListDatas.size();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MyCircleAdapter adapter = new MyCircleAdapter(getActivity(), R.layout.item_my_circle, mListDatas);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mListDatas, the same list the adapter was built on.
                CircleDetailActivity.start(mActivity, mListDatas.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
