/*
 * Centre-crops the picture to the target size into a bitmap it may draw on, then strokes a
 * rectangle around its edge with the width and colour given at construction. getId includes both
 * settings.
 */
package com.zhiyicx.baseproject.impl.imageloader.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

/**
 * Crops a picture to fill its view and draws a thin frame (a stroke of the given width in pixels
 * and colour) around it, so that light pictures stand out from the page.
 */
public class GlideStokeTransform extends BitmapTransformation {
    private final int mStrokeWidth;
    private final int mStrokeColor;

    public GlideStokeTransform(Context context, int strokeWidth, int strokeColor) {
        super(context);
        mStrokeWidth = strokeWidth;
        mStrokeColor = strokeColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // SIZE_ORIGINAL means there is no target size, so the picture's own width and height are
        // used.
        int width = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int height = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(width, height, Bitmap.Config.ARGB_8888), toTransform, width, height);
        // The source picture is never drawn on: it may be shared by Glide's caches.
        Bitmap result = cropped != toTransform && cropped.isMutable() ? cropped : cropped.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setColor(mStrokeColor);
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps all of
        // it inside: a width of 4 gives an inset of 2.
        float inset = mStrokeWidth / 2f;
        new Canvas(result).drawRect(inset, inset, result.getWidth() - inset, result.getHeight() - inset, paint);
        return result;
    }

    @Override
    public String getId() {
        // Both settings are in the id so frames of another width or colour are not taken from the
        // same cache entry.
        return "GlideStokeTransform" + mStrokeWidth + "_" + mStrokeColor;
    }
}
