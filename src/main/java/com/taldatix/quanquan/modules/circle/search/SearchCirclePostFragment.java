/*
 * Search screen built on the circle detail list. This fragment owns the search box, the circle and
 * post type tabs and the history list, and reuses the parent's result list and adapter. Every way
 * into a query ends in search(): the search key, a typing pause, a history tap and a type switch.
 * search() skips a keyword equal to the last one and falls back to the history on an empty
 * keyword. Otherwise it saves the keyword and asks the presenter for the first page. The parent
 * reads the current type and keyword back through getSearchType() and getSearchKeyWord().
 */
package com.taldatix.quanquan.modules.circle.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity;
import com.taldatix.quanquan.modules.circle.detailv2.BaseCircleDetailFragment;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailContract;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索圈子或帖子: the keyword is sent with the keyboard's search key, or once typing has paused for a
 * moment; the circles whose name,
 * or the posts whose title or body, hold it are listed. Without a keyword the keywords searched
 * before show; none found shows a tip and, for circles, a way to create one.
 */
public class SearchCirclePostFragment extends BaseCircleDetailFragment {

    public static final String BUNDLE_SEARCH_TYPE = "search_type";
    /** The pause in typing after which the typed keyword is searched. */
    public static final long TYPING_PAUSE_MS = 600;

    RecyclerView mRvSearchHistory;
    TextView mTvTip;
    Button mBtDo;
    LinearLayout mLlEmpty;

    private EditText mEtSearch;
    private TextView mTvTypeCircle;
    private TextView mTvTypePost;
    /**
     * Either CircleDetailContract.SEARCH_CIRCLE or SEARCH_POST. It is set from the arguments in
     * initView and changed only by setSearchType.
     */
    private int mSearchType;
    /**
     * The last keyword passed to search(). It is null before the first search and after a type
     * switch, so the next search always runs.
     */
    private String mKeyword;
    /**
     * Backs mHistoryAdapter and is refilled from the presenter each time the history is shown.
     */
    private final List<CircleSearchHistoryBean> mHistory = new ArrayList<>();
    private CommonAdapter<CircleSearchHistoryBean> mHistoryAdapter;
    /**
     * Reads the box when it runs, not when it is posted, so a burst of typing searches only the
     * final text.
     */
    private final Runnable mTypedSearch = () -> search(mEtSearch.getText().toString().trim());

    public static SearchCirclePostFragment newInstance(int searchType) {
        SearchCirclePostFragment fragment = new SearchCirclePostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_SEARCH_TYPE, searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_search;
    }

    @Override
    public int getSearchType() {
        return mSearchType;
    }

