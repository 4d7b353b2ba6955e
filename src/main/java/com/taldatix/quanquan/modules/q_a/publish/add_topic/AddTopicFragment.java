/*
 * Lets the user pick Q&A topics for a question being published and sends them back to the calling
 * activity. Two field lists drive it: mTopics holds the latest search result that the presenter
 * delivers through showTopics, and mChosen holds the picks shown in the tag layout. initData first
 * asks for every topic with an empty name, and the search button asks again with the typed text.
 * setRightClick ends the screen with a copy of mChosen as the result.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen topics show as tags (a tap on one takes it off); below, the topics found by name, a tap
 * choosing one. "完成" hands the chosen topics back under BUNDLE_TOPICS.
 */
public class AddTopicFragment extends TSFragment<AddTopicContract.Presenter> implements AddTopicContract.View {
    /**
     * Intent extra key of the result list; the caller reads the chosen topics back under this key.
     */
    public static final String BUNDLE_TOPICS = "publish_question_topics";

    /**
     * Kept in tap order with no two entries sharing an id. The tag adapter reads this same list,
     * so every change to it must be followed by notifyDataChanged.
     */
    private final List<QATopicBean> mChosen = new ArrayList<>();
    /**
     * The RecyclerView adapter wraps this same instance, so showTopics clears and refills it
     * instead of assigning a new list.
     */
    private final List<QATopicBean> mTopics = new ArrayList<>();
    private TopicFlowAdapter mChosenAdapter;
    private CommonAdapter<QATopicBean> mTopicsAdapter;

    public static AddTopicFragment newInstance(Bundle bundle) {
        AddTopicFragment fragment = new AddTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_qa_topic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_add_topic);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.qa_add_topic_done);
    }

    @Override
    protected void initView(View rootView) {
        TagFlowLayout chosen = rootView.findViewById(R.id.fl_topics);
        mChosenAdapter = new TopicFlowAdapter(mChosen, getContext());
        chosen.setAdapter(mChosenAdapter);
        chosen.setOnTagClickListener((view, position, parent) -> {
            // position indexes mChosen because the tag adapter was built on that list. Removing an
            // entry shifts the later tags down by one: removing index 1 of three makes the old
            // index 2 become 1.
            mChosen.remove(position);
            mChosenAdapter.notifyDataChanged();
            return true;
        });
        RecyclerView list = rootView.findViewById(R.id.rv_topics);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mTopicsAdapter = new CommonAdapter<QATopicBean>(getContext(), R.layout.item_qa_list_info, mTopics) {
            @Override
            protected void convert(ViewHolder holder, QATopicBean topic, int position) {
                holder.setText(R.id.tv_content, topic.getName());
            }
        };
        mTopicsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Topics are compared by id, not by reference, so two beans with the same id count
                // as one topic. A topic that is already chosen is ignored without any message.
                QATopicBean topic = mTopics.get(position);
                for (QATopicBean one : mChosen) {
                    if (one.getId().equals(topic.getId())) {
                        return;
                    }
                }
                mChosen.add(topic);
                mChosenAdapter.notifyDataChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        list.setAdapter(mTopicsAdapter);
        EditText name = rootView.findViewById(R.id.et_topic_search);
        // The name is read when the button is tapped, not when the view is built, and it goes to
        // the presenter untrimmed.
        rootView.findViewById(R.id.tv_topic_search).setOnClickListener(v -> mPresenter.searchTopics(name.getText().toString()));
    }

    @Override
    protected void initData() {
        // An empty name lists every topic, so the screen opens with the full list before any
        // typing.
        mPresenter.searchTopics("");
    }

    @Override
    protected void setRightClick() {
        Intent data = new Intent();
        // The result is a copy, so later changes to mChosen do not reach it. The ArrayList goes
        // through the Serializable overload of putExtra.
        data.putExtra(BUNDLE_TOPICS, new ArrayList<>(mChosen));
        // RESULT_OK is set even when nothing was chosen; the caller then gets an empty list, not a
        // missing extra.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    public void showTopics(List<QATopicBean> topics) {
        mTopics.clear();
        mTopics.addAll(topics);
        mTopicsAdapter.notifyDataSetChanged();
    }
}
