/*
 * A DialogFragment whose three texts come from its arguments, set by newInstance, and whose three
 * tap targets only call the listener. onCreate picks a titleless style. onCreateView inflates the
 * layout, fills the texts, stretches the window to full width and centres it, then wires the
 * clicks. Nothing here dismisses the dialog, so the listener has to.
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

/**
 * Centred dialog with a title, a left and a right button and a close mark; build it through
 * newInstance. Clicks only go to the listener, which closes the dialog itself.
 */
public class DialogCenter extends DialogFragment {
    /**
     * While null, taps do nothing.
     */
    private OnDialogListener listener = null;

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog exists, so the style applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.normal_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is given, so the root's layout params aren't applied; the window attributes
        // below set the width.
        View view = inflater.inflate(R.layout.fragment_dialog_center, null);
        // Without arguments the texts stay as the layout has them.
        if (getArguments() != null) {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(getArguments().getString("title"));
            ((TextView) view.findViewById(R.id.tvLeft)).setText(getArguments().getString("left"));
            ((TextView) view.findViewById(R.id.tvRight)).setText(getArguments().getString("right"));
        }
        // The fragment has to be shown as a dialog, since getDialog() supplies the window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Full width; the height stays as the window had it.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        view.findViewById(R.id.tvLeft).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeft();
            }
        });
        view.findViewById(R.id.tvRight).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRight();
            }
        });
        view.findViewById(R.id.ivBreak).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBreak();
            }
        });
        return view;
    }

    public static DialogCenter newInstance(String title, String left, String right) {
        DialogCenter dialogCenter = new DialogCenter();
        // The fragment keeps its arguments and gets them back when it is recreated, so the texts
        // survive.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("left", left);
        bundle.putString("right", right);
        dialogCenter.setArguments(bundle);
        return dialogCenter;
    }

    public interface OnDialogListener {
        void onLeft();

        void onRight();

        /**
         * The close mark was tapped.
         */
        void onBreak();
    }
}
