/*
 * Shows a paged list of circle posts on top of TSListFragment and is the base of the circle screen
 * and the search screens. Overridable hooks such as getCircleId, getSearchType, getSearchKeyWord
 * and getPostOrder are read by the presenter on every request, so a subclass changes what is
 * loaded by overriding them. onCreate builds a CircleDetailComponent and passes it to
 * componentInject, which subclasses override to inject their own type. Tapping a post of this
 * circle remembers its row and opens the comment input; sending hands that row and the trimmed
 * text to the presenter's sendComment.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.modules.circle.main.adapter.BaseCircleItem;
import com.taldatix.quanquan.modules.circle.main.adapter.CircleItemAdapter;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.utils.DeviceUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The posts of a circle, a page at a time, newest first; the base of the circle's screen and of
 * the circle and post search. It builds its own component. A tap on a post of the circle opens
 * the comment input for it.
 */
public class BaseCircleDetailFragment extends TSListFragment<CircleDetailContract.Presenter, BaseListBean>
        implements CircleDetailContract.View, BaseCircleItem.CircleItemItemEvent, InputLimitView.OnSendClickListener {

    public static final String CIRCLE_ID = "circle_id";

    View mVShadow;
    InputLimitView mIlvComment;

    protected CircleItemAdapter mCircleItemAdapter;

    /**
     * The row whose post the comment input is for.
     */
    private int mCommentPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists; the fragment itself goes into
        // CircleDetailModule as the view the presenter will drive.
        CircleDetailComponent component = DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleDetailModule(new CircleDetailModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build();
        componentInject(component);
    }

    /**
     * Subclasses override this so the component's overload for their own class runs; here the
     * BaseCircleDetailFragment overload is chosen.
     */
    protected void componentInject(CircleDetailComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mIlvComment.setOnSendClickListener(this);
        // Tapping the shadow behind the input closes it without sending, and the typed text stays.
        mVShadow.setOnClickListener(v -> hideCommentView());
    }

    /**
     * Opened from the user's own circles.
     */
    public boolean isFromMine() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public long getCircleId() {
        // Missing arguments or a missing CIRCLE_ID key both give 0, which the contract treats as
        // every circle.
        return getArguments() == null ? 0 : getArguments().getLong(CIRCLE_ID, 0);
    }

    @Override
    public int getSearchType() {
        return 0;
    }

    @Override
    public String getSearchKeyWord() {
        return null;
    }

    @Override
    public String getPostOrder() {
        return "latest_post";
    }

    @Override
    public void setCircleData(CircleInfo circleInfo) {
    }

    /**
     * The next page starts after the rows already shown.
     */
    @Override
    protected Long getMaxId(@NotNull List<BaseListBean> data) {
        // The row count serves as an offset, not an id: with 20 rows shown, the next page is
        // requested from offset 20, whatever the data argument holds.
        return (long) mListDatas.size();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is given mListDatas as its data and kept in mCircleItemAdapter so subclasses
        // can reach it.
        mCircleItemAdapter = new CircleItemAdapter(true, getActivity(), this, mPresenter);
        mCircleItemAdapter.setDatas(mListDatas);
        return mCircleItemAdapter;
    }

    @Override
    public void onPostClick(CirclePostListBean post, int position) {
        // With circle id 0, as on a search over every circle, every post belongs to some other
        // circle and a tap opens that circle's screen.
        if (post.getGroup_id() != getCircleId()) {
            CircleDetailActivity.start(mActivity, post.getGroup_id());
        } else if (!mPresenter.handleTouristControl()) {
            // Remembered for onSendClick, which passes this row to the presenter; it stays set
            // after sending until another post is tapped.
            mCommentPosition = position;
            mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
            mIlvComment.setVisibility(View.VISIBLE);
            mIlvComment.setSendButtonVisiable(true);
            mIlvComment.getFocus();
            mVShadow.setVisibility(View.VISIBLE);
            DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
        }
    }

    @Override
    public void onSendClick(View v, String text) {
        // The input is hidden first, so it closes even when nothing is sent.
        hideCommentView();
        // Blank or all-space text sends nothing, and so does a position still at -1 because no
        // post was tapped; the text is trimmed before it is sent.
        if (mCommentPosition >= 0 && !TextUtils.isEmpty(text.trim())) {
            mPresenter.sendComment(mCommentPosition, text.trim());
        }
        // Cleared on every send, sent or not, so the next post starts with an empty field.
        mIlvComment.getEtContent().setText("");
    }

    protected void hideCommentView() {
        DeviceUtils.hideSoftKeyboard(getContext(), mIlvComment.getEtContent());
        mIlvComment.clearFocus();
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
    }

    /**
     * The in-app items of the share panel open the feed composer with the circle's link.
     */
    @Override
    public void shareOtherCircle(ShareContent shareContent, Long parentId, String type) {
        // Dynamic type 6 with a link-type UrlBean opens the composer on the shared title and url;
        // parentId and type are not used here.
        SendDynamicDataBean link = new SendDynamicDataBean();
        link.setDynamicType(6);
        link.setUrlBean(new UrlBean());
        link.getUrlBean().setType(true);
        link.getUrlBean().setUrlDataBean(new UrlBean.UrlDataBean());
        link.getUrlBean().getUrlDataBean().setTitle(shareContent.getTitle());
        link.getUrlBean().getUrlDataBean().setUrl(shareContent.getUrl());
        SendDynamicActivity.startToSendDynamicActivity(mActivity, link, "");
    }
}
