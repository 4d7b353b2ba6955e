/*
 * Shows a feed and pages its comments in a list whose only header is the feed itself. initData
 * reads the passed feed and asks the presenter for the full one. initDynamicDetail then fills the
 * header, the author bar and the like state. Taps on the tool bar, a comment or a comment's like
 * go to the presenter after the tourist check. The input bar's send goes to sendComment with
 * mReplyUserId, which the last comment or tool tap set. Adapter positions count the header, so
 * they are shifted back before they index mListDatas.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.i.OnCommentTextClickListener;
import com.taldatix.quanquan.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.DynamicCommentEmptyItem;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.widget.DynamicDetailMenuView;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import cn.jzvd.JZVideoPlayer;

/**
 * 动态详情：the feed as the list's header and its comments as rows; the bottom tool likes,
 * comments, shares and opens more actions (collect, report). The extras are
 * "dynamic_detail_data" (the feed, at least its id), "dynamic_detail_data_position" and
 * "look_comment_more" (scroll to the comments once the feed is shown).
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View, OnCommentTextClickListener, DynamicDetailCommentItem.OnGoodlistener,
        InputLimitView.OnSendClickListener, DynamicDetailMenuView.OnItemClickListener {
    public static final String DYNAMIC_DETAIL_DATA = "dynamic_detail_data";
    public static final String DYNAMIC_DETAIL_DATA_POSITION = "dynamic_detail_data_position";
    public static final String LOOK_COMMENT_MORE = "look_comment_more";

    CoordinatorLayout mCoordinatorLayout;
    DynamicDetailMenuView mDdDynamicTool;
    TextView mTvToolbarCenter;
    UserAvatarView mIvUserPortrait;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    View mVShadow;
    InputLimitView mIlvComment;
    ViewGroup mLLBottomMenuContainer;
    TextView mTvQuestionTag;
    TextView mTvToolbarName;
    CheckBox cbFollow;
    LinearLayout mLlUser;

    /**
     * The feed on screen: first the one passed in, then the fetched one. It stays null if none was
     * passed.
     */
    private DynamicDetailBeanV2 mDynamic;
    private boolean mLookComment;
    /**
     * 0 means the next comment goes on the feed; any other value is the user it replies to.
     */
    private long mReplyUserId;
    private View mHeader;
    /**
     * Null until getReportItem answers; until then, no report menu opens.
     */
    private ReportBean mReportBean;
    private ActionPopupWindow mMorePopWindow;
    private ActionPopupWindow mReportPopWindow;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Inflated without a parent and given recycler layout params, so the header fills the
        // width above the comments.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_header_dynamic_detail, null);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        mTvToolbarCenter.setText(R.string.dynamic_detail_title);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolbarRight.setOnClickListener(v -> {
            // Nothing opens before a feed is known or for a tourist.
            if (mDynamic != null && !mPresenter.handleTouristControl()) {
                showMorePopupWindow();
            }
        });
        mDdDynamicTool.setItemOnClick(this);
        mIlvComment.setOnSendClickListener(this);
        mVShadow.setOnClickListener(v -> hideCommentView());
        cbFollow.setOnClickListener(v -> {
            UserInfoBean author = mDynamic == null ? null : mDynamic.getUserInfoBean();
            if (author == null) {
                return;
            }
            // the box shows what the server was told, not the tap
            cbFollow.setChecked(author.isFollower());
            if (!mPresenter.handleTouristControl()) {
                mPresenter.handleFollowUser(author);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // May be null; in that case no detail is fetched and the loading view closes.
            mDynamic = bundle.getParcelable(DYNAMIC_DETAIL_DATA);
            mLookComment = bundle.getBoolean(LOOK_COMMENT_MORE, false);
        }
        // Without a presenter, nothing is requested and the list base is not started.
        if (mPresenter == null) {
            return;
        }
        if (mDynamic != null && mDynamic.getId() != null) {
            mPresenter.getDynamicDetail(mDynamic.getId());
        } else {
            closeLoadingView();
        }
        // Report reasons are fetched up front so the report menu can open at once.
        mPresenter.getReportItem();
        // Called after mDynamic is set, because the presenter's comment loads read the feed from
        // it.
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Comments are drawn by DynamicDetailCommentItem, whose text and like taps come back to
        // this fragment, or by DynamicCommentEmptyItem.
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicDetailCommentItem commentItem = new DynamicDetailCommentItem(getContext());
        commentItem.setOnCommentTextClickListener(this);
        commentItem.setOnGoodListener(this);
        adapter.addItemViewDelegate(commentItem);
        adapter.addItemViewDelegate(new DynamicCommentEmptyItem());
        return adapter;
    }

    @Override
    public DynamicDetailBeanV2 getCurrentDynamic() {
        return mDynamic;
    }

    @Override
    public void initDynamicDetail(DynamicDetailBeanV2 detail) {
        mDynamic = detail;
        // Closes the center loading that setUseCenterLoading turns on.
        closeLoadingView();
        bindHeader();
        bindAuthor();
        updateLike();
        // Happens once: the flag is cleared so later detail loads do not scroll again. Scrolling
        // to the header count puts the first comment at the top.
        if (mLookComment) {
            mLookComment = false;
            ((LinearLayoutManager) mRvList.getLayoutManager())
                    .scrollToPositionWithOffset(mHeaderAndFooterWrapper.getHeadersCount(), 0);
        }
    }

    private void bindHeader() {
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_content)).setText(mDynamic.getFeed_content());
        // Keeps the first 16 characters of the time; a null or shorter time shows nothing.
        String time = mDynamic.getCreated_at();
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_time)).setText(time != null && time.length() >= 16 ? time.substring(0, 16) : "");
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_comment_count))
                .setText(getString(R.string.dynamic_comment_count, mDynamic.getFeed_comment_count()));
        LinearLayout images = mHeader.findViewById(R.id.ll_dynamic_images);
        // Cleared first so a second detail load does not add the images twice.
        images.removeAllViews();
        List<DynamicDetailBeanV2.ImagesBean> imageBeans = mDynamic.getImages();
        if (imageBeans != null) {
            for (DynamicDetailBeanV2.ImagesBean image : imageBeans) {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ConvertUtils.dp2px(getContext(), 8);
                images.addView(imageView, params);
                // Each image loads from the app domain's files endpoint by its file id, with a
                // color placeholder while it loads.
                Glide.with(getContext())
                        .load(ApiConfig.APP_DOMAIN + "api/v2/files/" + image.getFile())
                        .placeholder(R.color.dynamic_image_placeholder)
                        .into(imageView);
            }
        }
        // Feeds made from questions or answers show the question tag.
        boolean question = "questions".equals(mDynamic.getFeedable_type())
                || "question-answers".equals(mDynamic.getFeedable_type());
        mTvQuestionTag.setVisibility(question ? View.VISIBLE : View.GONE);
    }

    private void bindAuthor() {
        UserInfoBean author = mDynamic.getUserInfoBean();
        // Anonymous feeds, and feeds without an author, show the default avatar and name and hide
        // the follow box.
        if (mDynamic.getAnonymous() == 1 || author == null) {
            mIvUserPortrait.getIvAvatar().setImageResource(R.mipmap.man_woman);
            mTvToolbarName.setText(R.string.anonymity);
            cbFollow.setVisibility(View.GONE);
        } else {
            ImageUtils.loadCircleUserHeadPic(author, mIvUserPortrait);
            mTvToolbarName.setText(author.getName());
            // There is no follow box on one's own feed.
            boolean mine = author.getUser_id() != null && author.getUser_id() == AppApplication.getMyUserId();
            cbFollow.setVisibility(mine ? View.GONE : View.VISIBLE);
            bindFollow(author);
        }
        mLlUser.setVisibility(View.VISIBLE);
    }

    private void bindFollow(UserInfoBean author) {
        cbFollow.setChecked(author.isFollower());
        cbFollow.setText(author.isFollower() ? R.string.attentioned_group : R.string.attention_group);
    }

    /**
     * The comments changed: the header's count follows them.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        // The count comes from mDynamic, which the presenter's sendComment has just raised.
        if (mDynamic != null) {
            ((TextView) mHeader.findViewById(R.id.tv_dynamic_comment_count))
                    .setText(getString(R.string.dynamic_comment_count, mDynamic.getFeed_comment_count()));
        }
    }

    @Override
    public void updateLike() {
        mDdDynamicTool.setLike(mDynamic.getHas_digg(), mDynamic.getFeed_digg_count());
    }

    @Override
    public void setCollect(boolean isCollected) {
        // Only the field changes; the more menu reads it for its text the next time it opens.
        mDynamic.setHas_collect(isCollected);
    }

    @Override
    public void upDateFollowFansState(UserInfoBean userInfoBean) {
        bindFollow(userInfoBean);
    }

    @Override
    public void setReportItem(ReportBean reportBean) {
        mReportBean = reportBean;
    }

    @Override
    public void showReport(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // An empty first page gets one blank comment so the list shows a row instead of nothing.
        // Its null comment_id is what the presenter checks to recognize the blank row.
        if (!isLoadMore && data.isEmpty()) {
            data.add(new DynamicCommentBean());
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void onItemClick(int position) {
        // Every tool tap needs a feed and a user who is not a tourist.
        if (mDynamic == null || mPresenter.handleTouristControl()) {
            return;
        }
        switch (position) {
            case DynamicDetailMenuView.ITEM_POSITION_LIKE:
                // Asks for the opposite of the current like state.
                mPresenter.handleLike(!mDynamic.getHas_digg());
                break;
            case DynamicDetailMenuView.ITEM_POSITION_COMMENT:
                // The comment tool always writes on the feed, never as a reply.
                mReplyUserId = 0;
                mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
                showCommentView();
                break;
            case DynamicDetailMenuView.ITEM_POSITION_SHARE:
                mPresenter.shareDynamic();
                break;
            case DynamicDetailMenuView.ITEM_POSITION_MORE:
                showMorePopupWindow();
                break;
            default:
        }
    }

    /**
     * A tap on a comment replies to its author; on one's own comment it comments on the feed.
     */
    @Override
    public void onCommentTextClick(int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Adapter positions include the header, so the header count is taken off.
        DynamicCommentBean comment = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());
        if (comment.getUser_id() == AppApplication.getMyUserId()) {
            mReplyUserId = 0;
            mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
        } else {
            mReplyUserId = comment.getUser_id();
            // A comment without its user shows an empty name in the hint.
            String name = comment.getCommentUser() == null ? "" : comment.getCommentUser().getName();
            mIlvComment.setEtContentHint(getString(R.string.reply, name));
        }
        showCommentView();
    }

    @Override
    public void onCommentTextLongClick(int position) {
    }

    @Override
    public void onGoodClick(ViewHolder holder, int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Shifted the same way as in onCommentTextClick, so the presenter gets a list index.
        mPresenter.handleCommentLike(position - mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public void onSendClick(View v, String text) {
        // The input closes even when the text is blank, and then nothing is sent.
        hideCommentView();
        // Whitespace-only text is not sent; any other text is trimmed first.
        if (!TextUtils.isEmpty(text.trim())) {
            mPresenter.sendComment(mReplyUserId, text.trim());
        }
    }

    private void showCommentView() {
        // INVISIBLE keeps the menu's space while the input shows.
        mLLBottomMenuContainer.setVisibility(View.INVISIBLE);
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        // The shade catches taps outside the input and closes it.
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
    }

    private void hideCommentView() {
        DeviceUtils.hideSoftKeyboard(getContext(), mIlvComment.getEtContent());
        mIlvComment.clearFocus();
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mLLBottomMenuContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Collect or uncollect, and report for others' feeds.
     */
    private void showMorePopupWindow() {
        // Own feeds get no report item.
        boolean mine = mDynamic.getUser_id() != null && mDynamic.getUser_id() == AppApplication.getMyUserId();
        // The first item's text reads the current collect state, so it flips after each
        // handleCollect.
        ActionPopupWindow.Builder builder = ActionPopupWindow.builder()
                .item1Str(getString(mDynamic.getHas_collect() ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic))
                .item1ClickListener(() -> {
                    mMorePopWindow.hide();
                    mPresenter.handleCollect();
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> mMorePopWindow.hide())
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity);
        if (!mine) {
            builder.item2Str(getString(R.string.report))
                    .item2ClickListener(() -> {
                        mMorePopWindow.hide();
                        showReportPopupWindow();
                    });
        }
        // A new window is built on every open and kept in the field so its own listeners can hide
        // it.
        mMorePopWindow = builder.build();
        mMorePopWindow.show();
    }

    /**
     * Up to six of the server's reasons; a reason reports the feed.
     */
    private void showReportPopupWindow() {
        if (mReportBean == null || mReportBean.getData() == null || mReportBean.getData().isEmpty()) {
            return;
        }
        ActionPopupWindow.Builder builder = ActionPopupWindow.builder()
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> mReportPopWindow.hide())
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity);
        // There are six slots for the window's six items, and slots beyond the server's reasons
        // stay null. For example, four reasons leave items 5 and 6 null, and tapping one of those
        // only closes the window.
        String[] reasons = new String[6];
        for (int i = 0; i < reasons.length && i < mReportBean.getData().size(); i++) {
            reasons[i] = mReportBean.getData().get(i).getContent();
        }
        builder.item1Str(reasons[0]).item1ClickListener(() -> report(reasons[0]))
                .item2Str(reasons[1]).item2ClickListener(() -> report(reasons[1]))
                .item3Str(reasons[2]).item3ClickListener(() -> report(reasons[2]))
                .item4Str(reasons[3]).item4ClickListener(() -> report(reasons[3]))
                .item5Str(reasons[4]).item5ClickListener(() -> report(reasons[4]))
                .item6Str(reasons[5]).item6ClickListener(() -> report(reasons[5]));
        mReportPopWindow = builder.build();
        mReportPopWindow.show();
    }

    private void report(String reason) {
        mReportPopWindow.hide();
        // Skips the null reasons of empty slots.
        if (reason != null) {
            mPresenter.report(reason);
        }
    }

    /**
     * The activity is paused: a playing video pauses with it.
     */
    public void onActivityPause() {
        JZVideoPlayer.goOnPlayOnPause();
    }
}
