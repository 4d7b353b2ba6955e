/*
 * Static helpers that turn dp values, drawables and resource names into pixels and bitmaps, and
 * add links to text views. drawable2BitmapWithWhiteBg feeds drawable2Bitmap, or a decoded
 * resource, into drawBg4Bitmap. getBitmapByName looks up a resource id through UIUtils before
 * decoding.
 */
package com.zhiyicx.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.List;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density 1.5
        // is 4.5, which gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The bitmap drawn over a plain background of the given colour, for images with transparent
     * parts.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap original) {
        // Creates a new ARGB bitmap of the same size and leaves the original unchanged.
        Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(original, 0, 0, null);
        return bitmap;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, without drawing it again.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, so it is drawn into a 1 by 1 pixel bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's own bounds are changed here and not restored.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The drawable on white; without a drawable, the image of defaultResId is used.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultResId) {
        Bitmap original = drawable == null
                ? BitmapFactory.decodeResource(context.getResources(), defaultResId)
                : drawable2Bitmap(drawable);
        // The background is opaque white, so transparent parts of the picture turn white.
        return drawBg4Bitmap(0xFFFFFFFF, original);
    }

    /**
     * The image of the drawable or mipmap resource with that name, or null if there is none.
     */
    public static Bitmap getBitmapByName(Context context, String name) {
        if (name == null) {
            return null;
        }
        // A mipmap is tried first, so it wins over a drawable with the same name. An id of 0 means
        // that type had no match.
        int id = UIUtils.getResourceByName(name, "mipmap", context);
        if (id == 0) {
            id = UIUtils.getResourceByName(name, "drawable", context);
        }
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }

    /**
     * Applies the links to the text view's current text.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean findOnlyFirstMatch) {
        // A null or empty list leaves the text unchanged.
        if (links == null || links.isEmpty()) {
            return;
        }
        // The links are applied to the text already in the view, so setText must be called before
        // this.
        LinkBuilder.on(textView)
                .addLinks(links)
                .setFindOnlyFirstMatchesForAnyLink(findOnlyFirstMatch)
                .build();
    }
}
