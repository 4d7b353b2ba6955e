/*
 * Shows the user's resume list on top of TSListFragment, which loads the rows and hands them to
 * ResumeAdapter inside mHeaderAndFooterWrapper. The toolbar "+" opens a popup for creating an
 * online resume or uploading an attachment. Each row's more-action opens
 * ResumeActionDialogFragment for default, delete, copy and rename, and each choice sends a JSON
 * body to mPresenter. The presenter's copy, rename and default callbacks reload the first page,
 * while the delete and create callbacks edit the list in place. The screen checks two limits
 * before any request is sent: at most five resumes, and at least one must remain.
 */
package com.taldatix.quanquan.modules.resume

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.modules.resume.adapter.ResumeAdapter
import com.taldatix.quanquan.modules.resume.attachment.AttachmentResumeInfoActivity
import com.taldatix.quanquan.modules.resume.attachment.UploadAttachmentActivity
import com.taldatix.quanquan.modules.resume.detail.OnlineResumeInfoActivity
import com.taldatix.quanquan.modules.resume.local.ResumeNeedUpdateEvent
import com.taldatix.quanquan.modules.resume.tools.ResumeEditor
import com.taldatix.quanquan.widget.dialog.AlertView
import com.taldatix.quanquan.widget.dialog.OnItemClickListener
import com.taldatix.quanquan.widget.dialog.ResumeActionDialogFragment
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.common.utils.ToastUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * @Describe 简历列表
 */
class ResumeListFragment : TSListFragment<ResumeContract.Presenter, ResumeListBean.DataBean>(), ResumeContract.View {

