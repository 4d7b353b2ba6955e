/*
 * Shows a two-panel picker of circles to follow: the left list holds categories, and the right
 * grid holds the groups of the picked category. initData asks the presenter for data, which calls
 * back setGroupLeft and setGroupRight to fill the two adapters. Taps on groups toggle their ids in
 * pitchOnList, which also switches the begin button on or off. Pressing that button sends the ids
 * to the presenter, whose success callback batchCircle opens HomeActivity; the skip text does the
 * same without saving.
 */
package com.taldatix.quanquan.modules.circle.category

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.taldatix.quanquan.modules.circle.category.adapter.LeftAdapter
import com.taldatix.quanquan.modules.circle.category.adapter.RightAdapter
import com.taldatix.quanquan.modules.home.HomeActivity
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.utils.ActivityHandler
import com.zhiyicx.common.utils.ToastUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

class CategoryFragment : TSFragment<CategoryContract.Presenter>(), CategoryContract.View {
    private var leftAdapter: LeftAdapter? = null
    private var rightAdapter: RightAdapter? = null
    private var leftList: MutableList<CircleAllBean> = mutableListOf()//左边集合
    private var rightList: MutableList<CircleAllBean.Group> = mutableListOf()//右边集合
    /**
     * Group ids the user has tapped, in tap order and never duplicated, since each tap toggles.
     * Switching category does not clear it, so choices from several categories add up.
     */
    private var pitchOnList: ArrayList<Int> = arrayListOf()//存放选中集合

    /**
     * 重新针对item 的对齐进行处理，让item 居中，垂直和水平
     */
    private object ItemGravity : IChildGravityResolver {
        override fun getItemGravity(position: Int): Int {
            return Gravity.CENTER
        }
    }

    /**
     * Skip action: finishes every other activity and then opens HomeActivity, so the picker is not
     * left on the back stack; nothing is saved.
     */
    override fun setRightClick() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent()
        startActivity(Intent(activity, HomeActivity::class.java))
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_group_all
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(rootView: View?) {
        // Right-hand groups flow horizontally as chips, at most two per row, with rows aligned to
        // the top and each chip centred by ItemGravity.
        val chipsLayoutManager = ChipsLayoutManager.newBuilder(context).setChildGravity(Gravity.TOP).setGravityResolver(ItemGravity).setOrientation(ChipsLayoutManager.HORIZONTAL).setMaxViewsInRow(2).build()
        setRightText("跳过")
        mToolbarLeft.visibility = View.GONE
        mToolbarRight.setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
        // No id is selected yet, so the begin button starts disabled.
        isSelect()

        //初始化左边分类集合
        mRootView.rvLeft.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with the still-empty leftList; setGroupLeft fills it once the data is
        // loaded.
        leftAdapter = LeftAdapter(mRootView.context, R.layout.item_circle_left, leftList)
        mRootView.rvLeft.adapter = leftAdapter

        mRootView.rvRight.layoutManager = chipsLayoutManager
        rightAdapter = RightAdapter(mRootView.context, R.layout.item_circle_rigjht, rightList)
        mRootView.rvRight.adapter = rightAdapter
        // Joins the ids with commas in tap order. For example, taps on 3 and then 7 give 3,7,
        // because a comma is added only once the buffer already holds an id.
        mRootView.tvBegin.setOnClickListener {
            var builer: StringBuffer = StringBuffer()
            pitchOnList.forEach {
                if (builer.length > 0) {//大于0就有id，追加逗号隔开
                    builer.append(",")
                }
                builer.append(it.toString())
            }
            mPresenter.batchCircle(builer.toString())
        }
        leftAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Goes back to the top, marks the new category, and points rightList at that
                // category's groups before refilling the right adapter. Later right-hand taps then
                // index into the list that is on screen.
                mRootView.rvRight.scrollToPosition(0)
                leftAdapter?.setSelectPos(position)
                rightList = leftList[position].groups
                rightAdapter?.dataClear()
                rightAdapter?.addAllData(rightList)
                leftAdapter?.notifyDataSetChanged()
                rightAdapter?.notifyDataSetChanged()
            }
        })
        rightAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Tapping id 5 once adds it, and tapping again removes the value 5, not the item
                // at index 5. The button state and highlights are then redrawn from the list.
                var id = rightList[position].id
                if (!pitchOnList.contains(id)) {
                    pitchOnList.add(id)
                } else {
                    pitchOnList.remove(id)
                }
                isSelect()
                rightAdapter?.setSelectPos(pitchOnList)
                rightAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The button is enabled, in the home_bottom colour, only while at least one id is selected;
     * otherwise it is disabled and drawn in no_select.
     */
    private fun isSelect() {
        if (pitchOnList.size > 0) {
            mRootView.tvBegin.setBackgroundColor(ContextCompat.getColor(context, R.color.home_bottom))
            mRootView.tvBegin.isEnabled = true
        } else {
            mRootView.tvBegin.setBackgroundColor(ContextCompat.getColor(context, R.color.no_select))
            mRootView.tvBegin.isEnabled = false
        }
    }

    override fun initData() {
        mPresenter.getGroupList()
    }

    override fun setCenterTitle(): String {
        return "关注圈子"
    }

    /**
     * Receives the first category's groups and keeps rightList in step with the right adapter, so
     * taps resolve to the ids on screen.
     */
    override fun setGroupRight(data: MutableList<CircleAllBean.Group>) {
        this.rightList = data
        rightAdapter?.addAllData(rightList)
        rightAdapter?.notifyDataSetChanged()
    }

    /**
     * Receives all categories; left-hand taps read their groups from this list.
     */
    override fun setGroupLeft(data: MutableList<CircleAllBean>) {
        this.leftList = data
        leftAdapter?.addAllData(leftList)
        leftAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs after the selection has been saved; it leaves for HomeActivity in the same way as the
     * skip action.
     */
    override fun batchCircle() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent()
        startActivity(Intent(activity, HomeActivity::class.java))
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    companion object {
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }
}

// The views of fragment_group_all, looked up by their ids.
private val View.rvLeft: RecyclerView get() = findViewById(R.id.rvLeft)
private val View.rvRight: RecyclerView get() = findViewById(R.id.rvRight)
private val View.tvBegin: TextView get() = findViewById(R.id.tvBegin)
