/*
 * Shows the replies the user has received, with refresh and paging from TSListFragment, and lets
 * the user like a reply or answer it with text and one optional picture. Tapping a reply's text
 * opens the input bar: reply records that reply's author as the target, commentPosition records
 * its list index, and onSendClick hands both, plus selectedImage, to the presenter. Tapping a row
 * opens a question, answer or feed detail screen according to commentable_type. Adapter positions
 * include header rows, so each handler subtracts the header count before indexing mListDatas.
 * Picked photos arrive through the photo selector, which relies on onActivityResult being
 * forwarded.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.i.OnCommentTextClickListener;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_reply.adapter.ReceiveReplyItem;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.appupdate.R;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 收到的回复
 */
public class ReceiveReplyFragment extends TSListFragment<ReceiveReplyContract.Presenter, MsgReceiveListBean> implements OnCommentTextClickListener,
        ReceiveReplyContract.View, ReceiveReplyItem.OnGoodlistener, PhotoSelectorImpl.IPhotoBackListener, InputLimitView.OnSelectImageClickListener, InputLimitView.OnSendClickListener, MultiItemTypeAdapter.OnItemClickListener {

    @Override
    protected int getBodyLayoutId() {
        // Reuses the received-likes body layout, which must contain the empty view, shadow and
        // input bar bound below.
        return com.taldatix.quanquan.R.layout.fragment_receive_praise;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "";
    }

    @Override
    protected boolean usePermission() {
        return true;
    }

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.v_shadow)
    View mVShadow;
    @BindView(R.id.ilv_comment)
    InputLimitView mIlvComment;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initCommentViews();
        initPhotoSelector();
    }

    private void initCommentViews() {
        // A tap on the dimmed shadow closes the input bar and the keyboard; throttleFirst ignores
        // further taps within one second.
        RxView.clicks(mVShadow).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIlvComment.setVisibility(View.GONE);
                    mIlvComment.clearFocus();
                    DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
                    mVShadow.setVisibility(View.GONE);
                });
        mIlvComment.setOnSendClickListener(this);
        mIlvComment.setOnSelectImageClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts only when Dagger has injected a presenter.
        if (mPresenter != null) {
            startRefrsh();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // A single delegate type serves every row, and this fragment receives its comment-text and
        // like callbacks as well as row clicks.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(),mListDatas);
        ReceiveReplyItem item = new ReceiveReplyItem(getContext());
        item.setOnCommentTextClickListener((OnCommentTextClickListener) this);
        item.setOnGoodlistener((ReceiveReplyItem.OnGoodlistener) this);
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<MsgReceiveListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        updateEmptyView();
    }

    @Override
    protected Long getMaxId(@NotNull List<MsgReceiveListBean> data) {
        // Uses the current list size instead of an item id as the paging cursor; with 20 rows
        // loaded, 20 is sent for the next page.
        return (long) mListDatas.size();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Adapter positions count header rows, so with one header a tap at position 3 maps to
        // mListDatas index 2.
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        // A null commentable_type, or any type other than questions and question-answers, opens
        // the feed detail.
        if (mListDatas.get(newPosition).getCommentable_type() == null) {
            openDynamicDetail(newPosition);
        } else {
            if (mListDatas.get(newPosition).getCommentable_type().equals("questions")) {
                openQuestionDetail(newPosition);
            } else if (mListDatas.get(newPosition).getCommentable_type().equals("question-answers")) {
                openAnswerDetail(newPosition);
            } else {
                openDynamicDetail(newPosition);
            }
        }

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        return false;
    }

    private void updateEmptyView() {
        if (mListDatas == null || mListDatas.isEmpty()) {
            // On an empty list, the base empty view is hidden and this layout's own placeholder is
            // shown instead.
            setEmptyViewVisiable(false);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    /*问题详情*/
    private void openQuestionDetail(int position) {
        // Nothing opens when the commented item's id is not positive.
        if (mListDatas.get(position).getCommentable().getId() > 0) {
            QuestionTypeBean QABean = new QuestionTypeBean();
            // The question is identified by the commented item's feedable_id, not by its own id.
            QABean.setId((long) mListDatas.get(position).getCommentable().getFeedable_id());
            QABean.setUser_id((long) mListDatas.get(position).getCommentable().getUser_id());
            Intent intent = new Intent(getActivity(), QADetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", QABean);
            // This is the list index, already adjusted for headers.
            bundle.putInt("dynamic_detail_data_position", position);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }
    }

    /*回答详情*/
    private void openAnswerDetail(int position) {
        if (mListDatas.get(position).getCommentable().getId() > 0) {
            AnswerDetailBean AABean = new AnswerDetailBean();
            // The answer detail is keyed on the commented item's own id and its owner.
            AABean.setId(mListDatas.get(position).getCommentable().getId());
            AABean.setUser_id(mListDatas.get(position).getCommentable().getUser_id());
            Intent intent = new Intent(getActivity(), AnswerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", AABean);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }
    }

    /*动态详情*/
    private void openDynamicDetail(int newPosition) {
        if (mListDatas.get(newPosition).getCommentable().getId() > 0) {
            DynamicDetailBeanV2 dynamicDetailBeanV2 = new DynamicDetailBeanV2();
            dynamicDetailBeanV2.setId((long) mListDatas.get(newPosition).getCommentable().getId());
            dynamicDetailBeanV2.setUser_id((long) mListDatas.get(newPosition).getCommentable().getUser_id());
            Intent intent = new Intent(mActivity, DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", dynamicDetailBeanV2);
            bundle.putBoolean("look_comment_more", false);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
            return;
        }
    }

    @Override
    public void onGoodClick(ViewHolder holder, int position) {
        // Likes are handled only when handleTouristControl returns false.
        if (!mPresenter.handleTouristControl()) {
            int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
            updateLike(newPosition);
        }
    }

    private void updateLike(int position) {
        //点击前的喜欢状态暂时取反：
        mListDatas.get(position).setHas_like(!mListDatas.get(position).isHas_like());
        // The count follows the new state: has_like false with count 3 becomes true with 4, and
        // true with 4 becomes false with 3.
        mListDatas.get(position).setLike_count(mListDatas.get(position).isHas_like() ? mListDatas.get(position).getLike_count() + 1 : mListDatas.get(position).getLike_count() - 1);
        // Redraws the row immediately, adding the header count back to get the adapter position.
        refreshData(mHeaderAndFooterWrapper.getHeadersCount() + position);
        // The presenter receives the new like state; a row with id 0 is updated only locally.
        if (mListDatas.get(position).getId() != 0)
            mPresenter.handleCommentLike(mListDatas.get(position).isHas_like(), mListDatas.get(position).getId(), position);

    }

    @Override
    public void onCommentTextClick(int position) {
        if (!mPresenter.handleTouristControl()) {
            // reply subtracts the header count itself, so it gets the raw adapter position.
            // commentPosition stores the adjusted index that onSendClick reads later.
            reply(position);
            commentPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        }
    }

    private void reply(int position) {
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        String hint = getString(com.taldatix.quanquan.R.string.default_input_hint);
        // The author of the tapped reply becomes the target of the reply being written.
        replyToUserId = mListDatas.get(position).getUser_id();

        showCommentInput();
        // Replaces the default hint with the reply string formatted with the author's name, so the
        // hint fetched above is never shown.
        hint = getString(com.taldatix.quanquan.R.string.reply, mListDatas.get(position).getUser().getName());
        mIlvComment.setEtContentHint(hint);
    }

    public void showCommentInput() {
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
    }

    /**
     * List index of the reply being answered; it is set on each comment-text tap and read by
     * onSendClick.
     */
    private int commentPosition;

    @Override
    public void onCommentTextLongClick(int position) {

    }


    private long replyToUserId;//被评论人的userId

    @Override
    public void onSendClick(View v, String text) {
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        // The parent id is the tapped reply's commentable_id. selectedImage is null for a
        // text-only reply and is not cleared here; removeImage does that.
        mPresenter.sendCommentV2(replyToUserId, text, selectedImage, (long) mListDatas.get(commentPosition).getCommentable_id());
    }


    private ActionPopupWindow actionPopup;

    /**
     * 选择图片
     */
    @Override
    public void onSelectImageClick() {
        // A new popup is built for every tap, and the keyboard is hidden before the popup shows.
        initActionPopup();
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        actionPopup.show();
    }

    private void initActionPopup() {
        actionPopup = ActionPopupWindow.builder()
                .item1Str(getString(com.taldatix.quanquan.R.string.choose_from_photo))
                .item2Str(getString(com.taldatix.quanquan.R.string.choose_from_camera))
                .bottomStr(getString(com.taldatix.quanquan.R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> {
                    photoSelector.getPhotoListFromSelector(1, null);
                    actionPopup.hide();
                })
                .item2ClickListener(() -> {
                    photoSelector.getPhotoFromCamera(null);
                    actionPopup.hide();
                })
                .bottomClickListener(() -> {
                    actionPopup.hide();
                })
                .build();
    }

    private PhotoSelectorImpl photoSelector;

    private void initPhotoSelector() {
        // Built in initView, so it exists before any popup choice or forwarded activity result
        // uses it.
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
    }

    private ImageBean selectedImage;   // 选中图片

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Only the first returned picture is kept, and it replaces any earlier selection; the list
        // must not be empty.
        selectedImage = photoList.get(0);
        mIlvComment.setIvCommentDetail(selectedImage);
    }

    @Override
    public void getPhotoFailure(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results forwarded from the activity, including new intents, reach the photo selector
        // here.
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void removeImage() {
        // Clears both the held picture and its preview in the input bar.
        selectedImage = null;
        mIlvComment.setIvCommentDetail(null);
    }
}
