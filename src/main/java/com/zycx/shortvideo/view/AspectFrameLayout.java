// The short-video library's preview frame (com.zycx.shortvideo): a FrameLayout that keeps
// the width to height ratio it is given, as the camera preview inside it needs.
package com.zycx.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectFrameLayout extends FrameLayout {
    /**
     * -1, or any value not above 0, means no ratio, and onMeasure then passes the specs on
     * unchanged.
     */
    private double mAspectRatio = -1;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width divided by height; the frame shrinks one side to keep it.
     */
    public void setAspectRatio(double aspectRatio) {
        // A layout is requested only when the ratio actually changes.
        if (aspectRatio != mAspectRatio) {
            mAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The sizes are taken whatever the spec mode is. A size of 0, as an UNSPECIFIED spec may
        // give, skips the ratio.
        if (mAspectRatio > 0 && width > 0 && height > 0) {
            // The side that is too long is cut. For example, at a ratio of 0.5625, 1080x1600
            // becomes 900x1600, and 720x1600 becomes 720x1280.
            if (width > height * mAspectRatio) {
                width = (int) (height * mAspectRatio);
            } else {
                height = (int) (width / mAspectRatio);
            }
            // EXACTLY makes the frame and its children measure against the reduced size.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
