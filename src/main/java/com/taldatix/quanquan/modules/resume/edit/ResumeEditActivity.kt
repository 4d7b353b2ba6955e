package com.taldatix.quanquan.modules.resume.edit

import android.support.v4.app.Fragment
import com.zhiyicx.baseproject.base.TSActivity
import com.zhiyicx.common.mvp.BasePresenter

/**
 * 简历编辑
 */
class ResumeEditActivity : TSActivity<BasePresenter<*>, Fragment>() {
    override fun componentInject() {
    }

    /**
     * The form of the section that ACTIONKEY names.
     */
    override fun getFragment(): Fragment {
        return ResumeEditFragment.newInstance(intent.getIntExtra(ACTIONKEY, SELFASSESSMENT))
    }

    /**
     * Each constant is passed under ACTIONKEY to pick the resume section to edit. The values are
     * distinct but not consecutive, so compare them by name and never by order or range.
     */
    companion object {
        /*选择不同的action*/
        const val ACTIONKEY = "ACTIONKEY"
        /*basic information*/
        const val BASCIINFOACTION = 2
        /*Educational background*/
        const val EDUACTION = 5
        /*JOB EXPERIENCE*/
        const val JOBEXPERIENCE = 6
        /*AWARDACTION */
        const val AWARDACTION = 1
        /*PERSONAL QUALITIES */
        const val PERQUALACTION = 9
        /*COMPETITION UNDERTAKING*/
        const val COMPETITIONACTION = 4
        /*SELF-ASSESSMENT*/
        const val SELFASSESSMENT = 14
        /*OTHER INFORMATION*/
        const val OTHERINFOACTION = 7
        /*COLLEGE JOB ROLES*/
        const val COLLEGEJOBACTION = 3
        /*PRACTICE EXPERIENCE*/
        const val PRACTICEACTION = 11;
    }

}
