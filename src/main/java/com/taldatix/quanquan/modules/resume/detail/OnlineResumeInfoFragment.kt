/*
 * Shows the resume held by the ResumeEditor singleton and sends edit taps from its sections to
 * ResumeEditActivity. initView binds ten section containers from the layout. initData then calls
 * initContent, which fills the header card (name, college line, major, phone, email, avatar and
 * sex icon). It also gives each container the whole resume, with this fragment as its edit
 * callback. A container's editResume call picks an action from its key and starts the editor for a
 * result. When the editor returns RESULT_OK, initContent runs again on the same resume object and
 * redraws every section.
 */
package com.taldatix.quanquan.modules.resume.detail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.modules.resume.edit.ResumeEditActivity
import com.taldatix.quanquan.modules.resume.tools.EditResumeInfoInterface
import com.taldatix.quanquan.modules.resume.tools.ResumeEditor
import com.taldatix.quanquan.widget.resume.ResumeAwardContainer
import com.taldatix.quanquan.widget.resume.ResumeBasicInfoContainer
import com.taldatix.quanquan.widget.resume.ResumeCompetitionContainer
import com.taldatix.quanquan.widget.resume.ResumeEducationContainer
import com.taldatix.quanquan.widget.resume.ResumeInternshipContainer
import com.taldatix.quanquan.widget.resume.ResumeOtherInfoContainer
import com.taldatix.quanquan.widget.resume.ResumePracticeWorkContainer
import com.taldatix.quanquan.widget.resume.ResumeSelfAssessmentContainer
import com.taldatix.quanquan.widget.resume.ResumeSkillsContainer
import com.taldatix.quanquan.widget.resume.ResumeStudentWorkContainer
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform
import com.zhiyicx.common.mvp.BasePresenter

/**
 * 在线简历
 *
 */
class OnlineResumeInfoFragment: TSFragment<BasePresenter<*>>(), EditResumeInfoInterface {


    //基本信息模块
    private var basicInfoView:  ResumeBasicInfoContainer  ?= null
    //教育经历视图
    private var eduView : ResumeEducationContainer  ?= null
    //实习信息视图
    private var internshipView: ResumeInternshipContainer  ?= null
    //比赛经历视图
    private var competitionView: ResumeCompetitionContainer  ?= null
    //学生工作视图
    private var studentWorkView: ResumeStudentWorkContainer  ?= null
    //社会实践视图
    private var practiceWorkView: ResumePracticeWorkContainer  ?= null
    //技能信息视图
    private var skillsView: ResumeSkillsContainer  ?= null
    //荣誉奖励视图
    private var awardView: ResumeAwardContainer  ?= null
    //其他视图
    private var otherInfoView: ResumeOtherInfoContainer  ?= null
    //自我评价视图
    private var selfAssessmentView: ResumeSelfAssessmentContainer  ?= null

    /**
     * The layout must hold every id looked up in initView and initContent, because the header
     * lookups in initContent are used without null checks.
     */
    override fun getBodyLayoutId(): Int {
        return R.layout.activity_my_new_add_resume
    }

    companion object {
        fun newInstance() : OnlineResumeInfoFragment {
            return OnlineResumeInfoFragment()
        }
    }

    /**
     * Each lookup uses a nullable cast, so a missing id leaves that field null and initContent's
     * safe calls skip that section. A view of another type throws ClassCastException. The lookups
     * go through mRootView, not the rootView argument.
     */
    override fun initView(rootView: View?) {
        //基本信息视图
        basicInfoView= mRootView.findViewById(R.id.viewBasicInfo) as ResumeBasicInfoContainer?
        //初始化教育经历视图
        eduView= mRootView.findViewById(R.id.viewEdu) as ResumeEducationContainer?
        //初始化实习经历视图
        internshipView = mRootView.findViewById(R.id.viewInternship) as ResumeInternshipContainer?
        //初始化比赛经历
        competitionView = mRootView.findViewById(R.id.viewCompetition) as ResumeCompetitionContainer?
        //初始化学生工作视图
        studentWorkView = mRootView.findViewById(R.id.viewStudentWork) as ResumeStudentWorkContainer?
        //初始化社会实践视图
        practiceWorkView = mRootView.findViewById(R.id.viewPracticeWork) as ResumePracticeWorkContainer?
        //初始化技能信息视图
        skillsView = mRootView.findViewById(R.id.viewSkills) as ResumeSkillsContainer?
        //初始化获得荣誉
        awardView = mRootView.findViewById(R.id.viewAward) as ResumeAwardContainer?
        //初始化其他
        otherInfoView = mRootView.findViewById(R.id.viewOtherInfo) as ResumeOtherInfoContainer?
        //初始化自我评价
        selfAssessmentView = mRootView.findViewById(R.id.viewSelfAssessment) as ResumeSelfAssessmentContainer?
    }

    /**
     * The reference is read once, when the fragment is constructed. Later redraws show new content
     * only as far as the editor changes this same object rather than replacing it.
     */
    private val resumeData = ResumeEditor.getInstance().resume


    /**
     * The title is the resume_name of the object fetched at construction.
     */
    override fun setCenterTitle(): String {
        return resumeData.resume_name
    }

    override fun initData() {
        initContent(resumeData)
    }

    private fun getDegreeName(degree : Int) : String{
        return when(degree){
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            else -> ""
        }
    }

    /**
     * The three parts are joined with slashes in a fixed order, e.g. "A", "B", "2020" gives
     * "A/B/2020".
     */
    private fun getCollegeInfo(collegeName : String, degreeName:String, graduationName: String) : String {
        return collegeName +"/" + degreeName +"/" + graduationName
    }

