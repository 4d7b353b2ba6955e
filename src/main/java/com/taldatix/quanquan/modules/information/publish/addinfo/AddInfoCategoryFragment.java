/*
 * Lists the article categories in a vertical RecyclerView and returns the tapped one to the
 * calling screen as the activity result. The backing list is one ArrayList shared with the
 * adapter: setCategories replaces its contents and notifies the adapter, so the adapter is never
 * rebuilt. The presenter may answer twice, first from the device store and then from the server.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类：the news channels; a tap returns that one to the article's details.
 */
public class AddInfoCategoryFragment extends TSFragment<AddInfoContract.Presenter> implements AddInfoContract.View {
    /**
     * Backing list handed to the adapter. It is filled in place and never replaced, so the adapter
     * always sees the current contents.
     */
    private final List<InfoTypeCatesBean> mCategories = new ArrayList<>();
    private CommonAdapter<InfoTypeCatesBean> mAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_info_category;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_choose_category);
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.rv_info_category);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<InfoTypeCatesBean>(getContext(), R.layout.item_info_category, mCategories) {
            @Override
            protected void convert(ViewHolder holder, InfoTypeCatesBean category, int position) {
                holder.setText(R.id.tv_info_category_name, category.getName());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The category travels as a Serializable extra that the details screen reads back
                // with getSerializableExtra, so InfoTypeCatesBean must stay serializable. The
                // activity finishes right after setting the result.
                mActivity.setResult(Activity.RESULT_OK,
                        new Intent().putExtra(AddInfoCategoryActivity.BUNDLE_CATEGORY, mCategories.get(position)));
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // setCategories uses mAdapter, which initView creates, so a presenter reply must not
        // arrive before initView has run.
        mPresenter.getCategories();
    }

    @Override
    public void setCategories(List<InfoTypeCatesBean> categories) {
        // Each call replaces the whole list, so the server's answer overwrites the stored list
        // shown just before it.
        mCategories.clear();
        mCategories.addAll(categories);
        mAdapter.notifyDataSetChanged();
    }
}
