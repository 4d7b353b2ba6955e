/*
 * Shows a refreshable list of topics whose rows carry the name, a follower and feed count and a
 * follow label. onCreate builds the topic-list component to inject TopicListPresenter with this
 * fragment as its view, and each subclass supplies the list type the presenter asks the server
 * for. The adapter binds rows straight from mListDatas, so row positions must be mapped past any
 * header before indexing it.
 */
package com.taldatix.quanquan.modules.topic.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.modules.topic.detail.TopicDetailActivity;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * A list of feed topics of one type: name, followers and feeds; a tap opens the topic.
 */
public abstract class TopicListFragment extends TSListFragment<TopicListContract.Presenter, TopicListBean> implements TopicListContract.View {

    @Inject
    TopicListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the injected presenter exists before the view is created
        // and any data is requested.
        DaggerTopicListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .topicListModule(new TopicListModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<TopicListBean> adapter = new CommonAdapter<TopicListBean>(getContext(), R.layout.item_topic_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TopicListBean topic, int position) {
                holder.setText(R.id.tv_topic_name, topic.getName());
                // Followers fill the first placeholder of topic_list_count and feeds the second.
                holder.setText(R.id.tv_topic_count, getString(R.string.topic_list_count, topic.getFollowers_count(), topic.getFeeds_count()));
                holder.setText(R.id.tv_topic_follow, getString(topic.isHas_followed() ? R.string.followed : R.string.follow));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position counts header rows, so with one header a tap at position 1
                // opens the topic at mListDatas index 0.
                TopicDetailActivity.start(getContext(), mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
