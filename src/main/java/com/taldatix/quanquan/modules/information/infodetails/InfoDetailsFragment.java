/*
 * Shows one news article with its like count, comment list and a comment box. initData asks the
 * presenter for the article, and updateInfoHeader stores it in mInfo and fills the header; the
 * like and share taps do nothing until that has happened. The presenter then redraws the screen
 * through updateInfoHeader, updateComments and onCommentSent.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoCommentListBean;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.List;

/**
 * 资讯详情：the article, the like button with its count, the comments and a box to comment.
 */
public class InfoDetailsFragment extends TSFragment<InfoDetailsConstract.Presenter> implements InfoDetailsConstract.View {
    private TextView mTvTitle;
    private TextView mTvFrom;
    private TextView mTvContent;
    private TextView mTvLike;
    private LinearLayout mLlComments;
    private EditText mEtComment;
    /**
     * Null until the first updateInfoHeader; the like and share handlers check it before calling
     * the presenter.
     */
    private InfoListDataBean mInfo;

    public static InfoDetailsFragment newInstance(Bundle bundle) {
        InfoDetailsFragment fragment = new InfoDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_details;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_details);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.dynamic_detail_share);
    }

    @Override
    protected void setRightClick() {
        if (mInfo != null) {
            mPresenter.shareInfo(mInfo);
        }
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_info_title);
        mTvFrom = rootView.findViewById(R.id.tv_info_from);
        mTvContent = rootView.findViewById(R.id.tv_info_content);
        mTvLike = rootView.findViewById(R.id.tv_info_like);
        mLlComments = rootView.findViewById(R.id.ll_info_comments);
        mEtComment = rootView.findViewById(R.id.et_info_comment);
        mTvLike.setOnClickListener(v -> {
            if (mInfo != null) {
                // Asks for the opposite of the stored state: with has_like true, the tap asks to
                // unlike.
                mPresenter.handleLike(!mInfo.isHas_like());
            }
        });
        rootView.findViewById(R.id.tv_info_comment_send).setOnClickListener(v -> {
            String body = mEtComment.getText().toString().trim();
            // Blank or whitespace-only input is dropped without a message.
            if (!TextUtils.isEmpty(body)) {
                mPresenter.sendComment(body);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getInfoDetail();
    }

    @Override
    public long getNewsId() {
        // Read from the arguments on every call, so the presenter always uses the id the activity
        // was started with.
        return getArguments().getLong(InfoDetailsActivity.BUNDLE_INFO_ID);
    }

    @Override
    public void updateInfoHeader(InfoListDataBean info) {
        mInfo = info;
        mTvTitle.setText(info.getTitle());
        // Source, author and creation time, joined by two spaces each.
        mTvFrom.setText(info.getFrom() + "  " + info.getAuthor() + "  " + info.getCreated_at());
        mTvContent.setText(info.getContent());
        // Liked and not liked use different labels, both formatted with the digg count, and the
        // selected state follows has_like.
        mTvLike.setText(getString(info.isHas_like() ? R.string.info_liked : R.string.info_like, info.getDigg_count()));
        mTvLike.setSelected(info.isHas_like());
    }

    @Override
    public void updateComments(List<InfoCommentListBean> comments) {
        // Cleared first, so each call shows exactly the given list and never appends to it.
        mLlComments.removeAllViews();
        for (InfoCommentListBean comment : comments) {
            TextView item = new TextView(getContext());
            // Padding is in raw pixels: 8 above and 8 below each comment.
            item.setPadding(0, 8, 0, 8);
            // Each row reads as the user name, a full-width colon, then the body.
            item.setText(comment.getUser_name() + "：" + comment.getBody());
            mLlComments.addView(item);
        }
    }

    @Override
    public void onCommentSent() {
        // Only clears the box; the comment list is redrawn by a separate updateComments call.
        mEtComment.setText("");
    }
}
