/*
 * Shows an answer's likers in a RecyclerView. initData loads the first page, and scrolling to the
 * last row asks for the next one after the last liker's id. Each response replaces or extends
 * mListDatas and decides whether another page may be requested.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞的人: the users who liked the answer BUNDLE_SOURCE_ID, the latest first; the rest load as the list
 * reaches its end.
 */
public class AnswerDigListFragment extends TSFragment<AnswerDigListContract.Presenter> implements AnswerDigListContract.View {
    public static final String BUNDLE_SOURCE_ID = "source_id";

    private final List<AnswerDigListBean> mListDatas = new ArrayList<>();
    private AnswerDigListAdapter mAdapter;
    /**
     * True while another page may be loaded; cleared before each load-more so scrolling cannot
     * send the same request twice.
     */
    private boolean mHasMore;

    public static AnswerDigListFragment newInstance(Bundle bundle) {
        AnswerDigListFragment fragment = new AnswerDigListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_answer_dig_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.answer_dig_list);
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.rv_dig_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        mAdapter = new AnswerDigListAdapter(getContext(), R.layout.item_answer_dig_list, mListDatas, mPresenter);
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mHasMore && layoutManager.findLastVisibleItemPosition() == mListDatas.size() - 1) {
                    mHasMore = false;
                    // The last row's id is the cursor for the next page.
                    mPresenter.requestNetData(mListDatas.get(mListDatas.size() - 1).getId(), true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.requestNetData(null, false);
    }

    @Override
    public long getAnswerId() {
        // Without arguments the answer id is 0.
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_SOURCE_ID);
    }

    @Override
    public void onNetResponseSuccess(List<AnswerDigListBean> data, boolean isLoadMore) {
        if (!isLoadMore) {
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        // Any non-empty page allows one more request, and an empty page ends loading. Example:
        // pages of 15 and 3 rows each allow another request, and the empty page after them stops
        // it.
        mHasMore = !data.isEmpty();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void upDateFollowFansState(int position) {
        // Only the followed user's row is redrawn.
        mAdapter.notifyItemChanged(position);
    }
}
