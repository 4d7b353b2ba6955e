/*
 * Forces the bounds of every compound drawable to a size taken from two styled attributes.
 * setCompoundDrawables is overridden so that drawables set later from code are resized as well.
 * The constructor applies the XML drawables again, because the super constructor set them before
 * the sizes were known. A size of 0 or less keeps the drawable's intrinsic size in that dimension.
 */
package com.zhiyicx.baseproject.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.taldatix.quanquan.R;

/**
 * A text view whose compound drawables (android:drawableLeft and the others) are drawn at the
 * size given by dstDrawableWidth and dstDrawableHeight, instead of their own size.
 */
public class DrawableSizeTextView extends AppCompatTextView {
    private final int mDrawableWidth;
    private final int mDrawableHeight;

    public DrawableSizeTextView(Context context) {
        this(context, null);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableSizeTextView);
        // A missing attribute reads as 0, which means no resizing in that dimension.
        mDrawableWidth = array.getDimensionPixelSize(R.styleable.DrawableSizeTextView_dstDrawableWidth, 0);
        mDrawableHeight = array.getDimensionPixelSize(R.styleable.DrawableSizeTextView_dstDrawableHeight, 0);
        array.recycle();
        Drawable[] drawables = getCompoundDrawables();
        // This passes the XML drawables through the override again, now that the sizes have been
        // read.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        resize(left);
        resize(top);
        resize(right);
        resize(bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    private void resize(Drawable drawable) {
        // Called by the super constructor too, before the sizes are read: then they are 0 and the
        // drawable keeps its bounds.
        if (drawable == null || (mDrawableWidth <= 0 && mDrawableHeight <= 0)) {
            return;
        }
        // When only one size is set, the other stays intrinsic and is not scaled. For example, a
        // width of 40 and no height on a 24 by 24 icon gives bounds of 40 by 24.
        int width = mDrawableWidth > 0 ? mDrawableWidth : drawable.getIntrinsicWidth();
        int height = mDrawableHeight > 0 ? mDrawableHeight : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
    }
}
