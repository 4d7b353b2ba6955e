/*
 * Shows one company's page: a collapsing header with name, label, logo and follow icon, above a
 * three-tab pager whose pages are CompanyNtListFragment, NtJobFragment and
 * InterpolatePeopleFragment, each built for the same company id. initView reads the id from the
 * arguments, builds the tabs and pages, then asks the presenter to load; the id is exposed back
 * through getCompanyId, and results arrive in showCompanyInfo. companyDetail is the state shared
 * by the header, the share button and the follow toggle. doAttentionCompanySuccess flips that
 * bean's follow flag locally and announces the change on the EventBus, where the fragment is
 * registered from onCreate to onDestroy.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.modules.home_page.company_particulars.company.CompanyNtListFragment;
import com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people.InterpolatePeopleFragment;
import com.taldatix.quanquan.modules.home_page.company_particulars.nt_job.NtJobFragment;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.coordinatorlayout.AppBarLayoutOverScrollViewBehavior;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

// 公司主页
public class CompanyParticularsFragment extends
        TSFragment<CompanyParticularsContract.Presenter> implements CompanyParticularsContract.View {

    /**
     * Filled by the members injector; the fragment's own calls go through mPresenter from the base
     * class, not through this field.
     */
    @Inject
    CompanyParticularsPresenter helper;

    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R.id.abl_bar)
    AppBarLayout mAblBar;
    @BindView(R.id.tv_company_name2)
    TextView mTvCompanyName2;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.iv_company_attention)
    ImageView mIvCompanyAttention;
    @BindView(R.id.tv_company_label)
    TextView mTvCompanyLabel;
    @BindView(R.id.iv_company_logo)
    ImageView mIvCompanyLogo;
    @BindView(R.id.tv_share)
    TextView mTvShare;

    private AppBarLayoutOverScrollViewBehavior overScrollBehavior;
    private int companyId;
    /**
     * Starts as an empty bean, so the share and follow handlers have an object before
     * showCompanyInfo replaces it with the loaded one.
     */
    private CompanyDetailBean companyDetail = new CompanyDetailBean();

    private List<String> tabTitles = null;
    private List<Fragment> fragments = new ArrayList<>();

    private TSViewPagerAdapter pagerAdapter = null;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_company_particulars;
    }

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

    public static CompanyParticularsFragment newInstance(Bundle bundle) {
        CompanyParticularsFragment fragment = new CompanyParticularsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registered here and unregistered in onDestroy, so the fragment receives events only during
     * that span.
     */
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

    @Override
    protected void initView(View rootView) {
        // Without arguments, or without the key, companyId stays 0 and all three pages are built
        // for id 0.
        if (getArguments() != null) {
            companyId = getArguments().getInt(CompanyParticularsActivity.EXTRA_COMPANY_ID);
        }
        // Titles and pages must be built before the adapter and the tab view, and in the same
        // order, since tab i labels page i.
        initTabTitles();
        initFragments();
        pagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.bindData(fragments);
        mVpFragment.setAdapter(pagerAdapter);
        mTsvToolbar.initTabView(mVpFragment, tabTitles);
        mTsvToolbar.initSize(R.integer.tab_text_size_14);
        mTsvToolbar.setGravityView();
        mTsvToolbar.setLeftImg(0);
        // The limit equals the page count, 3, so no page is destroyed as the user swipes between
        // tabs.
        mVpFragment.setOffscreenPageLimit(fragments.size());
        setupListeners();
        // Loading starts only after the views and listeners exist, because showCompanyInfo draws
        // the result into them.
        if (mPresenter != null) {
            mPresenter.sendCompanyData();
        }
    }

    private void setupListeners() {
        mAblBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Fades the small title in as the header collapses. An offset of -150 with a scroll
            // range of 300 gives alpha 0.5, and full collapse gives 1.
            float alpha = (float) Math.abs(verticalOffset) / totalScrollRange;
            mTvCompanyName2.setAlpha(alpha);
        });
        mIvCompanyAttention.setOnClickListener(view -> {
            // Tourist control is checked first; when it returns true, no follow request is sent.
            // The current follow flag is passed, not the wanted one.
            if (!mPresenter.handleTouristControl()) {
                mPresenter.doAttentionCompany(companyDetail.isIs_noticed());
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Index follows the page order in initFragments: 0 is CompanyNtListFragment, 1 is
     * NtJobFragment, 2 is InterpolatePeopleFragment.
     */
    public void setCurrentTab(int currentTab) {
        mVpFragment.setCurrentItem(currentTab);
    }

    private void initTabTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.company_particulars));
        tabTitles.add(getString(R.string.interpolate_position));
        tabTitles.add(getString(R.string.interpolate_people));
    }

    /**
     * Appends to the existing list, and every page gets the companyId read in initView.
     */
    private void initFragments() {
        fragments.add(CompanyNtListFragment.newInstance(companyId));
        fragments.add(NtJobFragment.newInstance(companyId));
        fragments.add(InterpolatePeopleFragment.newInstance(companyId));
    }

    /**
     * Both handlers are attached by the view binding. Share sends whatever companyDetail holds,
     * which is the empty bean until data has loaded.
     */
    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.tv_share:
                mPresenter.shareOther(companyDetail);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCompanyInfo(CompanyDetailBean companyDetail) {
        // Keeps the loaded bean so later follow and share actions use its state.
        this.companyDetail = companyDetail;
        closeLoadingView();
        mTvCompanyName.setText(companyDetail.getName());
        mTvCompanyName2.setText(companyDetail.getName());
        mIvCompanyAttention.setImageResource(companyDetail.isIs_noticed() ? R.mipmap.ico_company_followed : R.mipmap.ico_company_attention);
        // A null short intro clears the label instead of leaving older text.
        mTvCompanyLabel.setText(companyDetail.getShort_intro() == null ? "" : companyDetail.getShort_intro());

        // Logo loading is skipped when there is no URL. Otherwise Glide draws the logo with
        // corners of 5 dp, converted to pixels for this device.
        if(companyDetail.getLogo() != null) {
            CornerTransform transformation = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 5));
            Glide.with(getContext())
                    .load(companyDetail.getLogo())
                    .bitmapTransform(transformation)
                    .into(mIvCompanyLogo);
        }
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }

    @Override
    public void doAttentionCompanySuccess() {
        // Flips the cached flag rather than reloading, so the icon and the next click both use the
        // new state. Subscribers to the "attention_is_need_refresh" tag receive true.
        boolean isAttention = !companyDetail.isIs_noticed();
        companyDetail.setIs_noticed(isAttention);
        mIvCompanyAttention.setImageResource(isAttention ? R.mipmap.ico_company_followed : R.mipmap.ico_company_attention);
        EventBus.getDefault().post(true, "attention_is_need_refresh");
    }
}
