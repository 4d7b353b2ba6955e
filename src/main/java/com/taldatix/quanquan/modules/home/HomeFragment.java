package com.taldatix.quanquan.modules.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.ChanceFragment;
import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity;
import com.taldatix.quanquan.modules.home.message.container.MessageContainerFragment;
import com.taldatix.quanquan.modules.home.mine.MineFragment;
import com.taldatix.quanquan.modules.home_page.HomePageFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.common.widget.NoPullViewPager;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: four pages under a bottom bar (home, find, message, mine) and the centre
 * publish button. Pages change by tapping the bar or by an index posted on the "change_page" tag.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {

    public static final int PAGE_HOME = 0;
    public static final int PAGE_FIND = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_MINE = 3;

    ImageView mIvHome;
    TextView mTvHome;
    ImageView mIvFind;
    TextView mTvFind;
    ImageView mIvMessage;
    View mVMessageTip;
    TextView mTvMessage;
    ImageView mIvMine;
    View mVMineTip;
    TextView mTvMine;
    NoPullViewPager mVpHome;
    View vMsgHint;
    FrameLayout mFlAdd;
    LinearLayout mLlBottomContainer;

    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mFragmentList.add(HomePageFragment.newInstance());
        mFragmentList.add(ChanceFragment.newInstance());
        mFragmentList.add(new MessageContainerFragment());
        mFragmentList.add(new MineFragment());
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(mFragmentList);
        mVpHome.setOffscreenPageLimit(mFragmentList.size() - 1);
        mVpHome.setAdapter(adapter);
        mVpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeNavigationButton(position);
            }
        });
        changeNavigationButton(PAGE_HOME);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getMsgNumber();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                onTabClick(PAGE_HOME);
                break;
            case R.id.ll_find:
                onTabClick(PAGE_FIND);
                break;
            case R.id.ll_message:
                onTabClick(PAGE_MESSAGE);
                break;
            case R.id.ll_mine:
                onTabClick(PAGE_MINE);
                break;
            case R.id.fl_add:
                if (!mPresenter.handleTouristControl()) {
                    startActivity(new Intent(mActivity, SelectDynamicTypeActivity.class));
                }
                break;
            default:
        }
    }

    /**
     * A tap on the page shown scrolls it back to its top and refreshes it.
     */
    private void onTabClick(int page) {
        if (mVpHome.getCurrentItem() != page) {
            mVpHome.setCurrentItem(page, false);
        } else if (page == PAGE_HOME) {
            ((HomePageFragment) mFragmentList.get(PAGE_HOME)).refreshCurrentList();
        } else if (page == PAGE_FIND) {
            ((ChanceFragment) mFragmentList.get(PAGE_FIND)).scrollToTop();
        }
    }

    @Subscriber(tag = "change_page")
    public void changePage(int page) {
        mVpHome.setCurrentItem(page, false);
    }

    private void changeNavigationButton(int position) {
        ImageView[] icons = {mIvHome, mIvFind, mIvMessage, mIvMine};
        TextView[] labels = {mTvHome, mTvFind, mTvMessage, mTvMine};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == position);
            labels[i].setTextColor(getColor(i == position ? R.color.home_tab_checked : R.color.home_tab_normal));
        }
    }

    @Override
    public void setMessageTipVisible(boolean visible) {
        mVMessageTip.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
