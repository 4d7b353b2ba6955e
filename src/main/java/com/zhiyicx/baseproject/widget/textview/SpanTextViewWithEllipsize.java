/*
 * Keeps the full text separate from the text shown, and cuts the full text to fit maxLines
 * whenever a width is known. ellipsize measures with StaticLayouts built from the view's own paint
 * and spacing. For a text that is too long, it starts at the end of the last allowed line minus
 * mNeedCount characters, trims trailing whitespace, and appends the ellipsis and the clickable
 * span. It then shortens one character at a time until the result fits. show writes the result
 * through super.setText with mInternalSet raised, so the override does not treat the cut text as a
 * new full text.
 */
package com.zhiyicx.baseproject.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text of at most android:maxLines lines: a longer text is cut at the end of the last line and
 * ends with "…", followed, when asked for ({@link #setNeedMoreLook}) and the words may be read
 * ({@link #setCanLookWords}), by a tappable "look more" text that calls the
 * {@link OnLookMoreClick} listener. The text is cut as soon as the view knows its width; a list
 * row that reuses the view calls {@link #updateForRecyclerView} with the width once it is laid
 * out.
 */
public class SpanTextViewWithEllipsize extends AppCompatTextView {
    private static final String ELLIPSIS = "…";

    /**
     * This is false while the super constructor runs, because field initialisers have not run yet.
     * The override ignores any setText calls made during that time.
     */
    private boolean mReady;
    /**
     * Raised only around show's call to super.setText, to mark the text as produced by this class.
     */
    private boolean mInternalSet;
    private CharSequence mFullText;
    /**
     * The text show last displayed. updateForRecyclerView compares against it to tell a new text
     * from one it has already cut.
     */
    private CharSequence mShownText;
    private boolean mNeedMoreLook;
    private boolean mCanLookWords = true;
    private String mLookMore = "";
    private int mNeedCount;
    private OnLookMoreClick mOnLookMoreClick;

    public SpanTextViewWithEllipsize(Context context) {
        this(context, null);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The XML text set during super construction was ignored by the override, so it becomes
        // the full text here.
        mFullText = getText();
        mReady = true;
    }

    public void setNeedMoreLook(boolean needMoreLook) {
        mNeedMoreLook = needMoreLook;
    }

    public void setmOnLookMoreClick(OnLookMoreClick onLookMoreClick) {
        mOnLookMoreClick = onLookMoreClick;
    }

    /**
     * The text that opens the whole text, "查看全文".
     */
    public void setLookMore(String lookMore) {
        mLookMore = lookMore == null ? "" : lookMore;
    }

    /**
     * How many characters the first cut of a long text takes off the end of its last line, to
     * make room for "…" and the look-more text; more are taken while it still does not fit.
     */
    public void setNeedCount(int needCount) {
        mNeedCount = Math.max(0, needCount);
    }

    /**
     * Whether the words may be read in full (a paid text not yet paid for may not): only then is
     * the look-more text offered.
     */
    public void setCanLookWords(boolean canLookWords) {
        mCanLookWords = canLookWords;
    }

    /**
     * Cuts the text for the given width (of the whole view).
     */
    public void updateForRecyclerView(CharSequence text, int width) {
        // A text with the same characters as the shown one is treated as this view's own cut text
        // handed back, so the full original is kept. Any other text, including null, becomes the
        // new full text.
        if (text == null || mShownText == null || !TextUtils.equals(text.toString(), mShownText.toString())) {
            mFullText = text;
        }
        ellipsize(width);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Constructor-time calls and show's own calls must not replace the full text.
        if (!mReady || mInternalSet) {
            return;
        }
        mFullText = text;
        // Clearing this makes a later updateForRecyclerView with the same characters count as a
        // new text.
        mShownText = null;
        // Before layout the width is 0, so the cut waits for onSizeChanged.
        if (getWidth() > 0) {
            ellipsize(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // The cut is posted so it runs after the current layout pass instead of setting text
            // in the middle of it.
            post(() -> ellipsize(getWidth()));
        }
    }

    private void ellipsize(int width) {
        int maxLines = getMaxLines();
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // A maxLines of zero, below zero or Integer.MAX_VALUE means there is no line limit to cut
        // to.
        if (mFullText == null || available <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return;
        }
        // A text that fits is shown whole, replacing any earlier cut.
        if (lineCount(mFullText, available) <= maxLines) {
            show(mFullText);
            return;
        }
        boolean withLookMore = mNeedMoreLook && mCanLookWords && !TextUtils.isEmpty(mLookMore);
        StaticLayout layout = layout(mFullText, available);
        // The first try ends mNeedCount characters before the end of the last allowed line. For
        // example, with maxLines 3, the third line ending at offset 90 and mNeedCount 10, the
        // first try keeps 80 characters.
        int end = Math.max(0, layout.getLineEnd(maxLines - 1) - mNeedCount);
        SpannableStringBuilder cut;
        do {
            cut = new SpannableStringBuilder(mFullText, 0, end);
            // Trailing spaces and line breaks are removed so the ellipsis follows the last visible
            // character and does not start a new line.
            while (cut.length() > 0 && Character.isWhitespace(cut.charAt(cut.length() - 1))) {
                cut.delete(cut.length() - 1, cut.length());
            }
            cut.append(ELLIPSIS);
            if (withLookMore) {
                int start = cut.length();
                cut.append(mLookMore);
                cut.setSpan(new LookMoreSpan(), start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Each try is one character shorter than the last. The loop stops when the result fits
            // or end reaches 0, and in the second case the last try is shown even if it still
            // overflows.
            end--;
        } while (end > 0 && lineCount(cut, available) > maxLines);
        if (withLookMore) {
            // LinkMovementMethod is what makes the span respond to taps. It is set only when a
            // span was added.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        show(cut);
    }

    private void show(CharSequence text) {
        mShownText = text;
        // Nothing is set when the displayed text already equals the result, so repeated binds at
        // the same width cause no relayout.
        if (TextUtils.equals(getText(), text)) {
            return;
        }
        mInternalSet = true;
        super.setText(text, BufferType.SPANNABLE);
        mInternalSet = false;
    }

    private StaticLayout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private class LookMoreSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (mOnLookMoreClick != null) {
                mOnLookMoreClick.onLookMoreClickListener();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The span uses the view's link colour, or the paint's default link colour when none
            // is set, and draws no underline.
            ds.setColor(getLinkTextColors() == null ? ds.linkColor : getLinkTextColors().getDefaultColor());
            ds.setUnderlineText(false);
        }
    }

    public interface OnLookMoreClick {
        void onLookMoreClickListener();
    }
}
