/*
 * Shows a two-button confirmation dialog. newInstance packs a title and two button labels into the
 * fragment arguments, and onCreateView reads them back into the inflated layout. Each button tap
 * is forwarded to the OnDialogListener given beforehand through setDialogListener. The dialog only
 * reports taps and never dismisses itself.
 */
package com.taldatix.quanquan.widget.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taldatix.quanquan.R

class DialogUtil : DialogFragment() {

    /**
     * Held only in this field and not in the arguments, so until setDialogListener is called the
     * safe calls below turn taps into no-ops.
     */
    private var listener: OnDialogListener? = null

    fun setDialogListener(dialogListener: OnDialogListener) {
        this.listener = dialogListener
    }

    interface OnDialogListener {
        fun onLeft()
        fun onRight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the title bar so the layout's own tvTitle is the only heading shown.
        setStyle(STYLE_NO_TITLE, R.style.normal_dialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_base, null)
        val window = dialog.window
        // Texts are filled only when arguments exist, so a bare DialogUtil() keeps whatever texts
        // the layout defines.
        if (arguments != null) {
            val title = arguments!!.getString("title")
            val left = arguments!!.getString("left")
            val right = arguments!!.getString("right")
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
            val tvLeft = view.findViewById<TextView>(R.id.tvLeft)
            tvLeft.text = left
            val tvRight = view.findViewById<TextView>(R.id.tvRight)
            tvRight.text = right
        }
        val lp = window!!.attributes
        // Centers the dialog on both axes and lets its width follow the content instead of the
        // theme's width.
        lp.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        view.findViewById<TextView>(R.id.tvLeft).setOnClickListener { listener?.onLeft() }
        view.findViewById<TextView>(R.id.tvRight).setOnClickListener { listener?.onRight() }
        // Assigning the attributes back is what makes the window apply the gravity and width
        // changes made above.
        window.attributes = lp
        return view
    }

    companion object {

        fun newInstance(title: String, left: String, right: String): DialogUtil {
            val dialogUtil = DialogUtil()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("left", left)
            bundle.putString("right", right)
            dialogUtil.arguments = bundle
            return dialogUtil
        }
    }


}
