/*
 * Serves a view pager a list of page fragments and optional titles; bindData swaps both at once
 * and asks the pager to refresh, after which getItemPosition decides which shown pages survive.
 */
package com.zhiyicx.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, with optional page titles.
 */
public class TSViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the pager sees zero pages until bindData runs.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    public TSViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        // The caller's list is kept itself, not copied, so later changes to it show up here.
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * A shown page whose fragment is no longer bound is made again from the bound ones.
     */
    @Override
    public int getItemPosition(Object object) {
        int position = mFragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the pages give null: with three titles, page 3 has no title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
