/*
 * Lists the comments the signed-in user received. The adapter from getAdapter binds them from
 * mListDatas, and the presenter loads them page by page. Tapping a row stores it in mReplyComment
 * and opens mIlvComment with the shadow behind it. Sending passes the text and the row's
 * commentable id to the presenter, which calls closeInputView on success; paySuccess is the
 * presenter's callback after a reward succeeds.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

/**
 * The comments the signed-in user received, under the screen's own title bar. A tap on a comment
 * opens the input to comment on the same item; a tap on the shadow closes it.
 */
public class MessageCommentFragment extends TSListFragment<MessageCommentContract.Presenter, CommentedBean>
        implements MessageCommentContract.View, InputLimitView.OnSendClickListener {

    /**
     * The kind of item a comment is written on that the list sends: a feed.
     */
    private static final int COMMENT_TYPE_FEED = 0;

    /**
     * This screen's own title bar, shown instead of the base one; initView looks up its title
     * views inside it.
     */
    Toolbar mToolbar;
    TextView mTvToolBarCenter;
    TextView mTvToolBarLeft;
    TextView mTvToolBarRight;
    /**
     * Comment input; showCommentInput shows it and closeInputView hides it.
     */
    InputLimitView mIlvComment;
    /**
     * Covers the list while the input is open; tapping it closes the input.
     */
    View mVShadow;

    /**
     * The last tapped comment, read by onSendClick for its commentable id; closeInputView leaves
     * it set.
     */
    private CommentedBean mReplyComment;

    /**
     * @param bundle the activity's extras, null when it was started without any
     */
    public static MessageCommentFragment newInstance(Bundle bundle) {
        MessageCommentFragment fragment = new MessageCommentFragment();
        // With a null bundle the fragment simply has no arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_comment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The base title bar is hidden but comes first in the view tree, so the bound title views
        // are its own; this screen's are those in its toolbar.
        mTvToolBarCenter = mToolbar.findViewById(R.id.tv_toolbar_center);
        mTvToolBarLeft = mToolbar.findViewById(R.id.tv_toolbar_left);
        mTvToolBarRight = mToolbar.findViewById(R.id.tv_toolbar_right);
        mTvToolBarCenter.setText(R.string.msg_comment_title);
        mTvToolBarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolBarRight.setVisibility(View.GONE);
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so quick
        // repeated taps run closeInputView once.
        RxView.clicks(mVShadow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> closeInputView());
        mIlvComment.setOnSendClickListener(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas with the base list fragment, so once wrapper headers are
        // subtracted, row positions index that list.
        CommonAdapter<CommentedBean> adapter = new CommonAdapter<CommentedBean>(getContext(), R.layout.item_message_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CommentedBean bean, int position) {
                ImageUtils.loadCircleUserHeadPic(bean.getUser(), holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, nameOf(bean.getUser()));
                // Drops the first five and the last three characters. For a value shaped like
                // yyyy-MM-dd HH:mm:ss this leaves MM-dd HH:mm. A value shorter than eight
                // characters throws.
                holder.setText(R.id.tv_time, bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));
                holder.setText(R.id.tv_content, bean.getBody());
                MsgReceiveListBean.CommentableBean commentable = bean.getCommentable();
                // Prefers feed content, then subject, then body, skipping null or empty values.
                // Body is used even when empty, and a missing commentable shows nothing.
                String source = commentable == null ? null
                        : !TextUtils.isEmpty(commentable.getFeed_content()) ? commentable.getFeed_content()
                        : !TextUtils.isEmpty(commentable.getSubject()) ? commentable.getSubject()
                        : commentable.getBody();
                holder.setText(R.id.tv_source_content, source == null ? "" : source);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position counts wrapper headers; with one header, a tap at position 3
                // opens mListDatas.get(2).
                showCommentInput(mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    private static String nameOf(UserInfoBean user) {
        if (user == null) {
            return "";
        }
        // An empty nickname falls back to name, which is returned even if it is empty too.
        return TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname();
    }

    private void showCommentInput(CommentedBean comment) {
        mReplyComment = comment;
        // The hint names the commenter through R.string.reply; a comment without a user gives an
        // empty name.
        mIlvComment.setEtContentHint(getString(R.string.reply, nameOf(comment.getUser())));
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        // The keyboard comes last, once the input is visible and focused.
        DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
    }

    @Override
    public void onSendClick(View v, String text) {
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        // Sends the commented item's id rather than the comment's own id, so the new comment lands
        // on the same item. The keyboard hides at once, but the input stays open until the
        // presenter calls closeInputView.
        mPresenter.sendComment(COMMENT_TYPE_FEED, mReplyComment.getCommentable_id(), text);
    }

    @Override
    public void closeInputView() {
        mIlvComment.setVisibility(View.GONE);
        mIlvComment.clearFocus();
        DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        mVShadow.setVisibility(View.GONE);
    }

    @Override
    public void paySuccess() {
        // Called by the presenter only after a reward request succeeds.
        showSnackSuccessMessage(getString(R.string.msg_reward_success));
    }
}
