/*
 * Builder that fills a TextView with text in which one character range is coloured, can be masked
 * with dots, and reports clicks with the item's position, note and amount. The setters only record
 * values into fields, and nothing touches the view until build. build masks the range, wraps the
 * text in a SpannableString with one ClickableSpan, applies it and then calls the completion
 * callback. The span reads the fields at click time, so setter calls made after build still reach
 * later clicks.
 */
package com.zhiyicx.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Sets a text whose range [start, end) is coloured and, with a listener, clickable; it is used
 * for the paid part of a post. Built with {@link #newInstance} and the chained setters.
 */
public final class TextViewUtils {
    private final TextView mTextView;
    private final String mText;
    private int mSpanTextColor;
    private int mStart;
    private int mEnd;
    private int mDataPosition;
    /**
     * Lines are not limited unless maxLines is called.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    private long mNote;
    private double mAmount;
    private boolean mDisplayText = true;
    private OnSpanTextClickListener mSpanTextClickListener;
    private OnTextSpanComplete mTextSpanComplete;

    private TextViewUtils(TextView textView, String text) {
        mTextView = textView;
        mText = text;
        // The span covers the whole text by default. A null text throws here.
        mEnd = text.length();
    }

    public static TextViewUtils newInstance(TextView textView, String text) {
        return new TextViewUtils(textView, text);
    }

    public TextViewUtils spanTextColor(int color) {
        mSpanTextColor = color;
        return this;
    }

    /**
     * end is exclusive. Both indices must lie within the text, since build writes dots by index
     * and setSpan rejects ranges outside the text.
     */
    public TextViewUtils position(int start, int end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    /**
     * The item's position in its list, handed back to the click listener.
     */
    public TextViewUtils dataPosition(int dataPosition) {
        mDataPosition = dataPosition;
        return this;
    }

    public TextViewUtils maxLines(int maxLines) {
        mMaxLines = maxLines;
        return this;
    }

    public TextViewUtils note(long note) {
        mNote = note;
        return this;
    }

    public TextViewUtils amount(double amount) {
        mAmount = amount;
        return this;
    }

    /**
     * false hides the span's characters behind dots, as for content not yet paid for.
     */
    public TextViewUtils disPlayText(boolean displayText) {
        mDisplayText = displayText;
        return this;
    }

    public TextViewUtils onSpanTextClickListener(OnSpanTextClickListener listener) {
        mSpanTextClickListener = listener;
        return this;
    }

    public TextViewUtils onTextSpanComplete(OnTextSpanComplete complete) {
        mTextSpanComplete = complete;
        return this;
    }

    public void build() {
        String text = mText;
        if (!mDisplayText) {
            StringBuilder hidden = new StringBuilder(text);
            // Characters are replaced one for one, so the length and the span offsets stay the
            // same. For example, "price 12" with start 6 and end 8 shows "price ··".
            for (int i = mStart; i < mEnd; i++) {
                hidden.setCharAt(i, '·');
            }
            text = hidden.toString();
        }
        SpannableString spannable = new SpannableString(text);
        // The anonymous span holds this builder and reads the listener, position, note and amount
        // when clicked. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mSpanTextClickListener != null) {
                    mSpanTextClickListener.onSpanTextClick(mDataPosition, mNote, mAmount);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // mSpanTextColor defaults to 0, which is fully transparent, if spanTextColor is
                // never called.
                ds.setColor(mSpanTextColor);
                ds.setUnderlineText(false);
            }
        }, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setMaxLines(mMaxLines);
        mTextView.setText(spannable);
        // A ClickableSpan receives no clicks unless the TextView has LinkMovementMethod.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        if (mTextSpanComplete != null) {
            // Runs on the same thread right after setText, so the new text may not be laid out
            // yet.
            mTextSpanComplete.onComplete();
        }
    }

    public interface OnSpanTextClickListener {
        /**
         * note and amount arrive exactly as the note and amount setters stored them.
         */
        void onSpanTextClick(int dataPosition, long note, double amount);
    }

    public interface OnTextSpanComplete {
        void onComplete();
    }
}
