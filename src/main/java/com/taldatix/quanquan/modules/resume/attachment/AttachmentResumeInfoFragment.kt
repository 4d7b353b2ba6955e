/*
 * Shows a read-only résumé card taken from the shared ResumeEditor: the name with a gender icon, a
 * college/degree/year line, major, phone, email, a header image and a list of preview images.
 * initData fills the text and image views first and then sets up the RecyclerView. setCenterTitle
 * takes the title bar text from the same résumé object. Every view lookup goes through mRootView,
 * so these methods need the body layout to be inflated first.
 */
package com.taldatix.quanquan.modules.resume.attachment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.modules.resume.adapter.ImageAdapter
import com.taldatix.quanquan.modules.resume.tools.ResumeEditor
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform
import com.zhiyicx.common.mvp.BasePresenter

class AttachmentResumeInfoFragment: TSFragment<BasePresenter<*>>() {

    /**
     * Read once when the fragment is constructed, so ResumeEditor must already hold the résumé to
     * show.
     */
    private val resumeData = ResumeEditor.getInstance().resume
    private lateinit var mAdapter: ImageAdapter


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_attachment_resume_info
    }

    override fun initView(rootView: View?) {
    }

    override fun initData() {
        initContent(resumeData)


        mRootView.findViewById<RecyclerView>(R.id.rvResume).layoutManager = LinearLayoutManager(activity)
        // The adapter takes the résumé's preview URL list and uses item_gradview as its row
        // layout.
        mAdapter = ImageAdapter(context, R.layout.item_gradview, resumeData.previewImageUrls)
        mRootView.findViewById<RecyclerView>(R.id.rvResume).adapter = mAdapter
        // Fixed size tells RecyclerView that adapter changes don't resize the list itself, and
        // with nested scrolling off it does not join its parent's scrolling.
        mRootView.findViewById<RecyclerView>(R.id.rvResume).setHasFixedSize(true)
        mRootView.findViewById<RecyclerView>(R.id.rvResume).isNestedScrollingEnabled = false


    }

    override fun setCenterTitle(): String {
        return resumeData.resume_name
    }

    private fun initContent(resumeInfoItem: ResumeListBean.DataBean){
        val cardInfoDataBean = resumeInfoItem.cardInfo
        val name = cardInfoDataBean.name
        val gender = cardInfoDataBean.sex
        val collegeName = cardInfoDataBean.college_name
        val degreeStr = degreeName(cardInfoDataBean.degree)
        // Keeps only the first four characters, so "2019-06-30" becomes "2019"; a shorter date
        // makes substring throw StringIndexOutOfBoundsException.
        val graduateDate = cardInfoDataBean.graduation_date.substring(0, 4)
        val profession = cardInfoDataBean.major_name
        val phone = cardInfoDataBean.phone
        val email = cardInfoDataBean.email
        val headerUrl = resumeInfoItem.faceLargeFullUrl

        mRootView.findViewById<TextView>(R.id.textName).text = name

        mRootView.findViewById<TextView>(R.id.textCollegeInfo).text = getCollegeInfo(collegeName, degreeStr, graduateDate)
        mRootView.findViewById<TextView>(R.id.textMajor).text = profession
        mRootView.findViewById<TextView>(R.id.textPhone).text = phone
        mRootView.findViewById<TextView>(R.id.textEmail).text = email
        // Shows default_head_icon if the face URL fails to load, and applies GlideCircleTransform
        // built from the application context.
        Glide.with(activity)
                .load(headerUrl)
                .error(R.mipmap.default_head_icon)
                .transform(GlideCircleTransform(mRootView.findViewById<ImageView>(R.id.imageHeaderView).context.applicationContext))
                .into(mRootView.findViewById<ImageView>(R.id.imageHeaderView))

        // Only sex code 2 picks the female icon; any other value, unknown codes included, gets the
        // male icon.
        val draw = if(gender == 2){
            resources.getDrawable(R.mipmap.icon_resume_female)
        }else{
            resources.getDrawable(R.mipmap.icon_resume_male)
        }

        // setCompoundDrawables draws within the drawable's own bounds, so they are set to its
        // minimum size; with empty bounds the icon would not show.
        draw.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
        mRootView.findViewById<TextView>(R.id.textName).setCompoundDrawables(null, null,  draw, null)

    }

    private fun degreeName(i: Int) = when(i){
        1 -> ""
        2 -> ""
        3 -> ""
        4 -> ""
        5 -> ""
        6 -> ""
        else -> ""
    }

    /**
     * Joins the three parts with slashes, so ("Some College", "X", "2019") gives "Some
     * College/X/2019"; an empty part still keeps both of its separators.
     */
    private fun getCollegeInfo(collegeName: String, degreeName: String, graduationName: String): String{
        val collegeInfoBuilder = StringBuilder(collegeName)

        collegeInfoBuilder.append("/")
                .append(degreeName).append("/")
                .append(graduationName)

        val collegeInfo = collegeInfoBuilder.toString()
        return collegeInfo
    }

    companion object{
        /**
         * Takes no arguments, because the fragment reads all of its data from ResumeEditor.
         */
        fun newInstance(): AttachmentResumeInfoFragment{
            return AttachmentResumeInfoFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
