/*
 * Drives the position search result screen: it reads keyword, type, city and any earlier filter
 * rows from its arguments, asks the presenter for filter categories, and from the answer builds
 * one PositionFragment tab per industry plus a flat list of filter rows for FiltratePopWindow.
 * Query state lives in searchBean, searchKey, searchType and searchCity. Confirming the popup or
 * picking a city marks every page for pending refresh; those actions and tab swipes push the state
 * only to the visible page through IFiltrateListener. industryStartIndex ties tabs to rows, so tab
 * p and row industryStartIndex + p are the same industry.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.taldatix.quanquan.data.beans.special.SearchBean;
import com.taldatix.quanquan.modules.chance.all_position_search.PositionSearchActivity;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.ChoiceAdapter;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.FiltraItemBean;
import com.taldatix.quanquan.modules.chance.all_position_search.position_list.PositionFragment;
import com.taldatix.quanquan.widget.popwindow.FiltratePopWindow;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

/**
 * @Describe 职位搜索结果页
 */
public class PositionResultFragment extends TSFragment<PositionResultContract.Presenter>
        implements PositionResultContract.View {
    @Inject
    PositionResultPresenter resultPresenter;
    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(R.id.tv_filtrate_number)
    TextView mTvFiltrateNumber;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rl_filtrate)
    RelativeLayout mRlFiltrate;
    @BindView(R.id.ll_viewpager)
    LinearLayout mLlViewPager;
    /**
     * Set to false by dismissFirstLoading, so the loading view is closed only once.
     */
    public boolean isFirstLoad = true;
    private FiltratePopWindow filtratePopWindow;
    private List<String> industryTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();
    private TSViewPagerAdapter pagerAdapter = null;
    /**
     * Flat filter rows: for each category a header, a preselected '不限' default, then its options;
     * given to the choice adapter and to the search screen, and replaced by the adapter's items
     * when the popup is confirmed.
     */
    private List<FiltraItemBean> filtraItems = new ArrayList<>();
    private OptionsPickerView cityPickerView;

    private ChoiceAdapter choiceAdapter;

    private int industryStartIndex = 0; // 此arraylist中行业 item 起始index（用于刷新adapter中选中position）

    /**
     * Tab index where 0 is '全部'; the popup reset puts it back to 0 and confirm applies it with
     * selectPage.
     */
    private int selectedPage = 0; // 当点击某个行业时记录

    private String searchKey = "";
    private String searchType = "职位";
    private PositionSearchBean positionSearchBean = new PositionSearchBean();  // 通过网络接口获得的筛选数据
    private SearchBean searchBean = new SearchBean();   // 接口的请求参数
    private String searchCity = "全国";
    private List<String> cityList = new ArrayList<>();  // 城市选择列表
    /**
     * EventBus tag; a true value posted under it finishes the host activity.
     */
    public static final String closeActivityTag = "is_need_close_activity";

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected boolean needCenterLoadingDialog() {
        return true;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_search_result;
    }

    public static PositionResultFragment newInstance(Bundle bundle) {
        PositionResultFragment fragment = new PositionResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = closeActivityTag)
    public void resultData(boolean isNeedClose) {
        if (isNeedClose) {
            mActivity.finish();
        }
    }

    @Override
    protected void initView(View rootView) {
        // Arguments are the launch extras; a missing keyword or type becomes an empty string, but
        // the city is taken as stored.
        if (getArguments() != null) {
            searchKey = getArguments().getString(PositionResultActivity.searchKey) == null ? "" : getArguments().getString(PositionResultActivity.searchKey);
            mFragmentInfoSearchEdittext.setText(searchKey);
            searchType = getArguments().getString(PositionResultActivity.searchType) == null ? "" : getArguments().getString(PositionResultActivity.searchType);
            searchCity = getArguments().getString(PositionResultActivity.searchCity);
            mTvCity.setText(searchCity);
        }
        // The pager stays hidden until setupViewPager runs after the category request answers.
        mLlViewPager.setVisibility(View.GONE);
        // Seeding these first makes tab 0 and city index 0 always mean 'all', since later titles
        // and cities are appended after them.
        industryTitles.add("全部");
        cityList.add("全国");
        // Tapping the search box reopens the search screen with the current keyword, type, city
        // and filter rows; throttleFirst drops further taps within one second.
        RxView.clicks(mFragmentInfoSearchEdittext).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        PositionSearchActivity.launchSearch(mActivity, searchKey, searchType, searchCity, filtraItems);
                    }
                });
    }

    /**
     * 根据行业列表 创建 列表携带的fragment页内容
     */
    private void buildPageFragments() {
        // Page 0 gets id 0 for all industries and page i gets the id of industry i - 1, so titles
        // and the industry list must stay aligned; after a failed request only '全部' exists and one
        // page is built. Pages are appended, so this expects an empty list.
        for (int i = 0; i < industryTitles.size(); i++) {
            if (i == 0) {
                pageFragments.add(PositionFragment.newInstance(0));
            } else {
                pageFragments.add(PositionFragment.newInstance(positionSearchBean.getIndustry().get(i - 1).getId()));
            }
        }
    }

    /**
     * 初始化 ViewPager 并绑定到 TabSelectView
     */
    private void setupViewPager() {
        // Called once from either the success or failure callback.
        mLlViewPager.setVisibility(View.VISIBLE);
        buildPageFragments();
        pagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.bindData(pageFragments);
        mVpFragment.setAdapter(pagerAdapter);
        // 与 TabSelectView 绑定
        mTsvToolbar.initTabView(mVpFragment, industryTitles);
        mTsvToolbar.setLeftImg(0);
        // A limit equal to the page count keeps every page alive off screen, so the refresh flags
        // and listener casts reach existing instances.
        mVpFragment.setOffscreenPageLimit(pageFragments.size());
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping to page p selects row industryStartIndex + p in the popup, keeping its
                // industry choice in step with the tab; this relies on filtratePopWindow already
                // existing.
                filtratePopWindow.mAdapter.selectItem(industryStartIndex + position);
                selectedPage = position;
                updateFilterBadge();
                mTvFiltrateNumber.setText("" + filtratePopWindow.mAdapter.getSelectedCount());
                // Only the newly shown page is told about the current query.
                notifyFiltrateChanged();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only toggles visibility; callers set the count text themselves.
     */
    private void updateFilterBadge() {
        if (filtratePopWindow.mAdapter.getSelectedCount() == 0) {
            mTvFiltrateNumber.setVisibility(View.GONE);
        } else {
            mTvFiltrateNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Results come back through sendSearchCatesSuccess or sendSearchCatesFailed.
        if (mPresenter != null) {
            mPresenter.sendSearchCates();
        }
    }

    @OnClick({R.id.tv_back, R.id.rl_filtrate, R.id.tv_city, R.id.fragment_info_search_edittext})
    public void onClick(View v) {
        // The search box case falls to default and does nothing here; its taps go through the
        // RxView subscription in initView.
        switch (v.getId()) {
            case R.id.tv_back:
                mActivity.finish();
                break;
            case R.id.rl_filtrate:
                initFiltratePopWindow();
                filtratePopWindow.show();
                break;
            case R.id.tv_city:
                // The picker exists only after the presenter has called initCityPicker.
                cityPickerView.show();
                break;
            default:
                break;
        }
    }

    private void initFiltratePopWindow() {
        // Builds the popup once; later calls reuse it with its current selection.
        if (filtratePopWindow == null) {
            filtratePopWindow = FiltratePopWindow.builder()
                    .leftText("重置")
                    .rightText("确定")
                    .isOutsideTouch(true)
                    .oritation(2)
                    .with(getActivity())
                    .adapter(createChoiceAdapter())
                    .bottomLeftListener(() -> {
                        // Reset only clears the selection in the popup; nothing is applied until
                        // confirm.
                        filtratePopWindow.mAdapter.resetSelection();
                        selectedPage = 0;
                    })
                    .bottomRightListener(() -> {
                        updateFilterBadge();
                        mTvFiltrateNumber.setText("" + filtratePopWindow.mAdapter.getSelectedCount());
                        // Confirm order: the badge shows the count, searchBean is rebuilt from the
                        // selection, all pages are flagged stale, and the current page is notified
                        // before the jump, so if selectPage changes the tab, onPageSelected
                        // notifies the new page too.
                        searchBean = filtratePopWindow.mAdapter.buildSearchBean();
                        refreshPageFragments();
                        notifyFiltrateChanged();
                        selectPage(selectedPage);
                        filtratePopWindow.hide();
                        // Keeping the adapter's items means the search screen later receives the
                        // current selections.
                        filtraItems = filtratePopWindow.mAdapter.getItems();
                    })
                    .bottomBackListener(() -> filtratePopWindow.hide())
                    .build();
            // Every newly built popup starts from the adapter's reset state.
            filtratePopWindow.mAdapter.resetSelection();
        }
    }

    private void buildCityPicker() {
        cityPickerView = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) -> {
            // options1 indexes cityList, where index 0 is '全国'.
            String tx = cityList.get(options1);
            mTvCity.setText(tx);
            searchCity = tx;
            // cityList always holds the seeded '全国', so the pages are always flagged stale here.
            if (!getCityList().isEmpty()) {
                refreshPageFragments();
            }
            notifyFiltrateChanged();
        })
                .setSelectOptions(0)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setLayoutRes(R.layout.pickerview_city, v -> {
                    // Cancel closes without a selection; finish calls returnData, which runs the
                    // selection callback above, and then dismisses.
                    v.findViewById(com.zhiyicx.appupdate.R.id.tvCancel)
                            .setOnClickListener(view -> cityPickerView.dismiss());

                    v.findViewById(R.id.tvFinish)
                            .setOnClickListener(view -> {
                                cityPickerView.returnData();
                                cityPickerView.dismiss();
                            });
                })
                .build();
        cityPickerView.setPicker(cityList);
    }

    /**
     * 切换到指定页
     *
     * @param position
     */
    public void selectPage(int position) {
        // Scrolls smoothly and, when the position differs, fires onPageSelected, which notifies
        // the new page.
        mVpFragment.setCurrentItem(position, true);
    }

    private int getCurrentPageIndex() {
        return mVpFragment.getCurrentItem();
    }

    private ChoiceAdapter createChoiceAdapter() {
        // Clicking a row selects it, and a row in the industry section also records its tab for
        // the next confirm. Example: with industryStartIndex 28, row 30 sets selectedPage to 2;
        // the tab itself moves only on confirm.
        choiceAdapter = new ChoiceAdapter();
        choiceAdapter.setItems(getFiltraItems());
        choiceAdapter.setOnItemClickListener(index -> {
            choiceAdapter.selectItem(index);
            if (index >= industryStartIndex) {
                selectedPage = index - industryStartIndex;
            }
        });
        return choiceAdapter;
    }

    private List<FiltraItemBean> getFiltraItems() {
        return filtraItems;
    }

    private List<String> getCityList() {
        return cityList;
    }

    @Override
    public void sendSearchCatesSuccess(PositionSearchBean positionSearchBeans) {
        // Titles are appended after '全部', so title i + 1 is industry i, matching
        // buildPageFragments.
        positionSearchBean = positionSearchBeans;
        // 初始化 tab 标题(默认全部)
        for (int i = 0; i < positionSearchBeans.getIndustry().size(); i++) {
            industryTitles.add(positionSearchBeans.getIndustry().get(i).getTrade_name());
        }
        // 构建 tab 页内容
        setupViewPager();
        // 构建筛选条件数据并 注入filtratepopwindow的adapter
        buildFiltrateItems(positionSearchBeans);
        /**
         *   搜索框搜索条件处理步骤
         *
         *   1. 进入页面或返回该页面记录传递过来的筛选参数
         *   2. 监听筛选条件改变时重置该参数值
         *   3. 根据选中行业项定位到对应tab
         */
        if (getArguments() != null && getArguments().getParcelableArrayList(PositionResultActivity.searchBean) != null && getArguments().getParcelableArrayList(PositionResultActivity.searchBean).size() > 0) {
            // Filter rows passed in at launch replace the freshly built list in place, and the
            // adapter is given them again.
            filtraItems.clear();
            filtraItems.addAll(getArguments().getParcelableArrayList(PositionResultActivity.searchBean));
            initFiltratePopWindow();
            choiceAdapter.setItems(filtraItems);
            updateFilterBadge();
            mTvFiltrateNumber.setText("" + filtratePopWindow.mAdapter.getSelectedCount());
            searchBean = filtratePopWindow.mAdapter.buildSearchBean();
            // Maps the trade id to the tab of that industry; tab i shows industry i - 1.
            selectedPage = 0;
            // No trade, or a trade id not in the list, leaves page 0. Example: industry ids 5, 9,
            // 12 and trade 9 match at i = 1, giving page 2.
            if (searchBean.getTrade() != null) {
                for (int i = 0; i < positionSearchBeans.getIndustry().size(); i++) {
                    if (positionSearchBeans.getIndustry().get(i).getId() == searchBean.getTrade().intValue()) {
                        selectedPage = i + 1;
                        break;
                    }
                }
            }
            selectPage(selectedPage);
        }
        // Both paths end by flagging every page stale, notifying the visible page and enabling the
        // filter button.
        refreshPageFragments();
        notifyFiltrateChanged();
        mRlFiltrate.setEnabled(true);
    }

    private void notifyFiltrateChanged() {
        // Does nothing before setupViewPager, while pagerAdapter is still null.
        if (pagerAdapter != null && mVpFragment != null) {
            try {
                int cpi = mVpFragment.getCurrentItem();
                // Only the visible page gets the query; the keyword is passed as the companyName
                // argument. A page that fails the cast or throws is logged and skipped.
                IFiltrateListener listener = (IFiltrateListener) pagerAdapter.getItem(cpi);
                listener.onFiltrateChanged(searchBean, searchKey, searchType, searchCity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendSearchCatesFailed() {
        // With no categories only the '全部' page exists and the filter button is disabled, so that
        // page is notified with the default searchBean.
        setupViewPager();
        mRlFiltrate.setEnabled(false);
        refreshPageFragments();
        notifyFiltrateChanged();
    }

    private void buildFiltrateItems(PositionSearchBean positionSearchBeans) {
        // Each category starts with a header row and a preselected '不限' row; categories 1 to 5
        // take their options from requirements matched by type string.
        filtraItems.add(new FiltraItemBean(1, "每周实习天数"));
        filtraItems.add(new FiltraItemBean(1, "不限", true));
        for (int i = 0; i < positionSearchBeans.getRequirements().size(); i++) {
            if (positionSearchBeans.getRequirements().get(i).getType().equals("days_a_week")) {
                filtraItems.add(new FiltraItemBean(1, positionSearchBeans.getRequirements().get(i).getId(),
                        positionSearchBeans.getRequirements().get(i).getName(), positionSearchBeans.getRequirements().get(i).getKey1(),positionSearchBeans.getRequirements().get(i).getKey2()));
            }
        }

        filtraItems.add(new FiltraItemBean(2, "日薪"));
        filtraItems.add(new FiltraItemBean(2, "不限", true));
        for (int i = 0; i < positionSearchBeans.getRequirements().size(); i++) {
            if (positionSearchBeans.getRequirements().get(i).getType().equals("salary")) {
                filtraItems.add(new FiltraItemBean(2, positionSearchBeans.getRequirements().get(i).getId(),
                        positionSearchBeans.getRequirements().get(i).getName(), positionSearchBeans.getRequirements().get(i).getKey1(),positionSearchBeans.getRequirements().get(i).getKey2()));
            }
        }

        filtraItems.add(new FiltraItemBean(3, "学历要求"));
        filtraItems.add(new FiltraItemBean(3, "不限", true));
        for (int i = 0; i < positionSearchBeans.getRequirements().size(); i++) {
            if (positionSearchBeans.getRequirements().get(i).getType().equals("degree")) {
                // key1 must be a decimal integer for degree, can_regular and resume_demand;
                // otherwise parseInt throws NumberFormatException and the success handler stops.
                filtraItems.add(new FiltraItemBean(3, Integer.parseInt(positionSearchBeans.getRequirements().get(i).getKey1()),
                        positionSearchBeans.getRequirements().get(i).getName()));
            }
        }

        filtraItems.add(new FiltraItemBean(4, "能否转正"));
        filtraItems.add(new FiltraItemBean(4, "不限", true));
        for (int i = 0; i < positionSearchBeans.getRequirements().size(); i++) {
            if (positionSearchBeans.getRequirements().get(i).getType().equals("can_regular")) {
                filtraItems.add(new FiltraItemBean(4, Integer.parseInt(positionSearchBeans.getRequirements().get(i).getKey1()),
                        positionSearchBeans.getRequirements().get(i).getName()));
            }
        }

        filtraItems.add(new FiltraItemBean(5, "简历要求"));
        filtraItems.add(new FiltraItemBean(5, "不限", true));
        for (int i = 0; i < positionSearchBeans.getRequirements().size(); i++) {
            if (positionSearchBeans.getRequirements().get(i).getType().equals("resume_demand")) {
                filtraItems.add(new FiltraItemBean(5, Integer.parseInt(positionSearchBeans.getRequirements().get(i).getKey1()),
                        positionSearchBeans.getRequirements().get(i).getName()));
            }
        }

        filtraItems.add(new FiltraItemBean(6, "公司类型"));
        filtraItems.add(new FiltraItemBean(6, "不限", true));
        // Company types and company sizes use fixed ids 1 to 7 and 1 to 6, taken from the numbered
        // parts.
        filtraItems.add(new FiltraItemBean(6, 1, positionSearchBeans.getCompany_types().getPart1()));
        filtraItems.add(new FiltraItemBean(6, 2, positionSearchBeans.getCompany_types().getPart2()));
        filtraItems.add(new FiltraItemBean(6, 3, positionSearchBeans.getCompany_types().getPart3()));
        filtraItems.add(new FiltraItemBean(6, 4, positionSearchBeans.getCompany_types().getPart4()));
        filtraItems.add(new FiltraItemBean(6, 5, positionSearchBeans.getCompany_types().getPart5()));
        filtraItems.add(new FiltraItemBean(6, 6, positionSearchBeans.getCompany_types().getPart6()));
        filtraItems.add(new FiltraItemBean(6, 7, positionSearchBeans.getCompany_types().getPart7()));

        filtraItems.add(new FiltraItemBean(7, "公司规模"));
        filtraItems.add(new FiltraItemBean(7, "不限", true));
        filtraItems.add(new FiltraItemBean(7, 1, positionSearchBeans.getWorker_number().getPart1()));
        filtraItems.add(new FiltraItemBean(7, 2, positionSearchBeans.getWorker_number().getPart2()));
        filtraItems.add(new FiltraItemBean(7, 3, positionSearchBeans.getWorker_number().getPart3()));
        filtraItems.add(new FiltraItemBean(7, 4, positionSearchBeans.getWorker_number().getPart4()));
        filtraItems.add(new FiltraItemBean(7, 5, positionSearchBeans.getWorker_number().getPart5()));
        filtraItems.add(new FiltraItemBean(7, 6, positionSearchBeans.getWorker_number().getPart6()));

        filtraItems.add(new FiltraItemBean(8, "所属行业"));
        // Points at the '全部' industry row. Example: with no requirement options it is 2 * 5 + 9 +
        // 8 + 1 = 28, so tab 2 maps to row 30.
        industryStartIndex = filtraItems.size();
        filtraItems.add(new FiltraItemBean(8, "全部", true));
        for (int i = 0; i < positionSearchBeans.getIndustry().size(); i++) {
            filtraItems.add(new FiltraItemBean(8, positionSearchBeans.getIndustry().get(i).getId(),
                    positionSearchBeans.getIndustry().get(i).getTrade_name()));
        }

        // Builds the popup from the rows just added; on the restore path the popup already exists
        // and is reused.
        initFiltratePopWindow();
    }

    @Override
    public void sendAllCitySuccess(List<String> cityListS) {
        // Appended after '全国' and never cleared, so repeated calls add duplicates.
        cityList.addAll(cityListS);
    }

    @Override
    public void initCityPicker() {
        // Must run before the city label is tapped, since onClick shows this picker.
        buildCityPicker();
    }

    public void dismissFirstLoading() {
        // Only the first call closes the loading view.
        if (isFirstLoad) {
            closeLoadingView();
            isFirstLoad = false;
        }
    }

    private void refreshPageFragments() {
        if (pagerAdapter != null && mVpFragment != null) {
            // One try wraps the whole loop, so a page that fails the cast stops flagging the pages
            // after it.
            try {
                for (int i = 0; i < industryTitles.size(); i++) {
                    ((PositionFragment) (pageFragments.get(i))).setPendingRefresh(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
