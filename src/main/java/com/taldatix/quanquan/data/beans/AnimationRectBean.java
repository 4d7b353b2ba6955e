/*
 * Captures an ImageView's visible rectangle in root-view coordinates and carries it between
 * screens as a Parcelable of four ints.
 */
package com.taldatix.quanquan.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * Where a thumbnail stood on the screen, so a photo viewer can open from it; empty for a thumbnail
 * that was off screen.
 */
public class AnimationRectBean implements Parcelable {

    private final Rect imageViewRect = new Rect();

    public AnimationRectBean() {
    }

    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        AnimationRectBean bean = new AnimationRectBean();
        // The boolean result of getGlobalVisibleRect is dropped, and the rectangle is filled in
        // place because the field is final.
        imageView.getGlobalVisibleRect(bean.imageViewRect);
        return bean;
    }

    protected AnimationRectBean(Parcel in) {
        // Reads left, top, right and bottom in the order writeToParcel wrote them.
        imageViewRect.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        imageViewRect.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this returns 0.
        return 0;
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
