/*
 * RecyclerView adapter for saved phrases. Each row shows the phrase text and an ivClear icon whose
 * image and click target depend on a mode flag set by selectPos. In clear mode the icon reports to
 * the clear listener; otherwise it reports to the click listener. A tap on the row body always
 * goes to the click listener. Positions are read from holder.adapterPosition at click time, so
 * they match the row's current place after inserts or removals.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself.adapter

import android.content.Context
import android.view.View
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.SentenceBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SentenceAdapter(context: Context?, layoutId: Int, datas: MutableList<SentenceBean>?) : CommonAdapter<SentenceBean>(context, layoutId, datas) {

    private var click: OnClick? = null
    private var clearClick: OnClearSentenceClick? = null
    /**
     * Unwrapped with !! in convert. It starts false and selectPos only assigns non-null values.
     */
    private var isSelectClick: Boolean? = false

    override fun convert(holder: ViewHolder, t: SentenceBean, position: Int) {
        holder.setText(R.id.tv_content, t.getContent())
        if (isSelectClick!!){
            holder.getImageViwe(R.id.ivClear).setImageResource(R.mipmap.ico_sentence_clear)
            holder.getImageViwe(R.id.ivClear).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Reads adapterPosition when clicked, not the bound position, so the index
                    // stays correct after the list shifts.
                    clearClick?.onClearClick(holder.adapterPosition)
                }
            })
        }else{
            holder.getImageViwe(R.id.ivClear).setImageResource(R.mipmap.ico_add)
            holder.getView<View>(R.id.ivClear).setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    click?.onClick(holder.adapterPosition)
                }
            })
        }
        // Row taps ignore the mode and always report to the click listener.
        holder.getView<View>(R.id.llClick).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                click?.onClick(holder.adapterPosition)
            }
        })

    }
    fun setOnClearListener(onClearSentenceClick: OnClearSentenceClick){
        this.clearClick = onClearSentenceClick

    }


    interface OnClick{
        fun onClick(position: Int)
    }
    interface OnClearSentenceClick{
        fun onClearClick(position: Int)
    }
    /**
     * Affects only rows bound after this call. Existing rows keep their icon and listener until
     * the adapter rebinds them.
     */
    fun selectPos(selectClick: Boolean) {
        isSelectClick = selectClick
    }

    fun setOnClickListener(onClick: OnClick)
    {
        this.click = onClick

    }
}
