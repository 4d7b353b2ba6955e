/*
 * Shows a circle's own screen: a header card above the inherited post list. initData starts the
 * list and requests the circle, and setCircleData fills the header and enables the join box, which
 * stays disabled until then. mPostOrder switches between latest_post and latest_reply and goes
 * back to the presenter through getPostOrder on each refresh. Publishing a post is started for a
 * result, so a successful return reloads both the card and the list. The settings button sends the
 * circle's creator to report review and everyone else to the member list.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.active_user.ActiveUserActivity;
import com.taldatix.quanquan.modules.circle.manager.report.ReportReviewActivity;
import com.taldatix.quanquan.modules.circle.publish.PublishPostActivity;
import com.taldatix.quanquan.modules.circle.publish.PublishPostFragment;
import com.taldatix.quanquan.modules.circle.search.container.CircleSearchContainerActivity;
import com.taldatix.quanquan.widget.ExpandableTextView;

/**
 * 圈子详情: the circle's card (cover, avatar, name, founder, owner, members, posts, summary and
 * notice), joining and leaving it, sharing it, its members and its posts, newest first or by
 * latest reply; its founder reviews the reports of its posts; a member writes a post.
 */
public class CircleDetailFragment extends BaseCircleDetailFragment {
    /**
     * Request code that onActivityResult checks to tell a finished publish from other results.
     */
    private static final int REQUEST_PUBLISH_POST = 1001;

    CircleDetailPresenter presenter;

    CheckBox mTvCircleSubscrib;
    AppBarLayout mAppBarLayout;
    ImageView mIvRefresh;
    ImageView mIvCircleHeadBg;
    ImageView mIvCircleHead;
    TextView mTvCirclePostCount;
    TextView mTvCircleFounder;
    TextView mTvCircleName;
    TextView mTvCirclePostOrder;
    TextView mTvCircleTitle;
    TextView mTvCircleMember;
    TextView mTvCircleDec;
    TextView mTvOwnerName;
    ExpandableTextView mTvCircleIntroduce;
    View mLine;
    ImageView mIvShare;
    ImageView mIvSetting;
    Toolbar mToolbar;
    ImageView mBtnSendPost;
    LinearLayout mLlIntroCountContainer;
    LinearLayout mLlDynamicCountContainer;

    private CircleInfo mCircleInfo;
    /**
     * Starts at the same order the base class returns and only ever holds latest_post or
     * latest_reply.
     */
    private String mPostOrder = "latest_post";

    public static CircleDetailFragment newInstance(long circleId) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(CIRCLE_ID, circleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject(CircleDetailComponent component) {
        // Overridden so that, with this typed as CircleDetailFragment, the component's
        // CircleDetailFragment overload runs and this class's own fields are injected.
        component.inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_detail;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Disabled until setCircleData has supplied the circle, so a tap cannot try to join a
        // circle that has not loaded.
        mTvCircleSubscrib.setEnabled(false);
        // The refresh icon stays visible until the card arrives; setCircleData hides it.
        mIvRefresh.setVisibility(View.VISIBLE);
        mTvCirclePostOrder.setText(R.string.circle_post_order_latest_post);
        mTvCirclePostOrder.setOnClickListener(v -> {
            // Each tap flips the order and relabels the button, then restarts the list, whose next
            // request reads the new order through getPostOrder.
            mPostOrder = "latest_post".equals(mPostOrder) ? "latest_reply" : "latest_post";
            mTvCirclePostOrder.setText("latest_post".equals(mPostOrder)
                    ? R.string.circle_post_order_latest_post : R.string.circle_post_order_latest_reply);
            startRefrsh();
        });
        mTvCircleMember.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ActiveUserActivity.class);
            intent.putExtra(ActiveUserActivity.EXTRA_CIRCLE_ID, getCircleId());
            startActivity(intent);
        });
        mBtnSendPost.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, PublishPostActivity.class);
            intent.putExtra(PublishPostFragment.BUNDLE_CIRCLE_ID, getCircleId());
            // Started for a result so onActivityResult can reload once a post is published.
            startActivityForResult(intent, REQUEST_PUBLISH_POST);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a publish that returns RESULT_OK reloads; the card is fetched again for its counts
        // and the list to show the new post.
        if (requestCode == REQUEST_PUBLISH_POST && resultCode == Activity.RESULT_OK) {
            mPresenter.requestCircleInfo();
            startRefrsh();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // super.initData starts the list; the card request is sent alongside it.
        mPresenter.requestCircleInfo();
    }

    @Override
    public String getPostOrder() {
        return mPostOrder;
    }

    @Override
    public void setCircleData(CircleInfo circleInfo) {
        mCircleInfo = circleInfo;
        mIvRefresh.setVisibility(View.GONE);
        mTvCircleTitle.setText(circleInfo.getName());
        mTvCircleName.setText(circleInfo.getName());
        // This label is filled with the circle's type name.
        mTvCircleFounder.setText(circleInfo.getType_name());
        // A null founder name puts the none text into the owner format instead.
        mTvOwnerName.setText(getString(R.string.circle_owner_format, circleInfo.getFounder_name() == null
                ? getString(R.string.circle_owner_none) : circleInfo.getFounder_name()));
        mTvCircleMember.setText(getString(R.string.circle_member_format, circleInfo.getUsers_count()));
        mTvCirclePostCount.setText(getString(R.string.circle_post_count_format, circleInfo.getPosts_count()));
        mTvCircleDec.setText(circleInfo.getSummary());
        // The notice is shown when it is not null; otherwise the summary appears here as well.
        mTvCircleIntroduce.setText(circleInfo.getNotice() == null ? circleInfo.getSummary() : circleInfo.getNotice());
        mTvCircleSubscrib.setEnabled(true);
        mTvCircleSubscrib.setChecked(circleInfo.isJoined());
        mTvCircleSubscrib.setText(circleInfo.isJoined() ? R.string.circle_joined : R.string.circle_join);
        // The same default icon stands in while the avatar loads and when it fails.
        Glide.with(this).load(circleInfo.getAvatar()).placeholder(R.mipmap.ico_circle_head)
                .error(R.mipmap.ico_circle_head).into(mIvCircleHead);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_circle_subscrib:
                // Taps before the card has loaded are ignored.
                if (mCircleInfo == null) {
                    return;
                }
                // The box shows the state the server answers with, not the tap.
                mTvCircleSubscrib.setChecked(mCircleInfo.isJoined());
                // The presenter decides join or leave from mCircleInfo, and its answer reloads the
                // card, which sets the box again.
                mPresenter.dealCircleJoinOrExit(mCircleInfo);
                break;
            case R.id.iv_share:
                if (mCircleInfo != null) {
                    // Sharing is skipped until the circle has loaded, since the share content is
                    // built from it.
                    mPresenter.shareCircle(mCircleInfo);
                }
                break;
            case R.id.iv_setting:
                // The founder reviews the reports of the circle's posts; the others see its members.
                if (mCircleInfo != null && mCircleInfo.getUser_id() == AppApplication.getMyUserId()) {
                    ReportReviewActivity.start(mActivity, getCircleId());
                    break;
                }
                Intent intent = new Intent(mActivity, ActiveUserActivity.class);
                intent.putExtra(ActiveUserActivity.EXTRA_CIRCLE_ID, getCircleId());
                startActivity(intent);
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_serach:
                // Search opened from this screen looks for posts, not circles.
                CircleSearchContainerActivity.start(mActivity, CircleDetailContract.SEARCH_POST);
                break;
            default:
        }
    }
}