    /**
     * This runs on first display and again after every saved edit, so it must be repeatable. It
     * overwrites each text, reloads the avatar and resets each container's data and callback.
     */
    private fun initContent(resumeInfoItem: ResumeListBean.DataBean){
        val cardInfo = resumeInfoItem.cardInfo
        val name = cardInfo.name
        val sex = cardInfo.sex
        val collegeName = cardInfo.college_name
        val degree = cardInfo.degree
        val degreeName = getDegreeName(degree)
        val graduationDate = cardInfo.graduation_date
        // graduation_date must have at least four characters, or substring throws
        // StringIndexOutOfBoundsException; "2020-06" gives "2020".
        val graduationYear = graduationDate.substring(0,4)
        val majorName = cardInfo.major_name
        val phone = cardInfo.phone
        val email = cardInfo.email

        //姓名
        mRootView.findViewById<TextView>(R.id.textName).text = name
        //大学/学历/毕业年份
        mRootView.findViewById<TextView>(R.id.textCollegeInfo).text = getCollegeInfo(collegeName,degreeName,graduationYear)
        //专业
        mRootView.findViewById<TextView>(R.id.textMajor).text = majorName

        //手机号码
        mRootView.findViewById<TextView>(R.id.textPhone).text = phone
        //邮箱
        mRootView.findViewById<TextView>(R.id.textEmail).text = email

       val faceLargeFullUrl = resumeInfoItem.faceLargeFullUrl

        // Glide loads the avatar URL through a circle transform and shows the default head icon if
        // loading fails.
        Glide.with(activity)
                .load(faceLargeFullUrl)
                .error(R.mipmap.default_head_icon)
                .transform(*arrayOf<BitmapTransformation>(GlideCircleTransform(mRootView.findViewById<ImageView>(R.id.imageHeaderView).context.applicationContext)))
                .into(mRootView.findViewById<ImageView>(R.id.imageHeaderView))

        var drawable: Drawable
        // Only sex code 2 gets the female icon; every other value, including an unset one, gets
        // the male icon.
        if (sex == 2) {
            //女
            drawable = resources.getDrawable(R.mipmap.icon_resume_female)
        } else {
            //男
            drawable = resources.getDrawable(R.mipmap.icon_resume_male)
        }
        // setCompoundDrawables draws a drawable at its own bounds, so without this the icon would
        // have no size. The bounds are set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        // The icon goes to the right of the name text.
        mRootView.findViewById<TextView>(R.id.textName).setCompoundDrawables(null, null, drawable, null)


        // Each container receives the whole resume and picks its own section from it. Passing this
        // as the callback is what sends that section's edit taps to editResume.
        basicInfoView?.setData(resumeInfoItem)
        basicInfoView?.setEditResumeInfoInterface(this)

        eduView?.setData(resumeInfoItem)
        eduView?.setEditResumeInfoInterface(this)

        //初始化实习经历
        internshipView?.setData(resumeInfoItem)
        internshipView?.setEditResumeInfoInterface(this)

        //初始化比赛经历
        competitionView?.setData(resumeInfoItem)
        competitionView?.setEditResumeInfoInterface(this)

        //初始化学生工作
        studentWorkView?.setData(resumeInfoItem)
        studentWorkView?.setEditResumeInfoInterface(this)

        //初始化社会实践
        practiceWorkView?.setData(resumeInfoItem)
        practiceWorkView?.setEditResumeInfoInterface(this)

        //初始化荣誉奖励
        awardView?.setData(resumeInfoItem)
        awardView?.setEditResumeInfoInterface(this)

        //初始化技能经历
        skillsView?.setData(resumeInfoItem)
        skillsView?.setEditResumeInfoInterface(this)

        //初始化其他
        otherInfoView?.setData(resumeInfoItem)
        otherInfoView?.setEditResumeInfoInterface(this)

        //初始化评价
        selfAssessmentView?.setData(resumeInfoItem)
        selfAssessmentView?.setEditResumeInfoInterface(this)
    }


    /**
     * Opens the editor of the section whose key the container gives (the item is in ResumeEditor);
     * the resume is shown again when it comes back saved.
     */
    override fun editResume(key: Int, ob: Parcelable?, result: Int) {
        // Keys 1 to 7, 11 and 14 map to their own section action; any other key, such as 8, opens
        // the self-assessment editor.
        val action = when (key) {
            1 -> ResumeEditActivity.BASCIINFOACTION
            2 -> ResumeEditActivity.EDUACTION
            3 -> ResumeEditActivity.JOBEXPERIENCE
            4 -> ResumeEditActivity.COMPETITIONACTION
            5 -> ResumeEditActivity.COLLEGEJOBACTION
            6 -> ResumeEditActivity.PERQUALACTION
            7 -> ResumeEditActivity.AWARDACTION
            11 -> ResumeEditActivity.OTHERINFOACTION
            14 -> ResumeEditActivity.PRACTICEACTION
            else -> ResumeEditActivity.SELFASSESSMENT
        }
        // The result argument becomes the request code. onActivityResult does not look at it, so
        // every section shares the same refresh path.
        startActivityForResult(Intent(activity, ResumeEditActivity::class.java).putExtra(ResumeEditActivity.ACTIONKEY, action), result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor leaves the screen as it was. On RESULT_OK every section is redrawn,
        // not just the edited one.
        if (resultCode == Activity.RESULT_OK) {
            initContent(resumeData)
        }
    }

    override fun onDestroyView() {
        // Only the base teardown runs; the container fields are left as they are.
        super.onDestroyView()

    }
}
