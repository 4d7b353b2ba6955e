// The short-video library's recording progress bar (com.zycx.shortvideo): a bar filled
// in proportion to the length recorded, with a mark where each finished segment ends.
package com.zycx.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ProgressView extends View {
    private final Paint mPaint = new Paint();
    private final List<Long> mMarks = new ArrayList<>();
    /**
     * Starts at 1, and setMax never stores less than 1, so the divisions in onDraw never divide by
     * zero even before a length is set.
     */
    private long mMax = 1;
    private long mProgress;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(long max) {
        // Zero or a negative length becomes 1, so the bar stays drawable.
        mMax = Math.max(1, max);
        invalidate();
    }

    public void setProgress(long progress) {
        // Held within 0..mMax. With a max of 15000, a progress of 20000 is stored as 15000 and -5
        // is stored as 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public long getProgress() {
        return mProgress;
    }

    /**
     * The ends of the finished segments, where the bar shows a mark.
     */
    public void setMarks(List<Long> marks) {
        // Clearing first replaces the old marks rather than adding to them. Copying the elements
        // into this view's own list means later changes to the caller's list are not drawn.
        mMarks.clear();
        mMarks.addAll(marks);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(Color.parseColor("#FFC107"));
        // Width times progress is computed in long and then divided as a float. For a 1000 px wide
        // bar, progress 3000 and max 15000, the bar fills to 200 px.
        canvas.drawRect(0, 0, width * mProgress / (float) mMax, height, mPaint);
        mPaint.setColor(Color.WHITE);
        for (long mark : mMarks) {
            float x = width * mark / (float) mMax;
            // Each mark is a 2 px strip ending at its x. Marks are not clamped, so a mark past
            // mMax is drawn beyond the bar's right edge.
            canvas.drawRect(x - 2, 0, x, height, mPaint);
        }
    }
}
