/*
 * Shows one tab's circles as a paged list with no toolbar. newInstance stores the type id in the
 * arguments, and onCreate builds the component that injects the presenter. The presenter reads the
 * id back through getTypeId on each request. The paging cursor is the number of rows already held
 * in mListDatas. Tapping a row opens that circle's detail screen by its id.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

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
 * A tab page of the circle hub: the circles of one type ("0" = every type); a row opens the
 * circle.
 */
public class CircleListFragment extends TSListFragment<CircleListContract.Presenter, CircleInfo>
        implements CircleListContract.View {

    public static final String BUNDLE_TYPE_ID = "type_id";

    /**
     * Use this factory rather than the bare constructor, because getTypeId reads the id only from
     * the arguments.
     */
    public static CircleListFragment newInstance(String typeId) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TYPE_ID, typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. CircleListModule hands this fragment to the component as the
        // view the presenter is built with.
        DaggerCircleListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCircleListModule(new CircleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public String getTypeId() {
        // With no arguments, or no value under the key, the tab lists type "0", which means every
        // type.
        return getArguments() == null ? "0" : getArguments().getString(BUNDLE_TYPE_ID, "0");
    }

    /**
     * The next page starts after the rows already shown.
     */
    @Override
    protected Long getMaxId(@NotNull List<CircleInfo> data) {
        // Returns a row count, not an id. With 40 rows shown, the next request asks for circles
        // from offset 40.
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