    @Override
    public String getSearchKeyWord() {
        return mKeyword;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Set before super.initView(), so getSearchType() already gives the right type during the
        // parent's setup.
        mSearchType = getArguments() == null ? CircleDetailContract.SEARCH_CIRCLE
                : getArguments().getInt(BUNDLE_SEARCH_TYPE, CircleDetailContract.SEARCH_CIRCLE);
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mTvTypeCircle = rootView.findViewById(R.id.tv_type_circle);
        mTvTypePost = rootView.findViewById(R.id.tv_type_post);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mActivity.finish());
        mTvTypeCircle.setOnClickListener(v -> setSearchType(CircleDetailContract.SEARCH_CIRCLE));
        mTvTypePost.setOnClickListener(v -> setSearchType(CircleDetailContract.SEARCH_POST));
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard's search action or on Enter. event can be null for IME
            // actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Cancels the pending typed search, so the same text is not searched again when
                // the pause ends.
                mEtSearch.removeCallbacks(mTypedSearch);
                search(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each change removes the pending search and reposts it. Typing "a" and
                // then "ab" 300 ms later runs one search, for "ab", 600 ms after the second
                // change.
                mEtSearch.removeCallbacks(mTypedSearch);
                mEtSearch.postDelayed(mTypedSearch, TYPING_PAUSE_MS);
            }
        });
        mRvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new CommonAdapter<CircleSearchHistoryBean>(getContext(), R.layout.item_circle_search_history, mHistory) {
            @Override
            protected void convert(ViewHolder holder, CircleSearchHistoryBean bean, int position) {
                holder.setText(R.id.tv_history_content, bean.getContent());
            }
        };
        mHistoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String keyword = mHistory.get(position).getContent();
                // setText fires afterTextChanged, which posts a typed search. The removeCallbacks
                // right after cancels it, and search() runs at once instead.
                mEtSearch.setText(keyword);
                mEtSearch.removeCallbacks(mTypedSearch);
                search(keyword);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvSearchHistory.setAdapter(mHistoryAdapter);
        mCircleItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BaseListBean item = mListDatas.get(position);
                // Only circle rows open a detail screen; clicks on post rows do nothing here.
                if (item instanceof CircleInfo) {
                    CircleDetailActivity.start(mActivity, ((CircleInfo) item).getId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        showTypeTabs();
    }

    /**
     * Nothing is searched before a keyword is given; the history shows instead.
     */
    @Override
    protected void initData() {
        showHistory();
    }

    private void setSearchType(int type) {
        // Tapping the tab that is already active does nothing.
        if (type == mSearchType) {
            return;
        }
        mSearchType = type;
        showTypeTabs();
        // Clearing the last keyword defeats the duplicate check, so the current text is searched
        // again under the new type. An empty box shows the history instead.
        mKeyword = null;
        search(mEtSearch.getText().toString().trim());
    }

    private void showTypeTabs() {
        mTvTypeCircle.setSelected(mSearchType == CircleDetailContract.SEARCH_CIRCLE);
        mTvTypePost.setSelected(mSearchType == CircleDetailContract.SEARCH_POST);
        mEtSearch.setHint(mSearchType == CircleDetailContract.SEARCH_CIRCLE
                ? R.string.circle_search_hint_circle : R.string.circle_search_hint_post);
    }

    private void search(String keyword) {
        // A repeat of the last keyword is ignored, so the typing timer and the search key firing
        // on the same text start only one request.
        if (keyword.equals(mKeyword)) {
            return;
        }
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            showHistory();
            return;
        }
        // The keyword is saved before the request, so it joins the history even if the search then
        // fails.
        mPresenter.saveSearchHistory(keyword);
        mRvSearchHistory.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mRvList.setVisibility(View.VISIBLE);
        // Always a fresh first page: maxId 0 and not a load-more.
        mPresenter.requestNetData(0L, false);
    }

    private void showHistory() {
        // Old results are cleared and refreshed away, so they do not reappear when the list is
        // shown again.
        mListDatas.clear();
        refreshData();
        mRvList.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mHistory.clear();
        // The history is read back from the presenter every time, so keywords saved by earlier
        // searches appear.
        mHistory.addAll(mPresenter.getSearchHistory());
        mHistoryAdapter.notifyDataSetChanged();
        mRvSearchHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<BaseListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // The base empty view is hidden because this screen shows its own tip block instead.
        setEmptyViewVisiable(false);
        boolean empty = mListDatas.isEmpty();
        // Decided from the whole list after the base class has merged the response, so a load-more
        // that brings nothing keeps the tip hidden while rows exist.
        mLlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTvTip.setText(mSearchType == CircleDetailContract.SEARCH_CIRCLE
                ? R.string.circle_search_no_circle : R.string.circle_search_no_post);
        // The create button is shown only for circle searches.
        mBtDo.setVisibility(mSearchType == CircleDetailContract.SEARCH_CIRCLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates a circle when none was found.
     */
    public void onViewClicked() {
        // The create screen opens only when handleTouristControl() returns false.
        if (!mPresenter.handleTouristControl()) {
            CreateCircleActivity.start(mActivity);
        }
    }
}
