/*
 * Builds a ViewPager of circle lists, with one CircleListFragment for each group id in the
 * arguments and the title list as labels. initData reads both lists, fills the fragment list, and
 * hands pages and titles to the toolbar and the adapter together. initFragments and initTitles
 * only make sure their lists are non-null and return what is stored.
 */
package com.taldatix.quanquan.modules.circle.all

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.taldatix.quanquan.modules.circle.all_circle.CircleListFragment
import com.taldatix.quanquan.modules.findsomeone.list.FindSomeOneListFragment
import com.zhiyicx.baseproject.base.TSViewPagerFragment
import com.zhiyicx.common.mvp.BasePresenter
import com.zhiyicx.common.utils.log.LogUtils

import java.util.ArrayList

/**
 * 全部圈子：按分组展示圈子列表的 ViewPager 容器
 */
class AllCircleContainerViewPagerFragment:TSViewPagerFragment<BasePresenter<*>>(){

     private var groupId: MutableList<Int>?=null
     private var mTitle: MutableList<String>?=null

    companion object {
        /**
         * Callers put the "id" and "title" lists in this bundle, and initData reads them from it.
         */
        fun initFragment(bundle: Bundle): AllCircleContainerViewPagerFragment {
            val fragment = AllCircleContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
        }

        return mFragmentList
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    private fun getFragment(fragmentList: MutableList<Fragment>, type: Int) {
        val bundle = Bundle()
        bundle.putInt("page_type", type)
        val fragment = FindSomeOneListFragment.initFragment(bundle)
        fragmentList.add(fragment)
    }

    override fun initData() {
        val bundle=arguments
        mTitle=bundle.getStringArrayList("title")
        groupId=bundle.getIntegerArrayList("id")
        (groupId as ArrayList<Int>).forEach {
            mFragmentList.add(CircleListFragment.newInstance(it.toString() ))
        }
        mTsvToolbar.notifyDataSetChanged(mTitle)
        tsViewPagerAdapter.bindData(mFragmentList, mTitle?.toTypedArray())
        // Setting the off-screen limit to the title count keeps every page loaded; for example,
        // four groups give a limit of 4.
        mVpFragment.offscreenPageLimit = mTitle!!.size
    }

    override fun initTitles(): MutableList<String> {
        if (mTitle == null) {
            mTitle = ArrayList()
        }

        (mTitle as ArrayList<String>).forEach { it ->
            LogUtils.d(it)
        }
        return mTitle!!
    }
}
