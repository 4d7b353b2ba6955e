/*
 * Lets the user pick a circle and hands the choice back to the activity that started this screen.
 * A left list of categories drives a right list of that category's groups. The right list sits
 * inside a header wrapper that can show the circle passed in under "nameBean". A search box swaps
 * both lists for a result list. Data arrives from the presenter: initData asks for all circles,
 * the presenter answers through setGroupLeft and setGroupRight, and a search answers through
 * setSearchData. Tapping a row in the right or search list sets RESULT_OK with the id, name and
 * image, then finishes the activity.
 */
package com.taldatix.quanquan.modules.circle.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.ChooseCircleBean
import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.taldatix.quanquan.modules.circle.category.adapter.LeftAdapter
import com.taldatix.quanquan.modules.circle.choose.adapter.CircleSearchAdapter
import com.taldatix.quanquan.modules.circle.choose.adapter.RightCircleAdapter
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.jakewharton.rxbinding.widget.RxTextView
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText
import com.zhiyicx.common.utils.ToastUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper

class ChooseCircleFragment : TSFragment<ChooseCircleContract.Presenter>(), ChooseCircleContract.View {

    private var leftAdapter: LeftAdapter? = null

    private var rightAdapter: RightCircleAdapter? = null

    private var circleSearchAdapter: CircleSearchAdapter? = null

    /**
     * Wraps rightAdapter and is what rvRight actually shows, so positions reported by rightAdapter
     * clicks are offset by however many headers were added.
     */
    private var mHeaderAndFooterWrapper: HeaderAndFooterWrapper<RecyclerView.ViewHolder>? = null

    private var headerView: View? = null

    /**
     * Only set by initHeader; when no header was built this stays null and the visibility toggles
     * in the left click handler have no effect.
     */
    private var tvFirstIndex: TextView? = null

    private var tvCircleName: TextView? = null

    private var tvHeaderDetail: TextView? = null

    private var ivHeaderImage: ImageView? = null

    /**
     * Filled in onCreate from the host activity's intent; null when the caller passed no bean.
     */
    private var circleBean: ChooseCircleBean? = null

    private var llEmpty: LinearLayout? = null

    /**
     * Click handlers index these fields, while the adapters display what was handed to them
     * through addAllData, so each setter updates both.
     */
    private var leftList: MutableList<CircleAllBean> = ArrayList()
    private var rightList: MutableList<CircleAllBean.Group> = ArrayList()
    private var circleSearchList: MutableList<out CircleInfo> = ArrayList()

