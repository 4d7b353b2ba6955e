/*
 * Binds each college of a search result to a row by passing its name, the search keyword and a
 * color resource to StringFormatUtil, then showing the formatted result in tvUniversityName.
 */
package com.taldatix.quanquan.modules.guide.self.adapter

import android.content.Context
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.CollegesBean
import com.taldatix.quanquan.utils.StringFormatUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 搜索的时候的适配器
 */
class UniversityAdapter(context: Context, layoutId: Int, datas: MutableList<CollegesBean.CollegeListBean>, key: String) : CommonAdapter<CollegesBean.CollegeListBean>(context, layoutId, datas) {
    /**
     * Set once from the constructor's key and never changed, so every row is formatted against the
     * same keyword.
     */
    private val mKeyword: String

    init {
        this.mKeyword = key
    }

    override fun convert(holder: ViewHolder, t: CollegesBean.CollegeListBean, position: Int) {
        val util = StringFormatUtil(mContext, t.name, mKeyword, R.color.home_bottom).fillColor()
        holder.setText(R.id.tvUniversityName, util.result)

    }
}
