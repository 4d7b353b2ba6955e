/*
 * Builds a three-tab pager for the subscription screen. initView first fills the titles and
 * fragments lists, then binds the fragments to a TSViewPagerAdapter and passes the pager and
 * titles to the TabSelectView. The tabs are a SubscriptionFragment, a MyPositionFragment created
 * with "my", and a CompanyFragment, in the same order as the three title strings. Both lists must
 * keep the same length and order.
 */
package com.taldatix.quanquan.modules.chance.my_subscription;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.my_subscription.company.CompanyFragment;
import com.taldatix.quanquan.modules.chance.my_subscription.position.MyPositionFragment;
import com.taldatix.quanquan.modules.chance.my_subscription.subscription.SubscriptionFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;

import java.util.ArrayList;
import java.util.List;

public class MySubscriptionFragment extends TSFragment {
    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    /**
     * Null until initTitles runs, so initView must call initTitles before initTabView reads it.
     */
    private List<String> titles = null;
    private List<Fragment> fragments = new ArrayList<>();
    private TSViewPagerAdapter adapter = null;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_subscription;

    }

    @Override
    protected String setCenterTitle() {
        return "我的订阅";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        initTitles();
        initFragments();
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(fragments);
        mVpFragment.setAdapter(adapter);
        mTsvToolbar.initTabView(mVpFragment, titles);
        mTsvToolbar.setLeftImg(0);
        // A limit of fragments.size(), 3 here, keeps every other page attached, so switching tabs
        // does not tear pages down and rebuild them.
        mVpFragment.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * 标题数据初始化
     */
    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.subscription_special));
        titles.add(getString(R.string.special_position));
        titles.add(getString(R.string.attention_company));
    }

    /**
     * fragment数据初始化
     */
    private void initFragments() {
        fragments.add(new SubscriptionFragment());
        fragments.add(MyPositionFragment.newInstance("my"));
        fragments.add(new CompanyFragment());
    }
}
