/*
 * Shows one tab per city, each holding a HandpickSpecialFragment for that city, and opens on the
 * tab for the city passed in the arguments. initView hides the tab bar and pager, reads the city
 * name and asks the presenter to load the city list. The presenter answers with sendCitySuccess or
 * sendCityFailter, and both build the pager, so the tabs appear only once the load has ended. Page
 * changes are broadcast on the default EventBus, to which the fragment is registered between
 * onCreate and onDestroy.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.modules.chance.city_handpick.handpick_special.HandpickSpecialFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class CityHandpickFragment extends TSFragment<CityHandpickContract.Presenter> implements CityHandpickContract.View {
    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    @Inject
    CityHandpickPresenter cityPresenter;
    public static boolean firstLoad = true;

    /**
     * The tab to open first. It stays 0 when no loaded name equals cityName.
     */
    private int cityIndex;
    private String cityName;
    private List<String> cityNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TSViewPagerAdapter pagerAdapter = null;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_subscription;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "城市精选";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    public static CityHandpickFragment newInstance(Bundle bundle) {

        CityHandpickFragment fragment = new CityHandpickFragment();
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

    @Override
    protected void initView(View rootView) {
        mTsvToolbar.setVisibility(View.GONE);
        mVpFragment.setVisibility(View.GONE);
        if(getArguments()!=null){
            cityName = getArguments().getString(CityHandpickActivity.EXTRA_CITY);
        }
        if(mPresenter!=null)
            mPresenter.sendCity();
    }

    private void initViewPager(){
        mTsvToolbar.setVisibility(View.VISIBLE);
        mVpFragment.setVisibility(View.VISIBLE);
        initFragments();
        pagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.bindData(fragments);
        mVpFragment.setAdapter(pagerAdapter);
        mTsvToolbar.initTabView(mVpFragment, cityNames);
        mTsvToolbar.setLeftImg(0);
        // Keeps every city page alive, instead of only the ViewPager default of one neighbour on
        // each side, so switching tabs does not recreate pages.
        mVpFragment.setOffscreenPageLimit(fragments.size());
        setCurrentPage(cityIndex);
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int i, final float v, final int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Posts the selected city's name under the tag city_name. cityNames and the pages
                // share one order, so index i maps to the right name.
                EventBus.getDefault().post(cityNames.get(i),"city_name");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initFragments(){
        // Creates one page per name in cityNames order, which keeps page indices aligned with the
        // tab titles.
        for(int i=0;i<cityNames.size();i++){
            fragments.add(HandpickSpecialFragment.newInstance(cityNames.get(i)));
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void sendCitySuccess(SpecialCityListBean specialCityListBean) {

        // A null name list leaves cityNames empty, but the pager is still built below.
        if (specialCityListBean.getCity_name_list() != null) {
            // entries without a name are skipped, so the tab index is shifted by their count
            int offset = 0;
            // Example: for names [A, null, B, C] with cityName C, the null entry raises offset to
            // 1. At i = 3, cityIndex becomes 2, which is C's position in cityNames [A, B, C].
            for (int i = 0; i < specialCityListBean.getCity_name_list().size(); i++) {
                if (specialCityListBean.getCity_name_list().get(i) == null ||
                        specialCityListBean.getCity_name_list().get(i).getName() == null){
                    offset ++;
                }else{
                    cityNames.add(specialCityListBean.getCity_name_list().get(i).getName());
                    if(cityName.equals(specialCityListBean.getCity_name_list().get(i).getName())){
                        cityIndex = i-offset;
                    }
                }
            }
        }
        initViewPager();
    }

    @Override
    public void sendCityFailter() {
        // Builds the pager even on failure, using whatever names are already in cityNames.
        initViewPager();
    }

    public void setCurrentPage(int position) {
        mVpFragment.setCurrentItem(position, true);

    }
}
