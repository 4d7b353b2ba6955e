/*
 * Shows a centred, full-width hint dialog with no title, holding a title text and one button. The
 * texts come from the arguments bundle that newInstance builds. onCreate sets the style before the
 * dialog is built, and onCreateView inflates the layout, fills in the texts, sizes the window and
 * wires up the button. A tap on the button goes to the registered OnDialogListener if there is
 * one; otherwise it closes the dialog.
 */
package com.taldatix.quanquan.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taldatix.quanquan.R;

public class DialogCenterHint extends DialogFragment {
    private OnDialogListener listener = null;

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before the dialog is created, or the no-title style and theme
        // do not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.normal_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_center_hint, null);
        Window window = getDialog().getWindow();
        // If the fragment was built without newInstance, there are no arguments and the layout
        // keeps its own texts.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            String button = getArguments().getString("button");
            ((TextView) view.findViewById(com.zhiyicx.appupdate.R.id.tvTitle)).setText(title);
            ((TextView) view.findViewById(R.id.tvButton)).setText(button);
        }
        // The dialog already exists here, so its window can be resized: centred, with the width
        // stretched across the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The listener is not kept across recreation; a tap then just closes the dialog.
        view.findViewById(R.id.tvButton).setOnClickListener(view1 -> {
            // When a listener is set, this tap does not close the dialog, so the listener must
            // call dismiss itself if needed.
            if (listener != null) {
                listener.onButton();
            } else {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Stores both texts under the keys "title" and "button", which onCreateView reads back.
     */
    public static DialogCenterHint newInstance(String title, String button) {
        DialogCenterHint dialogCenterHint = new DialogCenterHint();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("button", button);
        dialogCenterHint.setArguments(bundle);
        return dialogCenterHint;
    }
    public interface OnDialogListener {
        void onButton();
    }
}
