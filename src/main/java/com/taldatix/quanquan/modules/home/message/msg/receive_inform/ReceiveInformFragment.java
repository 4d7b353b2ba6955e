/*
 * Fragment that shows the received notifications as a paged list. On initData it starts a refresh
 * and asks the presenter to mark everything seen. Loaded pages flow back through
 * onNetResponseSuccess, which then shows or hides an empty placeholder. Taps in
 * NotiftcationAdapter either return to the home screen or reach checkSuccess, which opens a job
 * detail page or a chat. The adapter is created in getAdapter and shared with initData and the
 * click callbacks.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_inform.adapter.NotiftcationAdapter;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class ReceiveInformFragment extends TSListFragment<ReceiveInformContract.Presenter, NotiftcationBean> implements
        ReceiveInformContract.View, NotiftcationAdapter.GoToHomeClick {

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    private NotiftcationAdapter adapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_receive_praise;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        // Title text shown in the toolbar for this screen.
        return "收到的通知";
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }


    @Override
    protected void initView(android.view.View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // mPresenter can still be null here, so the refresh, the mark-as-seen call and the adapter
        // update are all skipped until a presenter exists.
        if (null != mPresenter) {
            // 已读通知
            startRefrsh();
            mPresenter.seeAllNotiftcation();
            // The adapter was built in getAdapter with whatever mPresenter held at that time, so
            // it is given the presenter again here.
            adapter.setPresenter(mPresenter);
        }
    }


    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Binds the adapter to the same mListDatas list the base class fills, and makes this
        // fragment its go-home listener.
        adapter = new NotiftcationAdapter(getContext(), R.layout.item_msg_system_list, mListDatas,mPresenter);
        adapter.setGoToHomeListener(this);
        return adapter;
    }


    @Override
    protected Long getMaxId(@NotNull List<NotiftcationBean> list) {
        // Uses the number of items already loaded as the paging offset, not an id. After two pages
        // of 15, for example, it returns 30, and the presenter requests 15 items from offset 30.
        return Long.valueOf(mListDatas.size());
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<NotiftcationBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after the base class has merged the new page into mListDatas, so the check sees the
        // updated list.
        checkEmpty();
    }

    /**
     * Shows the placeholder when the list is empty and hides it otherwise.
     */
    private void checkEmpty() {
        if (mListDatas == null || mListDatas.isEmpty()) {
            // The inherited empty view is switched off with false, so the ll_empty layout is the
            // only placeholder shown.
            setEmptyViewVisiable(false);
            mLlEmpty.setVisibility(android.view.View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void goToHomeClickListener() {
        // Posts 2 under the tag "change_page" before HomeActivity starts, then finishes this
        // activity so it doesn't stay on the back stack.
        EventBus.getDefault().post(2, "change_page");
        startActivity(new Intent(getActivity(),HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void refreshData() {
        mRvList.setFocusableInTouchMode(false);
        // Notifies the wrapper, not the inner adapter, because the list is shown through
        // mHeaderAndFooterWrapper.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int position) {
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mHeaderAndFooterWrapper.notifyItemChanged(position);
    }


    @Override
    public void checkSuccess(String userId,String targetId,boolean isJob) {

        if (isJob){
            // targetId must parse as a decimal long here, or Long.parseLong throws
            // NumberFormatException. The chat branch passes both ids on as strings.
            JobDetailFragment.Companion.startJobDetailActivity(getContext(),Long.parseLong(targetId));
        }else {
            ChatFragment.Companion.startChatActivity(getContext(),userId,targetId);
        }
    }
}
