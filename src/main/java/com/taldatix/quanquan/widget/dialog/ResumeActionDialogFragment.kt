/*
 * Offers a menu of actions on one resume: make default, rename, copy or delete. newInstance stores
 * the resume value and an attachment flag in the arguments, and onCreate reads them into fields.
 * onCreateView then wires each row to pass that value to the OnResumeActionListener, hiding the
 * copy row for attachments.
 */
package com.taldatix.quanquan.widget.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taldatix.quanquan.R

class ResumeActionDialogFragment : DialogFragment() {

    /**
     * Whatever newInstance received as resumeId, handed unchanged to every listener callback.
     */
    private var position: Int = 0
    private var isAttachment: Boolean = false
    /**
     * With no listener set, taps are ignored, and no row dismisses the dialog itself.
     */
    private var onResumeActionListener: OnResumeActionListener? = null

    interface OnResumeActionListener {
        fun setResumeDefault(position: Int)
        fun renameResume(position: Int)
        fun deleteResume(position: Int)
        fun copyResume(position: Int)
    }

    fun setOnResumeActionListener(onResumeActionListener: OnResumeActionListener) {
        this.onResumeActionListener = onResumeActionListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments to be set, as newInstance does, because the !! throws when they are
        // null.
        position = arguments!!.getInt("resume")
        // Defaults to true when the key is missing, which hides the copy row.
        isAttachment = arguments!!.getBoolean("attachment", true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_resume_action, null)
        if (isAttachment) {
            // GONE removes the copy row from the layout entirely; its click listener is still
            // attached below but cannot fire while the row is hidden.
            view.findViewById<TextView>(R.id.textActionCopy).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.textActionDefault).setOnClickListener {
            onResumeActionListener?.setResumeDefault(position)
        }
        view.findViewById<TextView>(R.id.textActionRename).setOnClickListener {
            onResumeActionListener?.renameResume(position)
        }
        view.findViewById<TextView>(R.id.textActionCopy).setOnClickListener {
            onResumeActionListener?.copyResume(position)
        }
        view.findViewById<TextView>(R.id.textActionDelete).setOnClickListener {
            onResumeActionListener?.deleteResume(position)
        }
        return view
    }

    companion object {

        fun newInstance(resumeId: Int, isAttachment: Boolean): ResumeActionDialogFragment {
            val resumeActionDialogFragment = ResumeActionDialogFragment()
            val bundle = Bundle()
            bundle.putInt("resume", resumeId)
            bundle.putBoolean("attachment", isAttachment)
            resumeActionDialogFragment.arguments = bundle
            return resumeActionDialogFragment
        }
    }
}
