/*
 * Draws a picture that turns darker under a translucent black filter while it is pressed, and can
 * paint a small label in a rounded dark box at its lower right corner. The two setters only store
 * which label is wanted and call invalidate. onDraw chooses the label and measures it on every
 * pass, so the box always fits the text at the current screen density.
 */
package com.zhiyicx.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A picture of a list that darkens while pressed and can carry a mark in its lower right corner:
 * "GIF" for a moving picture, "长图" for a long one.
 */
public class FilterImageView extends AppCompatImageView {
    /**
     * Black at alpha 0x55, which is 85 of 255. SRC_ATOP draws it only over pixels the picture
     * already has, so transparent parts stay clear.
     */
    private static final int PRESSED_FILTER = Color.argb(0x55, 0, 0, 0);
    private static final String GIF_TAG = "GIF";
    private static final String LONG_IMAGE_TAG = "长图";

    /**
     * These paints and the rect are reused on every draw, so onDraw creates no objects. mTagRect
     * is refilled on each pass.
     */
    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTagBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTagRect = new RectF();
    /**
     * Both flags can be true at once. onDraw then shows only the gif label.
     */
    private boolean mShowGifTag;
    private boolean mShowLongImageTag;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTagPaint.setColor(Color.WHITE);
        // The text size is 10 dp in pixels, for example 20 px at density 2.
        mTagPaint.setTextSize(10 * density);
        mTagBackgroundPaint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    /**
     * invalidate runs only on a real change, so a list row that sets the same value on every bind
     * causes no redraw.
     */
    public void setIshowGifTag(boolean showGifTag) {
        if (mShowGifTag != showGifTag) {
            mShowGifTag = showGifTag;
            invalidate();
        }
    }

    public void showLongImageTag(boolean showLongImageTag) {
        if (mShowLongImageTag != showLongImageTag) {
            mShowLongImageTag = showLongImageTag;
            invalidate();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This runs on every drawable state change, so the filter follows the pressed state in
        // both directions. clearColorFilter also removes a filter that other code may have set.
        if (isPressed()) {
            setColorFilter(PRESSED_FILTER, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A gif is marked as such even when it is long too.
        String tag = mShowGifTag ? GIF_TAG : mShowLongImageTag ? LONG_IMAGE_TAG : null;
        // With no label, only the picture is drawn.
        if (tag == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float padding = 3 * density;
        float textWidth = mTagPaint.measureText(tag);
        Paint.FontMetrics metrics = mTagPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The box is anchored at the lower right corner and spans the text plus padding on each
        // side. At density 2, text 24 px wide and 26 px high with padding 6 gives a box 36 by 38
        // px.
        mTagRect.set(getWidth() - textWidth - 2 * padding, getHeight() - textHeight - 2 * padding, getWidth(), getHeight());
        canvas.drawRoundRect(mTagRect, padding, padding, mTagBackgroundPaint);
        // The ascent is negative, so subtracting it moves the baseline down. The top of the text
        // then sits exactly one padding below the top of the box.
        canvas.drawText(tag, mTagRect.left + padding, mTagRect.top + padding - metrics.ascent, mTagPaint);
    }
}
