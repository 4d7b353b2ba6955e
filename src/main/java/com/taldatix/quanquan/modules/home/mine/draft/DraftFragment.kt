package com.taldatix.quanquan.modules.home.mine.draft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity
import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity
import com.taldatix.quanquan.modules.home.mine.draft.adapter.BaseDraftList
import com.taldatix.quanquan.modules.home.mine.draft.adapter.DraftListBaseItem
import com.taldatix.quanquan.modules.home.mine.draft.adapter.DraftListItemForImage
import com.taldatix.quanquan.modules.home.mine.draft.adapter.DraftListItemForZeroImage
import com.taldatix.quanquan.modules.home.mine.draft.adapter.DraftListItemTypeThree
import com.taldatix.quanquan.modules.home.mine.draft.adapter.DraftListItemTypeTwo
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.baseproject.widget.imageview.FilterImageView
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class DraftFragment : TSListFragment<DraftContract.Presenter, DynamicDetailBeanV2>(), DraftContract.View {

    private var mMoreActionPopWindow: ActionPopupWindow? = null
    var layoutId = intArrayOf(
            R.layout.item_circle_list_one_image,
            R.layout.item_circle_list_two_image,
            R.layout.item_circle_list_three_image,
            R.layout.item_circle_list_four_image,
            R.layout.item_circle_list_five_image,
            R.layout.item_circle_list_six_image,
            R.layout.item_circle_list_seven_image,
            R.layout.item_circle_list_eight_image,
            R.layout.item_circle_list_nine_image
    )
    private val viewId = intArrayOf(R.id.siv_0, R.id.siv_1, R.id.siv_2, R.id.siv_3, R.id.siv_4, R.id.siv_5, R.id.siv_6, R.id.siv_7, R.id.siv_8)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Delegates are registered in order: no-image, type two, type three, then the nine
        // image-count delegates; the adapter picks the first one that accepts an item.
        val adapter = MultiItemTypeAdapter<DynamicDetailBeanV2>(context, mListDatas)
        // 无图
        setAdapter(adapter, DraftListItemForZeroImage(context!!))
        setAdapter(adapter,DraftListItemTypeTwo(context!!))
        setAdapter(adapter,DraftListItemTypeThree(context!!))
        // 多图
        setImageAdapter(adapter)
        return adapter
    }

    /**
     * Every delegate gets the same more-action listener, so the edit/delete popup works for all
     * item layouts.
     */
    fun setAdapter(adapter: MultiItemTypeAdapter<DynamicDetailBeanV2>, baseItem: DraftListBaseItem) {
        baseItem.setOnMoreActionListener(object : DraftListBaseItem.OnMoreActionListener {
            override fun onMoreClick(position: Int) {
                initPopWindow(position)
            }
        })
        adapter.addItemViewDelegate(baseItem)
    }

    /**
     * 适配1-9 图片
     */
    private fun setImageAdapter(adapter: MultiItemTypeAdapter<DynamicDetailBeanV2>) {
        // One delegate per image count 1..9; layoutId and viewId are indexed 0..8, so index k
        // serves a draft with k+1 images.
        for (k in 0..8) {
            // The closure captures this per-iteration copy, so each delegate binds its own image
            // count.
            val i = k
            var  convertInterface=object :DraftListItemForImage.ConvertInterface{
                override fun covert(draftListBaseItem: BaseDraftList, holder: ViewHolder, bean: DynamicDetailBeanV2?, o2: DynamicDetailBeanV2?, positon: Int, integer: Int) {
                    bindImageViews(i+1,draftListBaseItem,holder,bean)
                }
            }
            // The first argument is the image count this delegate handles, and layoutId[k] is the
            // matching one- to nine-image layout.
            val draftListInterface=DraftListItemForImage(k+1,layoutId[i],convertInterface)
            setAdapter(adapter, BaseDraftList(context!!, draftListInterface))
        }
    }

    /**
     * 绑定图片数据
     * @param imageNumber 图片数量
     * @param draftListBaseItem base中特殊方法需要的参数
     * @param holder holder
     * @param bean bean
     */
    fun   bindImageViews(imageNumber: Int, draftListBaseItem: BaseDraftList, holder: ViewHolder, bean: DynamicDetailBeanV2?) {
        // imageNumber must not exceed 9, the size of viewId; each slot i is filled from image i of
        // the bean.
        for (i in 0 until imageNumber) {
            val imageView = holder.getView<FilterImageView>(viewId[i])
            // bean is forced non-null here, so a null bean at bind time throws.
            draftListBaseItem.loadImage(holder,imageView, bean!!,i)
        }
    }

    override fun setCenterTitle(): String {
        return "草稿箱"
    }

    override fun setRightImg(): Int {
        return R.mipmap.ico_btn_release_cricle
    }

    override fun setRightClick() {
        startActivity(Intent(activity, SelectDynamicTypeActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Drafts are reloaded on every resume, so edits made in the send screen show up when
        // returning.
        mPresenter.requestNetData(0L, false)
        refreshData()
    }

    /**
     * A new popup is built on each tap; position is captured so both actions act on the tapped
     * row.
     */
    private fun initPopWindow(position: Int) {
        mMoreActionPopWindow = ActionPopupWindow.builder()
                .item1Str("编辑")
                .item2Str("删除")
                .bottomStr("取消")
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                    override fun onItemClicked() {
                        mMoreActionPopWindow?.hide()
                        // The third argument opens the send screen in draft-edit mode for this
                        // bean.
                        SendDynamicActivity.startToSendDynamicActivity(context, mListDatas[position], true)
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        mMoreActionPopWindow?.hide()
                        // The draft is deleted from storage before it is removed from the list,
                        // because the list entry is the object passed to the delete call.
                        mPresenter.deleteDraft(mListDatas[position])
                        // Removal shifts later indices, so position is only valid for this one
                        // click.
                        mListDatas.removeAt(position)
                        refreshData()
                    }
                }).bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        mMoreActionPopWindow?.hide()
                    }
                }).build()
        mMoreActionPopWindow?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(bundle: Bundle): DraftFragment {
            val draftFragment = DraftFragment()
            draftFragment.arguments = bundle
            return draftFragment
        }

        /**
         * Starts the host activity with an empty bundle; newInstance takes that bundle as the
         * fragment arguments.
         */
        fun startDraftActivity(context: Context) {
            val intent = Intent(context, DraftActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBeanV2>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
    }
}
