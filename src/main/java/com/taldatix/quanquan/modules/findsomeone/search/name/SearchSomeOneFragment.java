/*
 * Runs the search-by-name screen from its text box. Every text change calls onInputChanged, which
 * either shows the idle views (the mRecommentUser label, search history and hot keywords) and asks
 * for recommended users, or hides them and refreshes the result list for the typed query. Tapping
 * a history entry or keyword writes it into the box, so it flows through the same text watcher.
 * Follow clicks go to the presenter, which answers with upDateFollowFansState for that row. The
 * empty view appears only for a typed query with no results, or after an error that leaves no
 * rows.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.SearchKeyBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 按名字找人：没输入时列推荐的人、搜索历史和热门搜索词，输入后列搜到的人；每行可关注或取消关注
 */
public class SearchSomeOneFragment extends TSListFragment<SearchSomeOneContract.Presenter, UserInfoBean> implements SearchSomeOneContract.View {

    SearchSomeOnePresenter presenter;

    LinearLayout mllHistory;
    LinearLayout mllSearchWord;
    LinearLayout mllSearchKey;
    RecyclerView mRvSearchHistory;
    RecyclerView mRvSearchKey;
    ImageView mIvHistoryDelete;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentInfoSearchContainer;
    TextView mTvSearchCancel;
    TextView mRecommentUser;
    View mLlContainer;
    LinearLayout mLlEmpty;

    /**
     * Backing lists owned by the two adapters; they are cleared and refilled in place, never
     * replaced, so the adapters keep seeing them.
     */
    private final List<CircleSearchHistoryBean> mHistory = new ArrayList<>();
    private final List<SearchKeyBean> mSearchKeys = new ArrayList<>();
    private CommonAdapter<CircleSearchHistoryBean> mHistoryAdapter;
    private CommonAdapter<SearchKeyBean> mSearchKeyAdapter;

    public static SearchSomeOneFragment newInstance(Bundle bundle) {
        SearchSomeOneFragment fragment = new SearchSomeOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_someone;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // History rows: tapping the text searches it, and the delete icon removes that entry and
        // redraws the list from the presenter.
        mHistoryAdapter = new CommonAdapter<CircleSearchHistoryBean>(getContext(), R.layout.item_search_history_list, mHistory) {
            @Override
            protected void convert(ViewHolder holder, CircleSearchHistoryBean history, int position) {
                holder.setText(R.id.tv_content, history.getContent());
                holder.setOnClickListener(R.id.tv_content, v -> search(history.getContent()));
                holder.setOnClickListener(R.id.iv_delete, v -> {
                    mPresenter.deleteSearchHistory(history);
                    // Reloads from the presenter rather than removing the row locally, so the
                    // shown list matches what is stored.
                    showHistory();
                });
            }
        };
        mRvSearchHistory.setAdapter(mHistoryAdapter);
        mIvHistoryDelete.setOnClickListener(v -> {
            mPresenter.cleaerAllSearchHistory();
            showHistory();
        });
        // Hot keywords scroll horizontally in a single row.
        mRvSearchKey.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mSearchKeyAdapter = new CommonAdapter<SearchKeyBean>(getContext(), R.layout.item_hot_search, mSearchKeys) {
            @Override
            protected void convert(ViewHolder holder, SearchKeyBean key, int position) {
                holder.setText(R.id.tv_hot_search, key.getKeyword());
                holder.getConvertView().setOnClickListener(v -> search(key.getKeyword()));
            }
        };
        mRvSearchKey.setAdapter(mSearchKeyAdapter);
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including text set by search(), so typing and tapping a
                // keyword share one path.
                onInputChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Without a presenter nothing loads, since onInputChanged and getSearchKey both call it.
        if (mPresenter == null) {
            return;
        }
        // Draws the state for whatever the box already holds before the keywords are requested.
        onInputChanged();
        mPresenter.getSearchKey();
    }

    private void search(String word) {
        // Setting the text fires the text watcher, which starts the search; the cursor then goes
        // to the end, e.g. index 5 for a five-letter word.
        mFragmentInfoSearchEdittext.setText(word);
        mFragmentInfoSearchEdittext.setSelection(word.length());
    }