    /**
     * Replaces the search results and hides the category lists, then shows either the result list
     * or the empty view depending on whether any results came back.
     */
    override fun setSearchData(data: MutableList<out CircleInfo>) {
        // Clearing first makes each search replace the previous results instead of appending to
        // them.
        circleSearchAdapter?.dataClear()
        // Kept so the search click handlers index the same list the adapter was just given.
        circleSearchList = data
        circleSearchAdapter?.addAllData(data)
        circleSearchAdapter?.notifyDataSetChanged()
        view!!.findViewById<LinearLayout>(R.id.llRv).visibility = View.GONE
        if (data.isEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvSearch).visibility = View.GONE
            llEmpty?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<RecyclerView>(R.id.rvSearch).visibility = View.VISIBLE
            llEmpty?.visibility = View.GONE
        }
    }

    override fun initView(rootView: View?) {
        mRootView.apply {
            findViewById<ImageButton>(R.id.ivBack).setOnClickListener({
                activity.finish()
            })

            llEmpty = findViewById<LinearLayout>(R.id.ll_empty)

            findViewById<DeleteEditText>(R.id.dstSearch).setHint("请输入圈子名称")
            // Action id 3 is the IME search action, so only pressing search on the keyboard
            // triggers a query, and blank input shows a toast instead of calling the presenter.
            RxTextView.editorActionEvents(findViewById<DeleteEditText>(R.id.dstSearch))
                    .subscribe { event ->
                        if (event.actionId() == 3) {
                            if(!TextUtils.isEmpty(findViewById<DeleteEditText>(R.id.dstSearch).text.toString())){
                                mPresenter.getCircleSearch(
                                    findViewById<DeleteEditText>(R.id.dstSearch).text.toString()
                                )
                            }else{
                                ToastUtils.showToast("请输入关键词")
                            }
                        }
                    }

            findViewById<RecyclerView>(R.id.rvLeft).layoutManager = LinearLayoutManager(activity)
            leftAdapter = LeftAdapter(mRootView.context, R.layout.item_circle_left, leftList)
            mRootView.findViewById<RecyclerView>(R.id.rvLeft).adapter = leftAdapter

            findViewById<RecyclerView>(R.id.rvRight).layoutManager = LinearLayoutManager(activity)
            rightAdapter = RightCircleAdapter(mRootView.context, R.layout.item_right_circle, rightList)
            // The wrapper must be created before initHeader runs, because initHeader adds its
            // header view to it.
            mHeaderAndFooterWrapper = HeaderAndFooterWrapper<RecyclerView.ViewHolder>(rightAdapter)
            mRootView.findViewById<RecyclerView>(R.id.rvRight).adapter = mHeaderAndFooterWrapper

            findViewById<RecyclerView>(R.id.rvSearch).layoutManager = LinearLayoutManager(activity)
            circleSearchAdapter = CircleSearchAdapter(mRootView.context,R.layout.item_right_circle, circleSearchList)
            mRootView.findViewById<RecyclerView>(R.id.rvSearch).adapter = circleSearchAdapter

            findViewById<Button>(R.id.bt_do).setOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    CreateCircleActivity.start(mActivity)
                }
            })

            // The header is built only when the incoming bean carries a name; otherwise
            // headersCount stays 0 and click positions map straight onto rightList.
            if (circleBean?.circleName != null) initHeader(circleBean)

            rightAdapter?.setOnDetailClickListener(object : RightCircleAdapter.OnDetailClick{
                override fun onDetailClick(position: Int) {
                    // Adapter positions include the header views
                    val realPosition = position - mHeaderAndFooterWrapper!!.headersCount
                    // With one header, adapter position 1 maps to rightList[0]; the Int id is
                    // widened to Long for the detail screen.
                    CircleDetailActivity.start(this@ChooseCircleFragment.context, rightList[realPosition].id.toLong())
                }

            })

            circleSearchAdapter?.setOnDetailClickListener(object : CircleSearchAdapter.OnDetailClick{
                override fun onDetailClick(position: Int) {
                    // The search list has no header wrapper, so the adapter position is used as
                    // the index directly.
                    CircleDetailActivity.start(this@ChooseCircleFragment.context, circleSearchList[position].id)
                }

            })

            leftAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Marks the tapped category, swaps the right list for that category's groups,
                    // and clears the right adapter first so groups from different categories don't
                    // pile up.
                    leftAdapter?.setSelectPos(position)
                    rightList = leftList[position].groups
                    rightAdapter?.dataClear()
                    rightAdapter?.addAllData(rightList)
                    leftAdapter?.notifyDataSetChanged()
                    if(rightList.isEmpty()) tvFirstIndex?.visibility = View.GONE else tvFirstIndex?.visibility = View.VISIBLE
                    // Notifying the wrapper rather than the inner adapter keeps the header row in
                    // place while the group rows refresh.
                    mHeaderAndFooterWrapper?.notifyDataSetChanged()
                }

                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })

            rightAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Removes the header offset, e.g. position 2 with one header selects
                    // rightList[1].
                    val realPosition = position - mHeaderAndFooterWrapper!!.headersCount
                    val intent = Intent()
                    val bundle = Bundle()
                    // The chosen circle goes back under the keys "id", "name" and "image", the
                    // same keys the search handler below uses.
                    bundle.putInt("id",rightList[realPosition].id)
                    bundle.putString("name",rightList[realPosition].name)
                    bundle.putString("image",rightList[realPosition].avatar)
                    intent.putExtras(bundle)
                    mActivity.setResult(Activity.RESULT_OK,intent)
                    mActivity.finish()
                }

                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })

            circleSearchAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Search results carry a long id, narrowed to Int here so both result paths
                    // put the same type under "id".
                    bundle.putInt("id",circleSearchList[position].id.toInt())
                    bundle.putString("name",circleSearchList[position].name)
                    bundle.putString("image",circleSearchList[position].avatar)
                    intent.putExtras(bundle)
                    mActivity.setResult(Activity.RESULT_OK,intent)
                    mActivity.finish()
                }

                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_choose_circle
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    companion object {
        /**
         * Request code used when this screen is started for a result.
         */
        const val CHOOSE_CIRCLE = 777

        fun newInstance(bundle: Bundle): ChooseCircleFragment {
            var fragment = ChooseCircleFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens ChooseCircleActivity with the current choice as the "nameBean" extra; it needs an
         * Activity so the pick can come back as a result, and any other Context throws.
         */
        fun startChooseCircleActivity(context: Context,circleBean : ChooseCircleBean?){
            val intent = Intent(context, ChooseCircleActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("nameBean",circleBean)
            intent.putExtras(bundle)
            if(context is Activity)
                context.startActivityForResult(intent, CHOOSE_CIRCLE)
            else
                throw IllegalAccessError("context must instance of Activity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the host activity's intent rather than from fragment arguments, so it is set
        // before initView checks it.
        circleBean = activity.intent.getParcelableExtra<ChooseCircleBean>("nameBean")
    }

    override fun initData() {
        // Starts the initial load; the presenter's replies land in setGroupLeft and setGroupRight.
        mPresenter.getAllCircle()
    }

    /**
     * Inflates the header with no parent, so layout params are set by hand to fill the width. It
     * fills in the name and rounded image of the current circle and adds the header to the wrapper
     * only when a bean is present. Its detail link opens that circle's detail screen.
     */
    private fun initHeader(mCircleBean: ChooseCircleBean?) {
        headerView = LayoutInflater.from(context).inflate(R.layout.header_choose_view, null)
        headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvFirstIndex = headerView?.findViewById<TextView>(R.id.tvFirstIndex)
        tvCircleName = headerView?.findViewById<TextView>(R.id.tvCircleName)
        tvHeaderDetail = headerView?.findViewById<TextView>(R.id.tvToDetail)
        ivHeaderImage = headerView?.findViewById<ImageView>(R.id.ivCircleHead)
        mCircleBean?.apply {
            tvCircleName?.text = circleName
            mHeaderAndFooterWrapper?.addHeaderView(headerView)
            // A 3dp corner transform is applied, and the default circle icon covers both loading
            // and load failure.
            Glide.with(context).load(imageUrl)
                        .bitmapTransform(CornerTransform(context, ToolsUtils.dpToPixel(context, 3.0f)))
                        .error(R.mipmap.ico_circle_head)
                        .placeholder(R.mipmap.ico_circle_head)
                        .into(ivHeaderImage)

            tvHeaderDetail?.setOnClickListener({
                CircleDetailActivity.start(context, id)
            })
        }

    }


    /**
     * Appends to the left adapter without clearing it first.
     */
    override fun setGroupLeft(data: MutableList<CircleAllBean>) {
        leftList = data
        leftAdapter?.addAllData(leftList)
        leftAdapter?.notifyDataSetChanged()
    }

    /**
     * Adds the groups to the right adapter and refreshes through the wrapper so the header offset
     * is kept. This call also closes the loading view that the initial load left showing.
     */
    override fun setGroupRight(data: MutableList<CircleAllBean.Group>) {
        rightList = data
        rightAdapter?.addAllData(rightList)
        mHeaderAndFooterWrapper?.notifyDataSetChanged()
        closeLoadingView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
