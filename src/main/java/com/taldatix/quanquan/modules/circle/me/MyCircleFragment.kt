/*
 * Shows the user's circles as a list. The presenter is asked for data on every resume, and results
 * pass through the base list handling. After that, either the ll_empty layout is hidden or
 * checkEmpty shows it, with a button that opens the all-circles screen. Tapping a row opens that
 * circle's detail screen, with repeated taps filtered by AntiShakeUtils, and the title bar's right
 * image starts circle creation.
 */
package com.taldatix.quanquan.modules.circle.me

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.modules.circle.all.AllCircleActivity
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity
import com.taldatix.quanquan.modules.circle.me.adapter.MyCircleAdapter
import com.taldatix.quanquan.widget.AntiShakeUtils
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

class MyCircleFragment : TSListFragment<MyCircleContract.Presenter, CircleInfo>(), MyCircleContract.View {

    /**
     * Returns the count of loaded items rather than an id taken from the list; with 15 circles in
     * mListDatas it returns 15.
     */
    override fun getMaxId(list: MutableList<CircleInfo>): Long {
        return countItems(list).toLong()
    }

    override fun setCenterTitle(): String {
        return "我的圈子"
    }

    override fun onResume() {
        super.onResume()
        // Passes 0 with isLoadMore false, so each return to this screen requests the first page
        // again.
        mPresenter.requestNetData(0L,false)
    }

    override fun setRightImg(): Int {
        return R.mipmap.ico_btn_release_cricle
    }

    /**
     * Ignores its argument and counts mListDatas instead.
     */
    protected fun  countItems(data: List<CircleInfo>): Long {
        val groups = mListDatas.size
        return groups.toLong()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_my_circle
    }

    override fun setRightClick() {
        CreateCircleActivity.start(activity)
    }

    companion object Factory {
        fun newInstance(): MyCircleFragment {
            return MyCircleFragment()
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = MyCircleAdapter(activity, R.layout.item_my_circle, mListDatas)
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // A null view is rejected at once with NullPointerException.
                if(view == null){
                    throw NullPointerException()
                }
                // Taps that AntiShakeUtils treats as invalid do nothing; otherwise the circle at
                // this position is opened by its id.
                if(!AntiShakeUtils.isInvalidClick(view)){
                    CircleDetailActivity.start(mActivity, mListDatas[position].id)
                }

            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        return adapter
    }

    override fun onNetResponseSuccess(data: MutableList<CircleInfo>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Runs after the base handling, so mListDatas is checked as the base left it; the empty
        // layout is hidden on any load-more and whenever the list holds items.
        if (isLoadMore || !mListDatas.isEmpty()) {
            val layDontRight = view!!.findViewById<LinearLayout>(R.id.ll_empty)
            layDontRight.visibility = View.GONE
        } else {
            checkEmpty()
        }
    }

    override fun checkEmpty() {
        // Turns off the base class empty view so that only ll_empty shows; view!! throws if the
        // fragment has no view yet.
        setEmptyViewVisiable(false)
        val layDontUse = view!!.findViewById<LinearLayout>(R.id.ll_empty)
        layDontUse.visibility = View.VISIBLE
        val btDo = view!!.findViewById<Button>(R.id.bt_do)
        btDo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, AllCircleActivity::class.java)
                // The bundle is empty, so AllCircleActivity starts with no extras.
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)
            }

        })
    }
}
