/*
 * Shows a topic above its feed list and reuses DynamicFragment for the feeds and paging. The topic
 * id comes from the fragment arguments. The presenter loads the topic and calls
 * updateCurrentTopic, which stores it in mTopic and fills the header. Until that first update the
 * follow box is disabled and mTopic is null, so share and follow taps send nothing. onViewClicked
 * routes taps on back, follow, share and the post button; follow and post first pass the
 * presenter's tourist check.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.TopicDetailBean;
import com.taldatix.quanquan.modules.dynamic.list.DynamicFragment;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

/**
 * A topic's page: its cover, name, creator, description and counts above its feeds, which behave
 * as the feed list's rows; the topic can be followed, shared, and posted into.
 */
public class TopicDetailFragment extends DynamicFragment<TopicDetailContract.Presenter> implements TopicDetailContract.View {

    /**
     * Argument key for the topic id, which is read as a long.
     */
    public static final String BUNDLE_TOPIC_TO = "topic_to";

    ImageView mIvTopicBg;
    ImageView mIvTopicBgShadow;
    TextView mTvTopicName;
    TextView mTvTopTopicName;
    TextView mTvTopicCreator;
    ImageView mIvRefresh;
    ImageView mIvBack;
    ImageView mIvShare;
    ImageView mIvMore;
    Toolbar mCircleTitleLayout;
    TextView mTvTopicDec;
    TextView mTvTopicDecNoBg;
    TextView mTvCount;
    CheckBox mIvFollow;
    ImageView mBtnSendPost;
    AppBarLayout mAppBarLayout;
    LinearLayout mLlTopicJoinUser;
    CombinationButton mTvTopicJoinUser;
    RecyclerView mRvTopicJoinUser;

    /**
     * Last topic given by the presenter; null before the first load. handleTopicFollowState edits
     * this same object in place.
     */
    private TopicDetailBean mTopic;

    public static TopicDetailFragment newInstance(Bundle bundle) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Stays disabled until updateCurrentTopic supplies a topic to follow or unfollow.
        mIvFollow.setEnabled(false);
    }

    @Override
    public Long getTopicId() {
        // With no arguments the id is 0, and a missing key also yields getLong's default of 0.
        return getArguments() == null ? 0L : getArguments().getLong(BUNDLE_TOPIC_TO);
    }

    @Override
    public TopicDetailBean getCurrentTopic() {
        return mTopic;
    }

    @Override
    public void updateCurrentTopic(TopicDetailBean topic) {
        mTopic = topic;
        mIvFollow.setEnabled(true);
        mTvTopicName.setText(topic.getName());
        mTvTopTopicName.setText(topic.getName());
        // A topic without a creator leaves the line blank instead of formatting a null name.
        mTvTopicCreator.setText(topic.getCreator_user() == null ? ""
                : getString(R.string.topic_creator, topic.getCreator_user().getName()));
        // With a logo, the description shows over the cover with a shadow. A null or empty logo
        // hides mTvTopicDec and the shadow, shows the plain description instead, and loads no
        // cover.
        boolean hasCover = !TextUtils.isEmpty(topic.getLogo());
        mTvTopicDec.setText(topic.getDesc());
        mTvTopicDecNoBg.setText(topic.getDesc());
        mTvTopicDec.setVisibility(hasCover ? View.VISIBLE : View.GONE);
        mTvTopicDecNoBg.setVisibility(hasCover ? View.GONE : View.VISIBLE);
        mIvTopicBgShadow.setVisibility(hasCover ? View.VISIBLE : View.GONE);
        if (hasCover) {
            // The logo is appended to ApiConfig.APP_DOMAIN to form the address that is loaded.
            Glide.with(getContext()).load(ApiConfig.APP_DOMAIN + topic.getLogo()).into(mIvTopicBg);
        }
        // The followers count and the feeds count fill the string's two placeholders, in that
        // order.
        mTvCount.setText(getString(R.string.topic_list_count, topic.getFollowers_count(), topic.getFeeds_count()));
        mIvFollow.setChecked(topic.isHas_followed());
        // The label reads the same flag as the check state, so both change together on every
        // update.
        mIvFollow.setText(topic.isHas_followed() ? R.string.followed : R.string.follow);
        boolean hasParticipants = topic.getParticipants() != null && !topic.getParticipants().isEmpty();
        // A null or empty participant list hides the whole participants row.
        mLlTopicJoinUser.setVisibility(hasParticipants ? View.VISIBLE : View.GONE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            mActivity.finish();
        } else if (id == R.id.iv_follow) {
            // the box shows the topic's state, not the tap, until the presenter has changed it
            mIvFollow.setChecked(mTopic != null && mTopic.isHas_followed());
            // Nothing is sent while the topic is unloaded or while the tourist check returns true.
            // Otherwise the opposite state is requested: a followed topic sends false.
            if (mTopic != null && !mPresenter.handleTouristControl()) {
                mPresenter.handleTopicFollowState(mTopic.getId(), !mTopic.isHas_followed());
            }
        } else if (id == R.id.iv_share) {
            if (mTopic != null) {
                // Shares with the app icon as the picture.
                mPresenter.shareTopic(mTopic, BitmapFactory.decodeResource(getResources(), R.mipmap.icon));
            }
        } else if (id == R.id.btn_send_post) {
            if (!mPresenter.handleTouristControl()) {
                // Uses the argument id rather than mTopic, so posting works even before the topic
                // has loaded.
                SendDynamicActivity.startToSendDynamicActivity(getContext(), getTopicId());
            }
        }
    }
}
