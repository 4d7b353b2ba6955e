/*
 * Circle discovery page with no toolbar. initData asks the presenter for the circle types.
 * setCircleTypes turns them into aligned title and id lists and puts a new pager fragment built
 * from them into fl_circle_groups. Until the types arrive, that container stays empty.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import android.os.Bundle;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.modules.circle.all.AllCircleContainerViewPagerFragment;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子发现主页: once the circle types are in, the group pager (AllCircleContainerViewPagerFragment)
 * shows one tab of circles per type, after "全部" (id 0).
 */
public class AllCircleContainerFragment extends TSFragment<AllCircleContainerContract.Presenter>
        implements AllCircleContainerContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_all_circle_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        mPresenter.getCircleTypes();
    }

    @Override
    public void setCircleTypes(List<CircleTypeBean> types) {
        // Titles and ids stay aligned by index. With types A (id 3) and B (id 7), the bundle holds
        // titles 全部, A, B and ids 0, 3, 7.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        titles.add("全部");
        ids.add(0);
        for (CircleTypeBean type : types) {
            titles.add(type.getName());
            // The id is unboxed with intValue(), so a null id would throw here.
            ids.add(type.getId().intValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("title", titles);
        bundle.putIntegerArrayList("id", ids);
        // replace rather than add, so a second answer swaps the pager instead of stacking another.
        // commitAllowingStateLoss lets an answer that arrives after state is saved still be shown.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_circle_groups, AllCircleContainerViewPagerFragment.Companion.initFragment(bundle))
                .commitAllowingStateLoss();
    }

    @Override
    public void setTagCategories(List<TagCategoryBean> categories) {
    }
}
