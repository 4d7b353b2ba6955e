/*
 * A ranking page that the tab container creates once per rank type. newInstance stores the type in
 * the arguments, and getRankType() reads it back for both the presenter's request and the row
 * text. onCreate builds a component from the app component, a module wrapping this view and a
 * share module, then injects itself. The base list fragment pages through the ranking using
 * getMaxId as the offset, and the adapter renders the shared mListDatas.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A circle ranking page: place, name and the ranking's count; a row opens the circle.
 */
public class CricleListFragment extends TSListFragment<CricleListContract.Presenter, CircleInfo>
        implements CricleListContract.View {

    public static final String BUNDLE_RANK_TYPE = "rank_type";

    public static CricleListFragment newInstance(String rankType) {
        CricleListFragment fragment = new CricleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RANK_TYPE, rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, while the fragment is attached, so getActivity() is non-null for the
        // share module.
        DaggerCricleListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleListModule(new CricleListModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        // No toolbar of its own, because the page sits under the tab container's toolbar.
        return false;
    }

    @Override
    public String getRankType() {
        // A missing Bundle and a missing key both fall back to RANK_USERS.
        return getArguments() == null ? CricleListContract.RANK_USERS
                : getArguments().getString(BUNDLE_RANK_TYPE, CricleListContract.RANK_USERS);
    }

    @Override
    protected Long getMaxId(@NotNull List<CircleInfo> data) {
        // Offset cursor: once 40 rows are loaded, the next request starts at offset 40. The data
        // argument is not used.
        return (long) mListDatas.size();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<CircleInfo> adapter = new CommonAdapter<CircleInfo>(getContext(), R.layout.item_circle_rank, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleInfo circle, int position) {
                // The place is the position plus one, so the first row shows 1 and the tenth shows
                // 10. This relies on rows staying in the order received.
                holder.setText(R.id.tv_rank_num, String.valueOf(position + 1));
                holder.setText(R.id.tv_rank_name, circle.getName());
                // Only RANK_POSTS shows post counts. Any other type, including the default, shows
                // member counts.
                holder.setText(R.id.tv_rank_count, CricleListContract.RANK_POSTS.equals(getRankType())
                        ? getString(R.string.circle_post_count_format, circle.getPosts_count())
                        : getString(R.string.circle_member_format, circle.getUsers_count()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mListDatas, the list the adapter renders.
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
