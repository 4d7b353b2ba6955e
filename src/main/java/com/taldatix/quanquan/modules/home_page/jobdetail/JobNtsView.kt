/*
 * Builds a standalone panel that lists selectable referrers for a company. The constructor
 * inflates the layout and looks up its list and count label. setJobNtsData then fills both, and
 * each tap on a row is forwarded to whatever OnSelectClick listener was registered. The caller
 * obtains the panel through getJobNtsView and attaches it itself.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.nt.CompanyBean
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.NtsManAdapter

class JobNtsView(context: Context) {
    private var mContext = context
    private var mJobNtsView: View? = null
    private var mRvNtsMan: RecyclerView? = null
    private var mNtsNum: TextView? = null
    private var mAdapter: NtsManAdapter? = null
    private var company: CompanyBean? = null
    private var onSelectClick: OnSelectClick? = null

    init {
        // The view is inflated with a null parent, so explicit layout params are set next to give
        // it full width and wrapped height.
        mJobNtsView = LayoutInflater.from(context).inflate(R.layout.view_nts, null)
        mJobNtsView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRvNtsMan = mJobNtsView?.findViewById(R.id.rvNtsMan)
        mNtsNum = mJobNtsView?.findViewById(R.id.tvNtsNum)

    }

    fun getJobNtsView(): View? {
        return mJobNtsView
    }

    fun setOnSelectListener(onSelectClick: OnSelectClick) {
        this.onSelectClick = onSelectClick
    }

    /**
     * The layout manager and adapter are rebuilt on every call, so a repeated call replaces the
     * previous list entirely. For example, three entries produce the label "3位内推官可选".
     */
    fun setJobNtsData(data: List<NTSBean>, company: CompanyBean) {
        mRvNtsMan?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = NtsManAdapter(mContext, R.layout.item_can_interpolate, data)
        mAdapter!!.setCompanyBean(company)
        mRvNtsMan?.adapter = mAdapter
        mNtsNum?.text = "${data.size}位内推官可选"
        mAdapter?.setOnSelectNtsListener(object : NtsManAdapter.OnSelectNst {
            override fun onSelectNst(position: Int) {
                // Passes the tapped position and that entry's id only if a listener is set, then
                // refreshes every row.
                onSelectClick?.onSelectClick(position, data[position].id)
                mAdapter?.notifyDataSetChanged()
            }
        })

    }

    fun setCompanyData(data: CompanyBean) {
        company = data
    }

    interface OnSelectClick {
        /**
         * @param position 点击坐标
         * @param userId 内推官id
         */
        fun onSelectClick(position: Int, userId: Int)
    }
}