    companion object {
        /**
         * Returns the fragment with an empty arguments Bundle, so the fragment reads no arguments.
         */
        fun newInstance(): ResumeListFragment {
            val fragment = ResumeListFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }


    @Inject
    lateinit var presenter: ResumePresenter

    /**
     * Rebuilt by createPopupWindow on every "+" tap, so it refers to the popup currently showing.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Holds the latest rename dialog; its click listener compares against this field and
     * closeKeyboard uses it, so it must be assigned before either of them runs.
     */
    private lateinit var alertView: AlertView

    /**
     * Assigned in initView; the focus listener and closeKeyboard use it, so they only work after
     * initView.
     */
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var name: String
    private var index: Int = 0
    /**
     * The name field of the most recent rename dialog; its window token is what closeKeyboard uses
     * to hide the keyboard.
     */
    private var nameEditText: EditText? = null
    /**
     * Stays null until the first successful load; the null check keeps later loads and load-more
     * from adding a second footer.
     */
    private var footView: View? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Turns a ResumeNeedUpdateEvent into the same request the rename dialog sends ({"id", "name",
     * "type":"rename"} to "resume"), so the list reloads through the renameResume callback.
     */
    @Subscriber
    private fun refreshResume(event: ResumeNeedUpdateEvent) {
        var json = JSONObject()
        json.put("id", event.id)
        json.put("name", event.name)
        json.put("type", "rename")
        mPresenter.renameResume("resume", json)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_my_resume
    }

    override fun setCenterTitle(): String {
        return getString(R.string.my_resume)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setRightText("+")
        inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    }

    override fun onNetResponseSuccess(data: MutableList<ResumeListBean.DataBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // The base class fills the list first; the footer is then attached once to the wrapper,
        // not to the inner adapter.
        if (footView == null) {
            footView = LayoutInflater.from(activity).inflate(R.layout.view_resume_list_footer, null)
            footView?.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            mHeaderAndFooterWrapper.addFootView(footView)

        }
    }

    override fun setRightClick() {
        super.setRightClick()
        // A new popup is built before each show, so its listeners and the size limit check are set
        // up fresh every time.
        createPopupWindow()
        // From KITKAT on, showAsDropDown accepts a gravity, so the popup is aligned to the end
        // edge of the toolbar's right view; older releases only have the (anchor, xoff, yoff)
        // overload, where the popup is shown below the anchor with no offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            popupWindow.showAsDropDown(mToolbarRight, 0, 0, Gravity.END)
        else
            popupWindow.showAsDropDown(mToolbarRight, 0, 0)
    }

    /**
     * Inflates the add menu. Both entries dismiss the popup before acting.
     */
    private fun createPopupWindow() {
        var view = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }.inflate(R.layout.popup_resume_add_layout, null)
        val addOnlineView = view.findViewById(R.id.menu_add_online) as TextView
        val addAttachmentView = view.findViewById(R.id.menu_add_attachment) as TextView
        addOnlineView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissPopupMenu()
                // With five rows, 5 >= 5 shows a toast and sends nothing. With four rows, an empty
                // body is posted and the created resume comes back through getNewResume.
                if (listDatas.size >= 5) {
                    ToastUtils.showToast("简历最多5份")
                } else {
                    val json = JSONObject()
                    mPresenter.buildNewResume("resume", json)
                }
            }
        })
        addAttachmentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissPopupMenu()
                addAttachmentResume()
            }
        })
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable, a transparent background and outside-touchable together let a touch outside
        // the popup close it.
        popupWindow.setFocusable(true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setOutsideTouchable(true)
    }

    /**
     * Copy, rename and default do not patch rows locally; each reloads page 0 without load-more so
     * the list matches the server.
     */
    override fun copyResume() {
        requestNetData(0, false)
    }

    override fun renameResume(data: ResumeListBean) {
        requestNetData(0, false)
    }

    override fun defaultResume() {
        requestNetData(0, false)
    }

    override fun deleteResume(data: ResumeListBean, position: Int) {
        // The row is removed only when the response status is exactly "success". It uses the
        // position captured when the delete was requested.
        if (data.getStatus() == "success") {
            listDatas.removeAt(position)
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        }
    }

    override fun getNewResume(data: ResumeListBean.DataBean) {
        // The new resume goes to the top. The wrapper is notified so that footer offsets stay
        // consistent.
        mListDatas.add(0, data)
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return ResumeAdapter(context, R.layout.item_profile_resume_layout, mListDatas).apply {
            setOnMoreActionClickLister(object : ResumeAdapter.OnMoreActionClickListener {
                override fun onMoreActionClick(position: Int, isAttachment: Boolean) {
                    // Opens the action sheet for this row; isAttachment comes from the adapter.
                    showDialogFragment(position, isAttachment)
                }
            })
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }

                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Tapping a row opens that row's resume.
                    openResume(listDatas[position])
                }
            })
        }
    }

    /**
     * Wires each sheet action to a presenter request. Every branch dismisses the dialog before
     * doing anything else.
     */
    private fun showDialogFragment(position: Int, isAttachment: Boolean) {
        var dialog = ResumeActionDialogFragment.newInstance(position, isAttachment)
        dialog.setOnResumeActionListener(object : ResumeActionDialogFragment.OnResumeActionListener {
            override fun setResumeDefault(position: Int) {
                val json = JSONObject()
                dialog.dismiss()
                val bean = listDatas[position]
                json.put("id", bean.id)
                mPresenter.defaultResume("default_resume", json)

            }

            override fun deleteResume(position: Int) {
                dialog.dismiss()
                // With one row, delete shows a toast instead of sending a request, so the list
                // never becomes empty through this sheet.
                if (listDatas.size == 1) {
                    ToastUtils.showToast("至少保留一份简历")
                } else {
                    val json = JSONObject()
                    val bean = listDatas[position]
                    json.put("id", bean.id)
                    // The delete goes to the same "resume" endpoint as the other edits, marked by
                    // "_delete" set to 1.
                    json.put("_delete", 1)
                    mPresenter.deleteResume("resume", json, position)
                }
            }

            override fun copyResume(position: Int) {
                dialog.dismiss()
                // Same five-resume cap as creation: copying from a list of five is refused.
                if (listDatas.size >= 5) {
                    ToastUtils.showToast("简历最多5份")
                } else {
                    val json = JSONObject()
                    val bean = listDatas[position]
                    json.put("id", bean.id)
                    json.put("type", "copy")
                    mPresenter.copyResume("resume", json)
                }
            }

            override fun renameResume(position: Int) {
                dialog.dismiss()
                showRenameAlertView(position)
            }
        })
        dialog.show(fragmentManager, "dialog")
    }

    /**
     * Shows the dialog first, then adds the name field and stores it as the tag. The click
     * listener reads the field back through alertView.tag, so that order matters.
     */
    private fun showRenameAlertView(position: Int) {
        index = position
        alertView = AlertView("提示", "请输入简历名称", "取消", null, arrayOf("完成"), activity, AlertView.Style.Alert, object : OnItemClickListener {
            override fun onItemClick(o: Any?, itemPosition: Int) {
                // 判断是否是拓展窗口View，而且点击的是非取消按钮
                closeKeyboard()
                // A click from this alertView with a position other than -1 is the "完成" button.
                // The keyboard is closed before either branch runs.
                if (o === alertView && itemPosition != -1) {
                    val form = alertView.tag as View
                    val editText: EditText = form.findViewById(R.id.etName) as EditText
                    name = editText.text.toString()
                    // An empty name shows a toast, sends no request and leaves the dialog open.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast("输入为空")
                    } else {
                        var json = JSONObject()
                        val bean = listDatas[position]
                        json.put("id", bean.id)
                        json.put("name", name)
                        json.put("type", "rename")
                        mPresenter.renameResume("resume", json)
                    }
                } else if (itemPosition == -1) {
                    alertView.dismiss()
                }
            }
        })
        alertView.show()
        addTextViewToAlterDialog(alertView, "请输入简历名称")
        alertView.setCancelable(true)
    }

    /**
     * Inflates the name form, swaps the hint out while the field has focus, and adjusts the
     * alert's bottom margin as focus changes.
     */
    private fun addTextViewToAlterDialog(alert: AlertView, hint: String) {
        val newTextView = LayoutInflater.from(activity).inflate(R.layout.alertext_form, null) as ViewGroup
        nameEditText = newTextView.findViewById(R.id.etName) as EditText?
        nameEditText?.setHint(hint)
        nameEditText?.setTextColor(Color.BLACK)
        nameEditText?.setHintTextColor(Color.LTGRAY)
        nameEditText?.setOnFocusChangeListener(object : View.OnFocusChangeListener {

            override fun onFocusChange(v: View?, hasFocus: Boolean) {

                if (!hasFocus) {
                    (v as TextView).setHint(nameEditText?.hint)
                } else {
                    (v as TextView).setHint("")
                }
                var b = inputMethodManager.isActive
                // The margin is 120 only when the field gains focus and the input method reports
                // active; otherwise it is 0.
                alert.setMarginBottom(if (b && hasFocus) 120 else 0)
                println(b)
            }
        })
        alert.addExtView(newTextView)

        // The tag is the only link the click listener has back to this form.
        alert.setTag(newTextView)
    }

    private fun closeKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(nameEditText?.windowToken, 0)
        // 收起键盘后恢复弹窗底部边距
        alertView.setMarginBottom(0)
    }


    private fun addAttachmentResume() {
        if (listDatas.size >= 5) {
            ToastUtils.showToast("简历最多5份")
        } else {
            startActivity(Intent(mActivity, UploadAttachmentActivity::class.java))
        }
    }

    private fun dismissPopupMenu() {
        popupWindow?.dismiss()
    }

    /**
     * Puts the row into the ResumeEditor singleton before starting the detail screen. The screen
     * chosen depends on whether the row is an attachment.
     */
    private fun openResume(bean: ResumeListBean.DataBean) {
        ResumeEditor.getInstance().resume = bean
        if (bean.isAttachment()) {
            startActivity(
                    Intent(activity, AttachmentResumeInfoActivity::class.java))
        } else {
            startActivity(
                    Intent(activity, OnlineResumeInfoActivity::class.java))
        }

    }
}
