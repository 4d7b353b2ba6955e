/*
 * A phone-login fragment that hides the toolbar and inflates the fragment_login_phone_new body
 * layout, with no view or data setup of its own.
 */
package com.taldatix.quanquan.modules.login.fragment

import android.view.View

import com.taldatix.quanquan.R
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.mvp.BasePresenter

/**
 * @des 登录 -- 手机登录
 */

class LoginPhoneFragment : TSFragment<BasePresenter<*>>() {

    override fun showToolbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_login_phone_new
    }

    override fun initView(rootView: View?) {
    }

    override fun initData() {

    }

    companion object {
        /**
         * Takes no arguments, so each call returns a new fragment in its default state.
         */
        fun newInstance(): LoginPhoneFragment = LoginPhoneFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
