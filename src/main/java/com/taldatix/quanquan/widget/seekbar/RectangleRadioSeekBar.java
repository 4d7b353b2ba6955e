/*
 * Draws a horizontal progress bar. The first layer is a full-width rounded track, and over it a
 * rounded fill from the left whose width is the share progressNow / progressMax. The setters clamp
 * their input and invalidate, so onDraw always reads the latest pair, and onMeasure gives a thin
 * default height.
 */
package com.taldatix.quanquan.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.taldatix.quanquan.R;

/**
 * A bar with round ends that shows how much of a whole is used, such as the referral places of
 * a position taken so far: the used part (progressNow of progressMax) is filled in the theme
 * colour over a light track.
 */
public class RectangleRadioSeekBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgressMax;
    private int mProgressNow;

    public RectangleRadioSeekBar(Context context) {
        this(context, null);
    }

    public RectangleRadioSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.ts_divider));
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.themeColor));
    }

    public int getProgressMax() {
        return mProgressMax;
    }

    public void setProgressMax(int progressMax) {
        // Negative input becomes 0, and onDraw then draws only the track and never divides by
        // zero.
        mProgressMax = Math.max(0, progressMax);
        invalidate();
    }

    public int getProgressNow() {
        return mProgressNow;
    }

    public void setProgressNow(int progressNow) {
        mProgressNow = Math.max(0, progressNow);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is 6 dp in pixels, so 18 px at density 3. resolveSize keeps it for WRAP_CONTENT,
        // caps it under AT_MOST and gives way to an EXACTLY height.
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends full semicircles.
        float radius = getHeight() / 2f;
        // mRect is reused on every draw, and its right edge is narrowed for the fill below, so it
        // is reset to the full bar each time.
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mProgressMax <= 0 || mProgressNow <= 0) {
            return;
        }
        // Values above the maximum fill the whole bar. For example, width 300, height 18 and 1 of
        // 100 give 3 px, which the next line raises to 18, so the fill shows as a round dot.
        float fraction = Math.min(1f, (float) mProgressNow / mProgressMax);
        // The filled part is never narrower than the bar is high, so its round ends stay round.
        mRect.right = Math.max(getHeight(), getWidth() * fraction);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
