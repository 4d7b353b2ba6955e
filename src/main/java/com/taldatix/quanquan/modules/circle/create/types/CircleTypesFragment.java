/*
 * Lists the circle types the presenter loads and returns the tapped one to the calling activity.
 * newInstance builds the subclass CircleNewTypesFragment when the bundle's BUNDLE_IS_TAG flag is
 * true, and this class otherwise. initView builds the adapter over mTypes, initData asks the
 * presenter for the types, and setCircleTypes refills mTypes in place. A tap puts the type's id
 * and name under RESULT_TYPE_ID and RESULT_TYPE_NAME, sets RESULT_OK and finishes the activity.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerContract;
import com.taldatix.quanquan.modules.circle.all_circle.container.AllCircleContainerPresenter;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子分类: the circle types; the one tapped goes back to the create form. With BUNDLE_IS_TAG the
 * tag picker (CircleNewTypesFragment) is made instead.
 */
public class CircleTypesFragment extends TSFragment<AllCircleContainerContract.Presenter>
        implements AllCircleContainerContract.View {

    public static final String BUNDLE_IS_TAG = "is_tag";
    /** The chosen tag names, both ways. */
    public static final String BUNDLE_TAGS = "tags";
    public static final String RESULT_TYPE_ID = "type_id";
    public static final String RESULT_TYPE_NAME = "type_name";

    RecyclerView mFragmentChannelContentUnsubscribe;
    AllCircleContainerPresenter presenter;

    /**
     * The adapter is built on this same list object, so it must be refilled in place and never
     * reassigned, or the adapter would keep reading the old list.
     */
    private final List<CircleTypeBean> mTypes = new ArrayList<>();
    private CommonAdapter<CircleTypeBean> mAdapter;

    public static CircleTypesFragment newInstance(Bundle bundle) {
        // A null bundle, or one without the flag or with it false, gives the plain type list; the
        // same bundle, null included, is still set as the arguments.
        CircleTypesFragment fragment = bundle != null && bundle.getBoolean(BUNDLE_IS_TAG)
                ? new CircleNewTypesFragment() : new CircleTypesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_types;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_choose_type);
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mFragmentChannelContentUnsubscribe.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<CircleTypeBean>(getContext(), R.layout.item_circle_type, mTypes) {
            @Override
            protected void convert(ViewHolder holder, CircleTypeBean type, int position) {
                holder.setText(R.id.tv_type_name, type.getName());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // position is used as an index straight into mTypes, the list the adapter was
                // built on; the id and name of that one entry form the whole result.
                intent.putExtra(RESULT_TYPE_ID, mTypes.get(position).getId());
                intent.putExtra(RESULT_TYPE_NAME, mTypes.get(position).getName());
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        mFragmentChannelContentUnsubscribe.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // setCircleTypes calls notifyDataSetChanged on mAdapter, so the types must arrive only
        // after initView has built the adapter.
        mPresenter.getCircleTypes();
    }

    @Override
    public void setCircleTypes(List<CircleTypeBean> types) {
        // Clearing and then adding keeps the adapter's list object, so a second answer replaces
        // the first rather than being appended to it.
        mTypes.clear();
        mTypes.addAll(types);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The type list has no use for tag categories, so this view callback does nothing here.
     */
    @Override
    public void setTagCategories(List<TagCategoryBean> categories) {
    }
}
