/*
 * Shows two tabs, follow and fans, each a MyFriendsFragment for the same user, in the view pager
 * provided by TSViewPagerFragment. initTitles and initFragments return their lists in the same
 * order, so index 0 is follow and 1 is fans. initView then selects the page named by
 * EXTRA_SELECT_PAGE in the arguments.
 */
package com.taldatix.quanquan.modules.home.mine.follow_fans;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.home.mine.myfriends.MyFriendsFragment;
import com.zhiyicx.baseproject.base.TSViewPagerFragment;
import com.zhiyicx.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FollowFansFragment extends TSViewPagerFragment {

    /**
     * Optional int extra: the page to show first, 0 for follow (the default) and 1 for fans.
     */
    public static final String EXTRA_SELECT_PAGE = "select_page";

    /**
     * Read in initFragments under FollowFansActivity.EXTRA_USER_INFO; it stays null when the
     * arguments are missing or lack that key, and is passed to both tabs either way.
     */
    private UserInfoBean userInfo;

    public static FollowFansFragment newInstance(Bundle bundle) {
        FollowFansFragment mySubeditorFragment = new FollowFansFragment();
        mySubeditorFragment.setArguments(bundle);
        return mySubeditorFragment;
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.follow), getString(R.string.fans));
    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_follow_fans;
    }

    @Override
    protected List<Fragment> initFragments() {
        Bundle bundle = getArguments();
        if(bundle != null){
             userInfo = bundle.getParcelable(FollowFansActivity.EXTRA_USER_INFO);
        }
        // The list is created only while mFragmentList is null, so a repeated call returns the
        // existing tabs, and a userInfo read again later does not reach them.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(MyFriendsFragment.newInstance("follow", userInfo));
            mFragmentList.add(MyFriendsFragment.newInstance("fans", userInfo));
        }
        return mFragmentList;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initToolbar();
        // Without arguments nothing is selected here; with arguments but no EXTRA_SELECT_PAGE,
        // getInt falls back to 0 and picks the follow tab.
        if (getArguments() != null) {
            selectPage(getArguments().getInt(EXTRA_SELECT_PAGE, 0));
        }
    }

    private void initToolbar() {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.getStatuBarHeight(getContext()));
        mTsvToolbar.setLeftImg(R.mipmap.topbar_back);
        // The back arrow closes the hosting activity rather than popping the fragment.
        mTsvToolbar.setLeftClickListener(this,()-> mActivity.finish());
        mTsvToolbar.showDivider(false);

    }

    /**
     * Scrolls the pager with animation; 0 selects follow and 1 selects fans.
     */
    public void selectPage(int position){
        mVpFragment.setCurrentItem(position,true);
    }
}
