/*
 * Shows one Q&A topic's questions as a refreshable list. The fragment stores the topic id and type
 * in its arguments. onCreate builds the Dagger component with this fragment as the view, and
 * injection sets mPresenter. The presenter reads getTopicId and getCurrentType back from the
 * fragment on every request, and QAListInfoAdapter draws the rows from mListDatas.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.modules.q_a.search.list.qa.QAListInfoAdapter;
import com.zhiyicx.baseproject.base.TSListFragment;

/**
 * 问答话题下的问题（BUNDLE_TOPIC_ID 的话题，BUNDLE_TOPIC_TYPE 的类型，没有给出时为 "all"）；一行打开问题。
 */
public class TopicDetailListFragment extends TSListFragment<TopicDetailListContract.Presenter, QAListInfoBean>
        implements TopicDetailListContract.View {
    public static final String BUNDLE_TOPIC_ID = "topic_id";
    public static final String BUNDLE_TOPIC_TYPE = "topic_type";

    public static TopicDetailListFragment newInstance(Long topicId, String type) {
        TopicDetailListFragment fragment = new TopicDetailListFragment();
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null topicId is unboxed here and throws
        // NullPointerException.
        bundle.putLong(BUNDLE_TOPIC_ID, topicId);
        bundle.putString(BUNDLE_TOPIC_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerTopicDetailListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new TopicDetailListModule(this))
                .build()
                .inject(this);
    }

    /**
     * The list sits under the topic's head on the topic page, which has the title bar.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter gets mListDatas itself, not a copy, so it shows whatever that list holds
        // when it is redrawn.
        return new QAListInfoAdapter(getContext(), R.layout.item_qa_list_info, mListDatas);
    }

    @Override
    public void showDeleteSuccess() {
        showSnackSuccessMessage(getString(R.string.dynamic_delete_success));
    }

    @Override
    public String getCurrentType() {
        String type = getArguments() == null ? null : getArguments().getString(BUNDLE_TOPIC_TYPE);
        // Example: newInstance(7L, null) stores a null type, getString returns null, and the
        // presenter is asked for "all". A fragment with no arguments also gets "all".
        return type == null ? "all" : type;
    }

    @Override
    public Long getTopicId() {
        // Bundle.getLong returns 0 when the key is absent, so this returns null only when there
        // are no arguments at all.
        return getArguments() == null ? null : getArguments().getLong(BUNDLE_TOPIC_ID);
    }
}
