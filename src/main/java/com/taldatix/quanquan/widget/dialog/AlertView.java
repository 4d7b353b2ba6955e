/*
 * A dialog assembled in code rather than from a layout. The constructor stacks an optional title
 * and message, an empty container for addExtView and a button row whose direction depends on
 * Style. It then puts everything in a frame on a transparent window. Each button calls the
 * listener with its position and then dismisses the dialog. setMarginBottom and setCancelable
 * adjust the built dialog; show and dismiss pass straight through.
 */
package com.taldatix.quanquan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message, room for an extra view (a form) and its buttons: cancel, the
 * destructive ones and the others. A tap on a button hands the AlertView and the button's position
 * to the listener (-1 for cancel, then the destructive buttons and the others from 0) and closes
 * the dialog.
 */
public class AlertView {

    /**
     * Only the button direction differs: Alert puts buttons side by side, ActionSheet stacks them.
     */
    public enum Style {
        ActionSheet, Alert
    }

    /**
     * The position the listener receives for the cancel button.
     */
    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final LinearLayout content;
    private final LinearLayout extView;
    private final OnItemClickListener onItemClickListener;
    /**
     * The caller's object, stored and returned but never read here.
     */
    private Object tag;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context);
        // Must come before setContentView, because window features have to be requested before
        // content is added.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Only half the padding at the bottom, since the buttons carry their own padding.
        content.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 18, Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            content.addView(titleView);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView msgView = text(context, msg, 15, Color.DKGRAY);
            msgView.setGravity(Gravity.CENTER);
            msgView.setPadding(0, pad / 2, 0, pad / 2);
            content.addView(msgView);
        }
        // Added even when empty, so views given later to addExtView land between the message and
        // the buttons.
        extView = new LinearLayout(context);
        extView.setOrientation(LinearLayout.VERTICAL);
        content.addView(extView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(style == Style.Alert ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        content.addView(buttons);
        // Cancel is added first, so it is the leftmost or topmost button.
        if (cancel != null) {
            addButton(context, buttons, cancel, Color.GRAY, CANCELPOSITION);
        }
        // Destructive and other buttons share one counter: destructive {"Delete"} with others
        // {"Share", "Copy"} gives 0, 1 and 2, with cancel at -1.
        int position = 0;
        if (destructive != null) {
            for (String item : destructive) {
                addButton(context, buttons, item, Color.RED, position++);
            }
        }
        if (others != null) {
            for (String item : others) {
                addButton(context, buttons, item, Color.rgb(0x2B, 0x7C, 0xE9), position++);
            }
        }
        FrameLayout root = new FrameLayout(context);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // Transparent, so only the white content shows and not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void addButton(Context context, LinearLayout buttons, String text, int color, final int position) {
        TextView button = text(context, text, 16, color);
        button.setGravity(Gravity.CENTER);
        int pad = dp(context, 12);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can still read what was entered in the
                // extra view; every button closes the dialog.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        // Side by side, width 0 with weight 1 shares the row equally; stacked buttons span the
        // full width.
        buttons.addView(button, buttons.getOrientation() == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounded to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5, which gives 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds a view (a form) between the message and the buttons.
     */
    public AlertView addExtView(View view) {
        extView.addView(view);
        return this;
    }

    /**
     * Lifts the dialog by the given margin, to keep a form above the keyboard.
     */
    public void setMarginBottom(int marginBottom) {
        // The cast holds because the constructor added content to its frame with FrameLayout
        // params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.bottomMargin = marginBottom;
        content.setLayoutParams(params);
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // Back and outside taps are turned on or off together.
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
