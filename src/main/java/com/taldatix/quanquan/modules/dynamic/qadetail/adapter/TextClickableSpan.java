/*
 * Makes a range of text clickable and draws it in blue. A tap sends the position given at
 * construction to a listener, and the listener must be set with setOnTextClickListener before taps
 * do anything.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClickableSpan extends ClickableSpan {
    private String text;
    private Context context;
    private OnTextClick listener;
    /**
     * Stays 0 when the two-argument constructor is used, so taps on such spans report position 0.
     */
    private int position;

    TextClickableSpan(String text, Context context) {
        this.text = text;
        this.context = context;

    }

    public TextClickableSpan(String text, Context context, int position) {
        this.text = text;
        this.context = context;
        this.position = position;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Sets only the text color without calling the superclass, so the link color and underline
        // that ClickableSpan would normally apply are not used.
        ds.setColor(Color.BLUE);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A tap that arrives before any listener is set is ignored.
        if (listener != null) {
            listener.onTextClickListener(position);
        }
    }

    public void setOnTextClickListener(OnTextClick listener) {
        this.listener = listener;
    }

    public interface OnTextClick {
        void onTextClickListener(int position);
    }
}
