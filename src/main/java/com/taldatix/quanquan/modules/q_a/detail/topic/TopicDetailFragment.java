/*
 * Shows a Q&A topic's head and embeds the topic's question list as a child fragment. On creation
 * it asks the presenter for the topic, and the presenter calls back updateCurrentTopic, which
 * stores the bean in mTopic and redraws the head. That stored bean is what follow taps and the
 * share button hand back to the presenter, which may change it in place. Until the first topic
 * arrives, mTopic is null and both actions do nothing.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.modules.q_a.detail.topic.list.TopicDetailListFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.config.ApiConfig;

/**
 * A Q&A topic's page: its cover, name, counts and description above its questions (the topic
 * detail list); the topic can be followed, unfollowed and shared.
 */
public class TopicDetailFragment extends TSFragment<TopicDetailContract.Presenter> implements TopicDetailContract.View {

    public static final String BUNDLE_TOPIC_ID = TopicDetailListFragment.BUNDLE_TOPIC_ID;

    ImageView mIvTopicCover;
    TextView mTvTopicName;
    TextView mTvTopicCount;
    TextView mTvTopicDesc;
    CheckBox mCbTopicFollow;

    private QATopicBean mTopic;

    public static TopicDetailFragment newInstance(Bundle bundle) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_topic_detail);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.dynamic_detail_share);
    }

    @Override
    protected void initView(View rootView) {
        mIvTopicCover = rootView.findViewById(R.id.iv_topic_cover);
        mTvTopicName = rootView.findViewById(R.id.tv_topic_name);
        mTvTopicCount = rootView.findViewById(R.id.tv_topic_count);
        mTvTopicDesc = rootView.findViewById(R.id.tv_topic_desc);
        mCbTopicFollow = rootView.findViewById(R.id.cb_topic_follow);
        mCbTopicFollow.setOnClickListener(v -> {
            // the box shows the topic's state, not the tap, until the presenter has changed it
            mCbTopicFollow.setChecked(mTopic != null && mTopic.isHas_follow());
            // Example: with a followed topic, a tap calls handleTopicFollowState(mTopic, false);
            // with no topic yet, or when handleTouristControl returns true, nothing is sent.
            if (mTopic != null && !mPresenter.handleTouristControl()) {
                mPresenter.handleTopicFollowState(mTopic, !mTopic.isHas_follow());
            }
        });
        // After the fragment is recreated, the manager already holds the restored list fragment,
        // so adding it again would stack a second one.
        if (getChildFragmentManager().findFragmentById(R.id.fl_topic_questions) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_topic_questions, TopicDetailListFragment.newInstance(getTopicId(), null))
                    .commit();
        }
    }

    @Override
    protected void initData() {
        mPresenter.requestTopicDetail();
    }

    @Override
    protected void setRightClick() {
        if (mTopic != null) {
            // The app icon is decoded again on every share tap and sent as the share image.
            mPresenter.shareTopic(mTopic, BitmapFactory.decodeResource(getResources(), R.mipmap.icon));
        }
    }

    @Override
    public Long getTopicId() {
        // With no arguments the id is 0; with arguments that lack the key, Bundle.getLong also
        // gives 0.
        return getArguments() == null ? 0L : getArguments().getLong(BUNDLE_TOPIC_ID);
    }

    @Override
    public QATopicBean getCurrentTopic() {
        return mTopic;
    }

    @Override
    public void updateCurrentTopic(QATopicBean topic) {
        // The presenter mutates this same object when the follow state changes, then calls here
        // again to redraw.
        mTopic = topic;
        mTvTopicName.setText(topic.getName());
        // The format arguments are the follower count first, then the question count.
        mTvTopicCount.setText(getString(R.string.qa_topic_count, topic.getFollows_count(), topic.getQuestions_count()));
        mTvTopicDesc.setText(topic.getDescription());
        // A null or empty description hides the line instead of leaving a blank gap.
        mTvTopicDesc.setVisibility(TextUtils.isEmpty(topic.getDescription()) ? View.GONE : View.VISIBLE);
        // Without an avatar the cover keeps whatever it showed before; the avatar is a path joined
        // onto ApiConfig.APP_DOMAIN.
        if (!TextUtils.isEmpty(topic.getAvatar())) {
            Glide.with(getContext()).load(ApiConfig.APP_DOMAIN + topic.getAvatar())
                    .placeholder(R.drawable.shape_default_image).into(mIvTopicCover);
        }
        mCbTopicFollow.setEnabled(true);
        mCbTopicFollow.setChecked(topic.isHas_follow());
        mCbTopicFollow.setText(topic.isHas_follow() ? R.string.followed : R.string.follow);
    }
}
