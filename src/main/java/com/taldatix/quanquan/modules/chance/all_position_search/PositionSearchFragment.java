/*
 * Drives a search screen for positions or companies. As the user types, the text box asks the
 * presenter for suggestions. A keyboard search action, a suggestion, a hot-search tag or a history
 * row each hand a keyword to the presenter's doSearch. The presenter answers through the view
 * methods: sendHotSearchSuccess fills the hot tag cloud, setSearchList fills the suggestion list,
 * doNotifyDataSetChanged refreshes history, and doStartActivity opens the result screen and closes
 * this one. History rows come from a list shared with its adapter and may end in one control row
 * that expands or clears the history, and a picker switches the search type that getSearchType
 * reports to the presenter.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.FiltraItemBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.LinearDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * des ：全部职位搜索
 */

public class PositionSearchFragment extends TSFragment<PositionSearchContract.Presenter> implements PositionSearchContract.View {
    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.mFlowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;
    @BindView(R.id.ll_today_hot_search)
    LinearLayout mLlTodayHotSearch;
    @BindView(R.id.v_hot_history_driver)
    View mVHotHistoryDriver;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_history_empty)
    TextView mTvHistoryEmpty;
    @BindView(R.id.rvSearchList)
    RecyclerView mRvSearchList;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    /**
     * Once more than this many history entries are stored in total, a trailing control row is
     * added that expands the list to all of them.
     */
    public static final int MAX_HISTORY_SHOW_LIMIT = 3;
    public static final int MAX_ITEMS = 10;
    /**
     * Prefilled from the arguments and shown in the text box; an empty value shows the hint
     * instead of hiding it.
     */
    private String keyword = "";

    /**
     * Set by the picker callback together with the type label; getSearchType maps it for the
     * presenter.
     */
    private String searchType = "职位";
    /**
     * area and filterItems are never changed here; they come from the arguments and are forwarded
     * as they stand to the result screen by doStartActivity.
     */
    private String area = "全国";
    private List<FiltraItemBean> filterItems = new ArrayList<>();

    private OptionsPickerView pickerView;//条件选择

    private CommonAdapter<AdvertisingBean> hotSearchAdapter;
    private MultiItemTypeAdapter<SearchHistoryBean> historyAdapter;
    /**
     * historyItems and searchSuggestions are the very lists the adapters wrap, so they are cleared
     * and refilled in place and never reassigned; the constructor creates them before any adapter
     * exists.
     */
    private List<SearchHistoryBean> historyItems;
    private CommonAdapter<String> searchListAdapter;
    private List<String> searchSuggestions;

    /**
     * Keyword the current suggestions were fetched for; setSearchList sets it before the adapter
     * rebinds, and bindSuggestion highlights it in each row.
     */
    private String searchKeyword;

    @Inject
    PositionSearchPresenter presenter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_search_position;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * The bundle is read in initView under the PositionResultActivity key constants.
     */
    public static PositionSearchFragment newInstance(Bundle data) {
        PositionSearchFragment fragment = new PositionSearchFragment();
        fragment.setArguments(data);
        return fragment;
    }

    public PositionSearchFragment() {
        searchSuggestions = new ArrayList<>();
        historyItems = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus holds no reference to the
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rooView) {
        // Arguments are applied before bindSearchInput adds the text watcher, so the prefilled
        // text does not send a suggestion request.
        if (getArguments() != null) {
            keyword = getArguments().getString(PositionResultActivity.searchKey);
            mFragmentInfoSearchEdittext.setText(keyword);
            mFragmentInfoSearchEdittext.setSelection(keyword.length());
            searchType = getArguments().getString(PositionResultActivity.searchType);
            mTvType.setText(searchType);
            area = getArguments().getString(PositionResultActivity.searchCity);
            filterItems = getArguments().getParcelableArrayList(PositionResultActivity.searchBean);
            mTvSearchHint.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The hot-search section stays hidden until sendHotSearchSuccess receives a non-empty
        // list.
        mLlTodayHotSearch.setVisibility(View.GONE);
        mVHotHistoryDriver.setVisibility(View.GONE);
        mPresenter.sendHotSearch();
        setupSearchHistory();
        // setupSearchList runs before bindSearchInput because the watcher touches
        // searchListAdapter when the text is emptied; pickerView stays null until setupPicker
        // runs.
        setupSearchList();
        bindSearchInput();
        setupPicker();
    }

    @Override
    protected void initData() {

    }

    private void setupSearchHistory() {
        // Starts with the entries from getFristSearchHistory. If more than MAX_HISTORY_SHOW_LIMIT
        // entries exist overall, a type-0 row labelled show_all_history follows, and the control
        // delegate draws it. Example: with 5 stored entries, 5 > 3, so the control row is
        // appended.
        historyItems.addAll(mPresenter.getFristSearchHistory());
        if (mPresenter.getAllSearchHistory().size() > MAX_HISTORY_SHOW_LIMIT)
            historyItems.add(new SearchHistoryBean(getString(R.string.show_all_history), 0));
        mRvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchHistory.addItemDecoration(new LinearDecoration(0, ConvertUtils.dp2px(getContext(), 0.5f), 0, 0));
        mRvSearchHistory.setItemAnimator(new DefaultItemAnimator());
        setupHistoryAdapter();
        historyAdapter.notifyDataSetChanged();
        // With no rows at all, the empty label replaces the list.
        if (historyItems == null || historyItems.size() <= 0) {
            mRvSearchHistory.setVisibility(View.GONE);
            mTvHistoryEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void bindSearchInput() {
        // A keyboard search action with non-empty text starts a search and hides the keyboard;
        // other actions and empty text are ignored.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext)
                .subscribe(event -> {
                    if (event.actionId() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString())) {
                        mPresenter.doSearch(mFragmentInfoSearchEdittext.getText().toString());
                        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                    }
                });

        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change toggles the hint. Emptied text clears and hides the suggestions
                // locally, and any other text asks the presenter for suggestions, which come back
                // through setSearchList.
                mTvSearchHint.setVisibility(mFragmentInfoSearchEdittext.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                if (mFragmentInfoSearchEdittext.getText().toString().isEmpty()) {
                    searchSuggestions.clear();
                    searchListAdapter.notifyDataSetChanged();
                    mRvSearchList.setVisibility(View.GONE);
                } else mPresenter.getSearchList(mFragmentInfoSearchEdittext.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.tv_type, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.tv_type:
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                pickerView.show();
                break;
            default:
                break;
        }
    }

    private void setupPicker() {
        // options1 indexes createPickerOptions, whose order matches the list given to setPicker,
        // so index 1 selects the second type; the label and searchType change together.
        pickerView = new OptionsPickerView.Builder(getContext(), (options1, option2, options3, v) -> {
            String tx = createPickerOptions().get(options1);
            searchType = tx;
            mTvType.setText(tx);
        }).setSelectOptions(0).setContentTextSize(18).setLineSpacingMultiplier(1.8f).setLayoutRes(R.layout.pickerview_city, tempView -> {
            // The view with the tvCancel id only dismisses. The view with the tvSubmit id first
            // calls returnData, which hands the wheel selection to the callback above, and then
            // dismisses.
            final TextView tvSubmit = tempView.findViewById(com.zhiyicx.appupdate.R.id.tvCancel);
            tvSubmit.setOnClickListener(v -> pickerView.dismiss());
            final TextView tvCancel = tempView.findViewById(R.id.tvSubmit);
            tvCancel.setOnClickListener(v -> {
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).build();
        pickerView.setPicker(createPickerOptions());
    }

    /**
     * Builds a fresh list on each call; the order must stay the same for both setPicker and the
     * selection callback.
     */
    private List<String> createPickerOptions() {
        List<String> options = new ArrayList<>();
        options.add("职位");
        options.add("公司");
        return options;
    }

    @Override
    public void sendHotSearchSuccess(List<AdvertisingBean> data) {
        // An empty response leaves the section hidden. More than 8 results are cut to the first 8,
        // so 12 results show indexes 0 to 7.
        if (data.size() > 0) {
            mLlTodayHotSearch.setVisibility(View.VISIBLE);
            mVHotHistoryDriver.setVisibility(View.VISIBLE);
            if (data.size() > 8)
                showHotSearchTags(data.subList(0, 8));
            else showHotSearchTags(data);
        }
    }

    @Override
    public void doNotifyDataSetChanged() {
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void doStartActivity(String keyword) {
        // Posts true under the is_need_close_activity tag before opening the result screen. The
        // type passed is the label's current text, and this screen finishes afterwards.
        EventBus.getDefault().post(Boolean.valueOf(true), "is_need_close_activity");
        PositionResultActivity.start(mActivity, keyword, mTvType.getText().toString(), area, filterItems);
        mActivity.finish();
    }

    @Override
    public String getSearchType() {
        // Only the second picker option maps to company; any other value, including the default,
        // maps to position.
        return searchType.equals("公司") ? "company" : "position";
    }

    private void setupSearchList() {
        // Wraps searchSuggestions directly, so setSearchList refreshes it by mutating that list.
        searchListAdapter = new CommonAdapter<String>(getContext(), R.layout.item_position_search_list, searchSuggestions) {

            @Override
            protected void convert(ViewHolder holder, String text, int position) {
                bindSuggestion(holder, text, position);
            }

            protected void bindSuggestion(final ViewHolder holder, final String text, int position) {
                // Highlights the first case-insensitive match of searchKeyword and keeps the
                // original casing. Example: text Java Developer with keyword dev gives index 5 and
                // length 3, so Dev is wrapped in the coloured font tag between Java and eloper.
                // Text without a match is shown plain.
                if (text != null && text.toLowerCase().contains(searchKeyword.toLowerCase())) {
                    int index = text.toLowerCase().indexOf(searchKeyword.toLowerCase());
                    int length = searchKeyword.length();
                    holder.setText(R.id.tv_key, Html.fromHtml(text.substring(0, index) + "<font color=#777EFF>" + text.substring(index, index + length) + "</font>" + text.substring(index + length, text.length())));
                } else {
                    holder.setText(R.id.tv_key, text);
                }
                // Clicks within one second of the last handled one are dropped. A click fills the
                // box with the suggestion, searches it and hides the keyboard.
                RxView.clicks(holder.getView(R.id.tv_key))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            mFragmentInfoSearchEdittext.setText(text);
                            mPresenter.doSearch(text);
                            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                        });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvSearchList.setLayoutManager(linearLayoutManager);
        mRvSearchList.setAdapter(searchListAdapter);
    }


    @Override
    public void setSearchList(List<String> data, String keyword) {
        // searchKeyword is stored before the notify, so the rebound rows highlight against this
        // response's keyword.
        this.searchKeyword = keyword;
        searchSuggestions.clear();
        searchSuggestions.addAll(data);
        // An empty result hides the suggestion list.
        mRvSearchList.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        searchListAdapter.notifyDataSetChanged();
    }


    private void showHotSearchTags(List<AdvertisingBean> data) {

        // Only each bean's title is shown. A tag click, throttled to one per second, goes through
        // startSearch.
        List<String> mVals = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mVals.add(data.get(i).getData().getTitle());
        }

        mFlowLayout.setData(mVals, R.layout.item_hot_search, new FlowLayout.ItemBinder<String>() {
            @Override
            public void bind(String o, FlowLayout.Holder vh, View view, int i) {
                vh.setText(R.id.tv_hot_search, o);
                RxView.clicks(vh.getView(R.id.tv_hot_search))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> startSearch(o));
            }
        });

    }

    private void setupHistoryAdapter() {
        // historyItems holds two kinds of rows told apart by type: type 0 is a control row and any
        // other type is a history entry, so each bean matches exactly one of the two delegates.
        historyAdapter = new MultiItemTypeAdapter<>(getContext(), historyItems);
        ItemViewDelegate<SearchHistoryBean> historyItem = new ItemViewDelegate<SearchHistoryBean>() {
            @Override
            public void convert(ViewHolder holder, SearchHistoryBean searchHistoryBean, SearchHistoryBean lastData, int position, int itemCount) {
                bindHistoryItem(holder, searchHistoryBean, lastData, position, itemCount);
            }

            @Override
            public boolean isForViewType(SearchHistoryBean o, int position) {
                return isHistoryItem(o, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_search_history_list;
            }

            public boolean isHistoryItem(SearchHistoryBean bean, int position) {
                return bean.getType() != 0;
            }

            public void bindHistoryItem(ViewHolder holder, SearchHistoryBean data, SearchHistoryBean last, int position, int itemCount) {
                // The divider is hidden on the first row only.
                holder.getView(R.id.v_driver).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_content, data.getContent());
                RxView.clicks(holder.getView(R.id.tv_content))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            startSearch(data.getContent());
                        });
                // Delete uses the position captured at bind time. It removes the stored entry and
                // the row, then a full notifyDataSetChanged rebinds every row so later rows get
                // their new positions; if nothing is left, the empty label replaces the list.
                RxView.clicks(holder.getView(R.id.iv_delete))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            mPresenter.delOneHistory(historyItems.get(position));
                            historyItems.remove(position);
                            historyAdapter.notifyItemRemoved(position);
                            historyAdapter.notifyDataSetChanged();
                            if (historyItems == null || historyItems.size() == 0) {
                                mRvSearchHistory.setVisibility(View.GONE);
                                mTvHistoryEmpty.setVisibility(View.VISIBLE);
                            }
                        });

            }
        };
        ItemViewDelegate<SearchHistoryBean> historyControl = new ItemViewDelegate<SearchHistoryBean>() {
            @Override
            public void convert(ViewHolder holder, SearchHistoryBean searchHistoryBean, SearchHistoryBean lastData, int position, int itemCount) {
                bindControlItem(holder, searchHistoryBean, lastData, position, itemCount);
            }

            @Override
            public boolean isForViewType(SearchHistoryBean o, int position) {
                return isControlItem(o, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_search_history_cotrol;
            }

            public boolean isControlItem(SearchHistoryBean bean, int position) {
                return bean.getType() == 0;
            }

            public void bindControlItem(ViewHolder holder, SearchHistoryBean data, SearchHistoryBean last, int position, int itemCount) {
                holder.setText(R.id.tv_content, data.getContent());
                RxView.clicks(holder.getView(R.id.ll_more))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // The row's label decides its action. The show_all_history row
                            // replaces the list with every stored entry plus a clear_all_history
                            // row and hides the arrow. Any other control row, such as the clear
                            // row, wipes the stored and shown history and shows the empty label.
                            if (data.getContent().equals(getString(R.string.show_all_history))) {
                                historyItems.clear();
                                historyItems.addAll(mPresenter.getAllSearchHistory());
                                // No clear row is added when nothing is stored.
                                if (!historyItems.isEmpty())
                                    historyItems.add(new SearchHistoryBean(getString(R.string.clear_all_history), 0));
                                holder.getView(R.id.iv_more).setVisibility(View.GONE);
                                historyAdapter.notifyDataSetChanged();
                            } else {
                                historyItems.clear();
                                mPresenter.delAllHistory();
                                historyAdapter.notifyDataSetChanged();
                                mRvSearchHistory.setVisibility(View.GONE);
                                mTvHistoryEmpty.setVisibility(View.VISIBLE);
                            }
                        });
            }
        };
        historyAdapter.addItemViewDelegate(historyItem);
        historyAdapter.addItemViewDelegate(historyControl);
        mRvSearchHistory.setAdapter(historyAdapter);
    }

    /**
     * Empty keywords are ignored. Setting the text also fires the text watcher, so a suggestion
     * request goes out alongside the search.
     */
    private void startSearch(String kw) {
        if (!TextUtils.isEmpty(kw)) {
            mFragmentInfoSearchEdittext.setText(kw);
            mPresenter.doSearch(kw);
        }
    }
}
