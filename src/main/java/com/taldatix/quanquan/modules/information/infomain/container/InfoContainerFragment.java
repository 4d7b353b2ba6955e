/*
 * Shows the news home as a view pager with one tab per channel. The pager starts with no pages,
 * and initData asks the presenter for the channels. They arrive through setInfoType, possibly
 * twice: first the device copy, then the server's. Each call tears down the old pages and rebinds
 * titles and lists together. The channel button hands the current set to ChannelActivity, whose
 * confirmed result comes back through onActivityResult into setInfoType again.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.taldatix.quanquan.modules.information.infochannel.ChannelActivity;
import com.taldatix.quanquan.modules.information.infochannel.ChannelFragment;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;
import com.taldatix.quanquan.modules.information.infomain.list.InfoListFragment;
import com.taldatix.quanquan.modules.information.infosearch.SearchActivity;
import com.zhiyicx.baseproject.base.TSViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯首页：one tab per channel of mine, each a news list; the channel button opens ChannelActivity,
 * whose result redraws the tabs.
 */
public class InfoContainerFragment extends TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>
        implements InfoMainContract.InfoContainerView {
    /**
     * Request code matched in onActivityResult to tell the channel editor's result from any other
     * result this fragment receives.
     */
    public static final int REQUEST_CHANNEL = 1000;

    /**
     * Channel set now shown. It is null until the first setInfoType, and while null the channel
     * button does nothing.
     */
    private InfoTypeBean mInfoTypeBean;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_container;
    }

    @Override
    protected List<String> initTitles() {
        // Empty, so the pager starts with no pages; tabs come only from setInfoType.
        return new ArrayList<>();
    }

    @Override
    protected List<Fragment> initFragments() {
        return new ArrayList<>();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.tv_info_search).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SearchActivity.class)));
        rootView.findViewById(R.id.tv_info_channel).setOnClickListener(v -> {
            // Before the first channel set arrives there is nothing to edit, so the tap is
            // ignored.
            if (mInfoTypeBean == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ChannelActivity.class);
            intent.putExtra(ChannelFragment.BUNDLE_INFO_TYPE, mInfoTypeBean);
            startActivityForResult(intent, REQUEST_CHANNEL);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getInfoType();
    }

    @Override
    public void setInfoType(InfoTypeBean infoType) {
        mInfoTypeBean = infoType;
        // the pages of the old channels go, so that a position shows the channel now at it
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        // commitNow runs the removal at once, so the old pages are gone before the adapter is
        // rebound below. AllowingStateLoss lets it run even after the state was saved, as can
        // happen when called from onActivityResult.
        transaction.commitNowAllowingStateLoss();
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and pages are built in the same loop, so index i of both is the i-th entry of
        // my_cates. For example, channels A (id 3) and B (id 7) give tabs "A", "B" over lists for
        // ids 3 and 7.
        for (InfoTypeCatesBean cate : infoType.getMy_cates()) {
            titles.add(cate.getName());
            fragments.add(InfoListFragment.newInstance(cate.getId()));
        }
        // Kept in step with what the adapter is given, so the base class sees the same pages.
        mFragmentList = fragments;
        tsViewPagerAdapter.bindData(fragments, titles.toArray(new String[0]));
        mTsvToolbar.notifyDataSetChanged(titles);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result that carries data redraws; a cancelled editor leaves the tabs as
        // they were.
        if (requestCode == REQUEST_CHANNEL && resultCode == Activity.RESULT_OK && data != null) {
            setInfoType((InfoTypeBean) data.getSerializableExtra(ChannelFragment.BUNDLE_INFO_TYPE));
        }
    }
}
