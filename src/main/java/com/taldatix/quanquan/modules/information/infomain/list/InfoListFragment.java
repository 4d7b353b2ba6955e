/*
 * Shows the news list of one channel. newInstance stores the channel id in the arguments, and
 * getInfoType reads it back, so the presenter asks the server for that channel alone. initView
 * injects the presenter before the base setup. The base list class drives refresh and load-more,
 * taking the next cursor from getMaxId. A tap opens the details screen for that news id.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.modules.information.infodetails.InfoDetailsActivity;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 资讯列表：the news of one channel (BUNDLE_INFO_TYPE), newest first; pull to refresh, load more.
 */
public class InfoListFragment extends TSListFragment<InfoMainContract.InfoListPresenter, InfoListDataBean>
        implements InfoMainContract.InfoListView {
    /**
     * Key of the channel id inside the fragment arguments.
     */
    public static final String BUNDLE_INFO_TYPE = "info_type";

    InfoListPresenter presenter;

    public static InfoListFragment newInstance(Long cateId) {
        InfoListFragment fragment = new InfoListFragment();
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so cateId is unboxed here; a null id throws
        // NullPointerException.
        bundle.putLong(BUNDLE_INFO_TYPE, cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Injection runs first, so the presenter field is filled before the base setup in
        // super.initView runs.
        DaggerSubscriptionPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoListModule(new InfoListModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Asks the server on every entry, since this list's presenter keeps no cache:
        // requestCacheData answers with null.
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<InfoListDataBean> adapter = new CommonAdapter<InfoListDataBean>(getContext(), R.layout.item_info_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, InfoListDataBean info, int position) {
                holder.setText(R.id.item_info_title, info.getTitle());
                holder.setText(R.id.item_info_subject, info.getSubject());
                // Source and creation time are joined by two spaces on one line.
                holder.setText(R.id.item_info_from, info.getFrom() + "  " + info.getCreated_at());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), InfoDetailsActivity.class);
                // position indexes mListDatas directly, the same list the adapter was built over,
                // so the tapped row and the id match.
                intent.putExtra(InfoDetailsActivity.BUNDLE_INFO_ID, mListDatas.get(position).getId().longValue());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * The next page starts after the last news held.
     */
    @Override
    protected Long getMaxId(@NotNull List<InfoListDataBean> data) {
        // For example, held ids 90, 85, 80 give 80, and the presenter asks for the page after 80.
        // The list must not be empty, or get(-1) throws.
        return data.get(data.size() - 1).getId();
    }

    @Override
    public Long getInfoType() {
        // getLong yields 0 when the key is absent, boxed to a Long.
        return getArguments().getLong(BUNDLE_INFO_TYPE);
    }
}
