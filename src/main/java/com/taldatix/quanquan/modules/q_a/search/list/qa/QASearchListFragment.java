/*
 * Question search screen that builds its own Dagger component in initView, so mPresenter is set
 * only once that call returns. Two lists share the space: the history list, which
 * showSearchHistory fills after initData asks for it, and the result list, which showSearchResult
 * fills. showSearchResult also hides the history, and nothing in this class shows it again.
 * Searches from the button and from a history tap both go through the presenter's search.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QASearchHistoryBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答搜索: a keyword field; before a search the past terms show (a tap searches the term again), after
 * it the questions found, a tap on one opening it.
 */
public class QASearchListFragment extends TSFragment<QASearchListContract.Presenter> implements QASearchListContract.View {
    private EditText mEtSearch;
    private TextView mTvEmpty;
    private RecyclerView mRvHistory;
    private RecyclerView mRvResult;
    /**
     * Both lists belong to this fragment and are wrapped by their adapters, so they are refilled
     * in place and never reassigned.
     */
    private final List<QASearchHistoryBean> mHistory = new ArrayList<>();
    private final List<QAListInfoBean> mQuestions = new ArrayList<>();
    private QASearchHistoryAdapter mHistoryAdapter;
    private QAListInfoAdapter mResultAdapter;

    public static QASearchListFragment newInstance() {
        return new QASearchListFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_search_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_search);
    }

    @Override
    protected void initView(View rootView) {
        // initData calls mPresenter, so it depends on this injection having run first.
        DaggerQASearchListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchListModule(new QASearchListModule(this))
                .build()
                .inject(this);
        mEtSearch = rootView.findViewById(R.id.et_qa_search);
        mTvEmpty = rootView.findViewById(R.id.tv_qa_search_empty);
        mRvHistory = rootView.findViewById(R.id.rv_qa_search_history);
        mRvResult = rootView.findViewById(R.id.rv_qa_search_result);
        mRvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new QASearchHistoryAdapter(getContext(), R.layout.item_qa_search_history, mHistory);
        mHistoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The term is also written into the field, so a later button press repeats the
                // same search.
                String term = mHistory.get(position).getContent();
                mEtSearch.setText(term);
                mPresenter.search(term);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvHistory.setAdapter(mHistoryAdapter);
        mResultAdapter = new QAListInfoAdapter(getContext(), R.layout.item_qa_list_info, mQuestions);
        mRvResult.setAdapter(mResultAdapter);
        // The field text goes to the presenter as typed, untrimmed.
        rootView.findViewById(R.id.tv_qa_search).setOnClickListener(v -> mPresenter.search(mEtSearch.getText().toString()));
    }

    @Override
    protected void initData() {
        mPresenter.loadSearchHistory();
    }

    @Override
    public void showSearchResult(String keyword, List<QAListInfoBean> questions) {
        mQuestions.clear();
        mQuestions.addAll(questions);
        mResultAdapter.notifyDataSetChanged();
        // Any result, even an empty one, replaces the history with the result list.
        mRvHistory.setVisibility(View.GONE);
        mRvResult.setVisibility(View.VISIBLE);
        // The empty hint shows only for zero questions, and a later search that finds questions
        // hides it again.
        mTvEmpty.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchHistory(List<QASearchHistoryBean> history) {
        // Refilled in place so the adapter keeps the same list. If a search has already run, the
        // history stays hidden.
        mHistory.clear();
        mHistory.addAll(history);
        mHistoryAdapter.notifyDataSetChanged();
    }
}