    /**
     * With no input, the recommended users and the history show; with input, the search runs.
     */
    private void onInputChanged() {
        // Input is trimmed, so spaces alone count as no search.
        boolean searching = !getSearchInput().isEmpty();
        mRecommentUser.setVisibility(searching ? View.GONE : View.VISIBLE);
        // The keyword row also stays hidden until setSearchKey has supplied at least one keyword.
        mllSearchKey.setVisibility(searching || mSearchKeys.isEmpty() ? View.GONE : View.VISIBLE);
        mllSearchWord.setVisibility(searching ? View.GONE : View.VISIBLE);
        // The empty view is reset on every change and set again only when a response arrives.
        mLlEmpty.setVisibility(View.GONE);
        if (searching) {
            mllHistory.setVisibility(View.GONE);
            // at once, not through the refresh layout, which ignores a refresh while one is loading
            onRefresh(mRefreshlayout);
        } else {
            showHistory();
            // Each return to an empty box asks again for recommended users.
            mPresenter.getRecommentUser();
        }
    }

    private void showHistory() {
        mHistory.clear();
        // A null history is treated as empty.
        List<CircleSearchHistoryBean> history = mPresenter.getFirstShowHistory();
        if (history != null) {
            mHistory.addAll(history);
        }
        mHistoryAdapter.notifyDataSetChanged();
        // Hidden when there is nothing to show or a query is typed, so a late history refresh
        // cannot reveal it during a search.
        mllHistory.setVisibility(mHistory.isEmpty() || !getSearchInput().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Both the cancel and back ids close the activity; other ids do nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_search_cancle:
            case R.id.fragment_search_back:
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public String getSearchInput() {
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // The empty view appears only for a typed query with no results; an empty idle list shows
        // nothing extra.
        mLlEmpty.setVisibility(mListDatas.isEmpty() && !getSearchInput().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        super.onResponseError(throwable, isLoadMore);
        // After an error the empty view shows whenever the list has no rows, whether or not a
        // query is typed.
        mLlEmpty.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void upDateFollowFansState(int position) {
        refreshData(position);
    }

    @Override
    public void setFirstSearchKey(List<SearchKeyBean> searchKeys) {
        // Rebuilds the keyword views from scratch on each call, one inflated item per keyword, in
        // list order.
        mllSearchWord.removeAllViews();
        for (SearchKeyBean key : searchKeys) {
            TextView word = (TextView) getLayoutInflater().inflate(R.layout.item_hot_search, mllSearchWord, false);
            word.setText(key.getKeyword());
            word.setOnClickListener(v -> search(key.getKeyword()));
            mllSearchWord.addView(word);
        }
    }

    @Override
    public void setSearchKey(List<SearchKeyBean> searchKeys) {
        mSearchKeys.clear();
        mSearchKeys.addAll(searchKeys);
        mSearchKeyAdapter.notifyDataSetChanged();
        // Same visibility rule as onInputChanged, so the row appears only while the box is empty.
        mllSearchKey.setVisibility(mSearchKeys.isEmpty() || !getSearchInput().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                CheckBox follow = holder.getView(R.id.tv_my_friends_follow);
                follow.setChecked(user.isFollower());
                follow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
                // Hidden on the signed-in user's own row.
                follow.setVisibility(user.getUser_id() == AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);
                follow.setOnClickListener(v -> {
                    // Decides by the bean's follow state, because a CheckBox click has already
                    // flipped the box itself before this runs.
                    if (user.isFollower()) {
                        mPresenter.cancleFollowUser(position, user);
                    } else {
                        mPresenter.followUser(position, user);
                    }
                });
                holder.setText(R.id.tv_my_friends_name, user.getName());
                holder.setText(R.id.tv_my_friends_college, user.getCollege());
                // College and intro lines collapse when null or empty.
                holder.getView(R.id.tv_my_friends_college).setVisibility(user.getCollege() == null || user.getCollege().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_my_friends_synopsis, user.getIntro());
                holder.getView(R.id.tv_my_friends_synopsis).setVisibility(user.getIntro() == null || user.getIntro().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setVisible(R.id.ll_dynamic, View.GONE);
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_my_friends_head));
            }
        };
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Load-more works only for search results; the idle list never pages.
        return !getSearchInput().isEmpty();
    }

    @Override
    protected Long getMaxId(@NotNull List<UserInfoBean> data) {
        // Returns the count of rows held and ignores data: with 20 results shown this gives 20.
        return (long) mListDatas.size();
    }
}
