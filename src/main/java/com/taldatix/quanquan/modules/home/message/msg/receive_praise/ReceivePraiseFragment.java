/*
 * Shows a paged, refreshable list of MsgLikeListBean items titled 收到的赞 and opens a detail screen
 * when an item is tapped. initData starts a refresh once a presenter is present, the presenter
 * calls back onNetResponseSuccess, and getMaxId turns the loaded list into the value the next
 * request carries. Rows are drawn by MsgLikeItemDelegate through a MultiItemTypeAdapter over
 * mListDatas, the same list the click handlers read by position. After each successful load the
 * ll_empty layout is shown or hidden according to the list.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_praise.adapter.MsgLikeItemDelegate;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description:收到的赞
 * PackageName:com.taldatix.quanquan.modules.home.message.msg.receive_praise
 */
public class ReceivePraiseFragment extends TSListFragment<ReceivePraiseContract.Presenter,MsgLikeListBean> implements ReceivePraiseContract.View, MultiItemTypeAdapter.OnItemClickListener{

    /**
     * Empty-state layout bound by ReceivePraiseFragment_ViewBinding; updateEmptyView toggles it
     * after each successful load.
     */
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_receive_praise;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "收到的赞";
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
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first refresh starts only when a presenter is present, since with none there is
        // nothing to request the list from.
        if (mPresenter != null) startRefrsh();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // One MsgLikeItemDelegate renders every row, and the fragment itself receives clicks and
        // long clicks.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new MsgLikeItemDelegate(getContext()));
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<MsgLikeListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data,isLoadMore);
        // Runs after super has handled the response, for both refreshes and page loads.
        updateEmptyView();
    }

    @Override
    protected Long getMaxId(@NotNull List<MsgLikeListBean> data) {
        // Ignores data and returns the number of items already loaded; with 30 items shown this
        // yields 30, which requestNetData turns into getMsgLikeList(15, 30).
        return (long) mListDatas.size();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // A like with no feedable_type opens nothing; getLikeable() itself must be non-null at
            // this position.
            if (mListDatas.get(position).getLikeable().getFeedable_type()==null){
                return;
            }
            // For example, feedable_type "questions" opens QADetailActivity, "question-answers"
            // opens AnswerDetailActivity, and any other non-null value opens
            // DynamicDetailActivity.
            if (mListDatas.get(position).getLikeable().getFeedable_type().equals("questions")) {
                //点击问答
                openQuestionDetail(position);
            } else if (mListDatas.get(position).getLikeable().getFeedable_type().equals("question-answers")) {
                //点击问答评论
                openAnswerDetail(position);
            } else {
                //点击动态
                openDynamicDetail(position);
            }
    }

    /**
     * 打开动态详情
     * @param position 点击位置
     */
    private void openDynamicDetail(int position) {
        // Opens nothing unless the likeable id is positive; id and user_id are cast to long for
        // DynamicDetailBeanV2, which is passed under dynamic_detail_data with look_comment_more
        // set to false.
        if (mListDatas.get(position).getLikeable().getId() > 0) {
            DynamicDetailBeanV2 dynamicDetailBeanV2 = new DynamicDetailBeanV2();
            dynamicDetailBeanV2.setId((long) mListDatas.get(position).getLikeable().getId());
            dynamicDetailBeanV2.setUser_id((long) mListDatas.get(position).getLikeable().getUser_id());
            Intent intent = new Intent(mActivity, DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", dynamicDetailBeanV2);
            bundle.putBoolean("look_comment_more", false);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 打开问答详情
     * @param position
     */
    private void openAnswerDetail(int position) {
        // The guard tests the likeable's own id, but the bean carries feedable_id; feed_mark is
        // reached through feedable, question and feed, so all three must be present on this path.
        if (mListDatas.get(position).getLikeable().getId() > 0) {
            AnswerDetailBean answerDetailBean = new AnswerDetailBean();
            answerDetailBean.setId(mListDatas.get(position).getLikeable().getFeedable_id());
            answerDetailBean.setFeed_mark(mListDatas.get(position).getLikeable().getFeedable().getQuestion().getFeed().getFeed_mark());
            answerDetailBean.setUser_id(mListDatas.get(position).getLikeable().getUser_id());
            Intent intent = new Intent(getActivity(), AnswerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", answerDetailBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 打开问题详情
     * @param position
     */
    private void openQuestionDetail(int position) {
        // Same positive-id guard; besides the bean under dynamic_detail_data, the tapped list
        // position goes in under dynamic_detail_data_position.
        if (mListDatas.get(position).getLikeable().getId() > 0) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            questionTypeBean.setId((long) mListDatas.get(position).getLikeable().getFeedable_id());
            questionTypeBean.setUser_id((long) (mListDatas.get(position).getLikeable().getUser_id()));
            Intent intent = new Intent(getActivity(), QADetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", questionTypeBean);
            bundle.putInt("dynamic_detail_data_position", position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled here.
        return false;
    }

    /**
     * Shows the empty layout when the list is empty and hides it otherwise.
     */
    private void updateEmptyView(){
        if (mListDatas==null||mListDatas.isEmpty()) {
            // Null and empty lists both count as empty; the base empty view is switched off so
            // only ll_empty shows.
            setEmptyViewVisiable(false);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }
}
