package com.taldatix.quanquan.modules.circle.all_circle.container;

import android.support.v4.app.Fragment;
import android.view.View;

import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.modules.circle.all_circle.CircleListFragment;
import com.zhiyicx.baseproject.base.TSViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子发现主页: one tab of circles per circle type, after "全部"; every page is kept alive.
 */
public class AllCircleContainerFragment extends TSViewPagerFragment<AllCircleContainerContract.Presenter>
        implements AllCircleContainerContract.View {

    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected void initData() {
        mPresenter.getCircleTypes();
    }

    @Override
    public void setCircleTypes(List<CircleTypeBean> types) {
        mTitles.clear();
        mFragmentList.clear();
        mTitles.add("全部");
        mFragmentList.add(CircleListFragment.newInstance("0"));
        for (CircleTypeBean type : types) {
            mTitles.add(type.getName());
            mFragmentList.add(CircleListFragment.newInstance(String.valueOf(type.getId())));
        }
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
        mVpFragment.setOffscreenPageLimit(mTitles.size());
    }

    @Override
    public void setTagCategories(List<TagCategoryBean> categories) {
    }
}
