/*
 * Shows one answer and its comments in a single list: the answer is a header view above the
 * comment rows. A bottom tool bar, a comment input and a shadow swap places while writing.
 * initData asks the presenter for the answer by the id in the arguments. Once it arrives,
 * updateAnswerHeader stores it in mAnswer and the presenter starts the comment refresh, so every
 * action that needs the answer checks mAnswer first. Taps must pass tourist control before any
 * presenter call, and list positions are shifted by the header count to index mListDatas.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.i.OnCommentTextClickListener;
import com.taldatix.quanquan.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.q_a.detail.answer.dig_list.AnswerDigListActivity;
import com.taldatix.quanquan.modules.q_a.detail.answer.dig_list.AnswerDigListFragment;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.DynamicCommentEmptyItem;
import com.taldatix.quanquan.widget.QuestionDetailContent;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.DynamicDetailMenuView;
import com.zhiyicx.baseproject.widget.EmptyView;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 答案详情（问答）：the answer as the list's header (its question, author, body, who liked it) and
 * its comments as rows; the bottom tool likes, comments, shares and opens more (collect). The
 * extra is "dynamic_detail_data", an AnswerDetailBean with at least the answer's id.
 */
public class AnswerDetailsFragment extends TSListFragment<AnswerDetailsConstract.Presenter, DynamicCommentBean>
        implements AnswerDetailsConstract.View, OnCommentTextClickListener, DynamicDetailCommentItem.OnGoodlistener,
        InputLimitView.OnSendClickListener, DynamicDetailMenuView.OnItemClickListener {
    /**
     * Argument key for the launch answer; only its id is read, and an id of 0 or less shows the
     * deleted page.
     */
    public static final String BUNDLE_ANSWER = "dynamic_detail_data";

    CoordinatorLayout mCoordinatorLayout;
    DynamicDetailMenuView mDdDynamicTool;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    View mVShadow;
    InputLimitView mIlvComment;
    ViewGroup mLLBottomMenuContainer;
    EmptyView mAnswerEmptyView;

    /**
     * The answer as loaded from the server; null until then.
     */
    private AnswerDetailBean mAnswer;
    /**
     * 0 means the next comment goes on the answer itself; otherwise it holds the user being
     * replied to. It is set by the bottom comment button or a tap on a comment, and read by
     * onSendClick.
     */
    private long mReplyUserId;
    /**
     * Header row inflated once in initView; every header text is found and set through it.
     */
    private View mHeader;
    /**
     * Rebuilt on every opening so its first item reads collect or uncollect by the current state.
     */
    private ActionPopupWindow mMorePopWindow;

    public static AnswerDetailsFragment newInstance(Bundle bundle) {
        AnswerDetailsFragment fragment = new AnswerDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_answer_details;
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
        // Inflated without a parent, so it gets no layout params from one; the next line sets full
        // width and wrapped height so the header spans the list.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_header_answer_details, null);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolbarRight.setOnClickListener(v -> {
            // The more menu reads mAnswer's collected flag, so it opens only once the answer is
            // loaded and the user passes tourist control.
            if (mAnswer != null && !mPresenter.handleTouristControl()) {
                showMorePopupWindow();
            }
        });
        mDdDynamicTool.setItemOnClick(this);
        mIlvComment.setOnSendClickListener(this);
        mVShadow.setOnClickListener(v -> hideCommentView());
        mHeader.findViewById(R.id.tv_answer_question).setOnClickListener(v -> openQuestion());
        mHeader.findViewById(R.id.tv_answer_dig_count).setOnClickListener(v -> openDigList());
    }

    @Override
    protected void initData() {
        // A missing bundle or a missing parcel counts as no answer and leads to the deleted page.
        AnswerDetailBean launch = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_ANSWER);
        if (mPresenter == null) {
            return;
        }
        // Loads the answer first; the comment list is started from the presenter once the answer
        // arrives, because requestNetData has nothing to load without it.
        if (launch != null && launch.getId() > 0) {
            mPresenter.getAnswerDetail(launch.getId());
        } else {
            closeLoadingView();
            showAnswerDeleted();
        }
        // If this starts the list's loading before the answer arrives, the presenter's
        // requestNetData just hides the refresh state and requestCacheData returns an empty list.
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows are the comments in mListDatas; the comment delegate reports text taps and like
        // taps back to this fragment, and a second delegate is registered for
        // DynamicCommentEmptyItem.
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicDetailCommentItem commentItem = new DynamicDetailCommentItem(getContext());
        commentItem.setOnCommentTextClickListener(this);
        commentItem.setOnGoodListener(this);
        adapter.addItemViewDelegate(commentItem);
        adapter.addItemViewDelegate(new DynamicCommentEmptyItem());
        return adapter;
    }

    @Override
    public AnswerDetailBean getAnswerInfo() {
        return mAnswer;
    }

    @Override
    public void updateAnswerHeader(AnswerDetailBean answer) {
        // Stored first because updateLike and updateCommentCount below read mAnswer, not the
        // argument.
        mAnswer = answer;
        ((TextView) mHeader.findViewById(R.id.tv_answer_question))
                .setText(answer.getQuestion() == null ? "" : answer.getQuestion().getSubject());
        UserAvatarView avatar = mHeader.findViewById(R.id.iv_answer_avatar);
        TextView name = mHeader.findViewById(R.id.tv_answer_name);
        UserInfoBean author = answer.getUserInfoBean();
        // Anonymity 1 or a missing user shows the fixed placeholder avatar and the anonymity name
        // instead of the author's.
        if (answer.getAnonymity() == 1 || author == null) {
            avatar.getIvAvatar().setImageResource(R.mipmap.man_woman);
            name.setText(R.string.anonymity);
        } else {
            ImageUtils.loadCircleUserHeadPic(author, avatar);
            name.setText(author.getName());
        }
        // A time shorter than 16 characters shows blank rather than cutting past its end.
        String time = answer.getCreated_at();
        // "yyyy-MM-dd HH:mm:ss" shows as "MM-dd HH:mm"
        ((TextView) mHeader.findViewById(R.id.tv_answer_time))
                .setText(time != null && time.length() >= 16 ? time.substring(5, 16) : "");
        ((QuestionDetailContent) mHeader.findViewById(R.id.tv_answer_content)).setQuestionDetail(answer.getBody());
        updateLike();
        updateCommentCount();
    }

    /**
     * Reads mAnswer without a null check, so it must run after updateAnswerHeader; refreshData
     * guards it for that reason.
     */
    private void updateCommentCount() {
        ((TextView) mHeader.findViewById(R.id.tv_answer_comment_count))
                .setText(getString(R.string.qa_answer_comment_count, mAnswer.getComments_count()));
    }

    /**
     * Sets both the bottom tool's like state and the header's like count from mAnswer. The
     * presenter calls it after changing those fields, including when rolling a like back.
     */
    @Override
    public void updateLike() {
        mDdDynamicTool.setLike(mAnswer.isLiked(), mAnswer.getLikes_count());
        ((TextView) mHeader.findViewById(R.id.tv_answer_dig_count))
                .setText(getString(R.string.answer_dig_count, mAnswer.getLikes_count()));
    }

    /**
     * Only records the flag; the more menu takes its label from it the next time it is built.
     */
    @Override
    public void setCollect(boolean isCollected) {
        mAnswer.setCollected(isCollected);
    }

    /**
     * Also hides the bottom menu and the more button, leaving nothing to act on.
     */
    @Override
    public void showAnswerDeleted() {
        TextView text = mAnswerEmptyView.findViewById(R.id.ts_tv_empty);
        text.setText(R.string.answer_deleted);
        mAnswerEmptyView.setVisibility(View.VISIBLE);
        mLLBottomMenuContainer.setVisibility(View.GONE);
        mTvToolbarRight.setVisibility(View.GONE);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // An empty first page gets one new, empty DynamicCommentBean, which the presenter
        // recognizes by its null comment id. sendComment removes it when the first comment
        // arrives, and handleCommentLike ignores it. Later pages are never padded.
        if (!isLoadMore && data.isEmpty()) {
            // one row that says there are no comments yet
            data.add(new DynamicCommentBean());
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void refreshData() {
        // Redraws the rows, then the header's comment count, which sendComment has just raised.
        super.refreshData();
        if (mAnswer != null) {
            updateCommentCount();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Every tool action needs the loaded answer and must pass tourist control.
        if (mAnswer == null || mPresenter.handleTouristControl()) {
            return;
        }
        switch (position) {
            case DynamicDetailMenuView.ITEM_POSITION_LIKE:
                // Asks for the opposite of the current state; the presenter updates the screen
                // before the server answers.
                mPresenter.handleLike(!mAnswer.isLiked());
                break;
            case DynamicDetailMenuView.ITEM_POSITION_COMMENT:
                // The tool's comment button always targets the answer, clearing any earlier reply
                // target.
                mReplyUserId = 0;
                mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
                showCommentView();
                break;
            case DynamicDetailMenuView.ITEM_POSITION_SHARE:
                // The share image is the app icon drawn over white.
                mPresenter.shareAnswer(ConvertUtils.drawBg4Bitmap(Color.WHITE,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon)));
                break;
            case DynamicDetailMenuView.ITEM_POSITION_MORE:
                showMorePopupWindow();
                break;
            default:
        }
    }

    /**
     * A tap on a comment replies to its author; on one's own comment it comments on the answer.
     */
    @Override
    public void onCommentTextClick(int position) {
        if (mAnswer == null || mPresenter.handleTouristControl()) {
            return;
        }
        // Adapter positions count the header rows; with one header, position 3 is mListDatas index
        // 2.
        DynamicCommentBean comment = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());
        // Replying to oneself is turned into a plain comment on the answer.
        if (comment.getUser_id() == AppApplication.getMyUserId()) {
            mReplyUserId = 0;
            mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
        } else {
            mReplyUserId = comment.getUser_id();
            // A comment without user info gets an empty name in the reply hint.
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
        // Converted to a data index the same way as in onCommentTextClick.
        mPresenter.handleCommentLike(position - mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public void onSendClick(View v, String text) {
        // The input closes even when nothing is sent; blank text is dropped, and other text is
        // sent trimmed with the current reply target.
        hideCommentView();
        if (!TextUtils.isEmpty(text.trim())) {
            mPresenter.sendComment(mReplyUserId, text.trim());
        }
    }

    private void showCommentView() {
        // INVISIBLE keeps the bottom menu's space while the input shows; the shadow covers the
        // rest and closes the input when tapped.
        mLLBottomMenuContainer.setVisibility(View.INVISIBLE);
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
    }

    private void hideCommentView() {
        // Undoes what showCommentView changed, in reverse: keyboard, focus, input, shadow, then
        // the bottom menu.
        DeviceUtils.hideSoftKeyboard(getContext(), mIlvComment.getEtContent());
        mIlvComment.clearFocus();
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mLLBottomMenuContainer.setVisibility(View.VISIBLE);
    }

    private void showMorePopupWindow() {
        // Built from the current collected flag each time, so the item reads uncollect after a
        // collect. Its listener hides the window before the presenter flips the state.
        mMorePopWindow = ActionPopupWindow.builder()
                .item1Str(getString(mAnswer.isCollected() ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic))
                .item1ClickListener(() -> {
                    mMorePopWindow.hide();
                    mPresenter.handleCollect();
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> mMorePopWindow.hide())
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .build();
        mMorePopWindow.show();
    }

    private void openQuestion() {
        if (mAnswer == null || mAnswer.getQuestion() == null) {
            return;
        }
        // The question screen gets a new QuestionTypeBean carrying only the question's id.
        QuestionTypeBean question = new QuestionTypeBean();
        question.setId(mAnswer.getQuestion().getId());
        Intent intent = new Intent(getActivity(), QADetailActivity.class);
        intent.putExtra("dynamic_detail_data", question);
        startActivity(intent);
    }

    private void openDigList() {
        if (mAnswer == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), AnswerDigListActivity.class);
        // The answer id goes under the key that AnswerDigListFragment.getAnswerId reads.
        intent.putExtra(AnswerDigListFragment.BUNDLE_SOURCE_ID, mAnswer.getId());
        startActivity(intent);
    }
}
