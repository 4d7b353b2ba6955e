/*
 * Shows a dialog with no title, pinned to the bottom edge of the screen, full width, with its
 * height fitted to the content. It holds two separate callbacks: a tap on rv_view calls
 * OnDialogListener.onView, and a tap on iv_clear calls OnDialogClearListener.onClear. Neither tap
 * closes the dialog itself, so each callback decides whether to dismiss it.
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

import com.taldatix.quanquan.R;

public class HomeHintDialog extends DialogFragment {
    private OnDialogListener listener = null;
    private OnDialogClearListener onDialogClearListener = null;

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }
    public void setDialogClearListener(OnDialogClearListener onDialogClearListener) {
        this.onDialogClearListener = onDialogClearListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.home_normal_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_home_hint, null);
        Window window = getDialog().getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the window a strip
        // along the bottom edge, as tall as the view_home_hint layout.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Both lambdas read their listener field when the tap happens and do not check it for
        // null, so both setters must be called before the user can tap.
        view.findViewById(R.id.rv_view).setOnClickListener(view1 -> listener.onView());
        view.findViewById(R.id.iv_clear).setOnClickListener(view1 -> onDialogClearListener.onClear());
        return view;
    }

    public interface OnDialogListener {
        void onView();
    }
    public interface OnDialogClearListener {
        void onClear();
    }
}
