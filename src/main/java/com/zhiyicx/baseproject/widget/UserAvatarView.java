/*
 * Wraps one centre-cropped image view that fills the frame. It starts on a default avatar shape
 * until something else is set. Callers reach it through getIvAvatar, since the frame draws nothing
 * of its own.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taldatix.quanquan.R;

/**
 * A user's round head picture. The picture itself is the inner image view
 * ({@link #getIvAvatar()}); ImageUtils loads users into it, and screens set a fixed picture there
 * (for anonymous posts).
 */
public class UserAvatarView extends FrameLayout {
    private final ImageView mIvAvatar;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIvAvatar = new ImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shown until a caller replaces it, so an avatar that has not loaded still shows a shape.
        mIvAvatar.setImageResource(R.drawable.shape_default_avatar);
        // MATCH_PARENT both ways makes the picture take whatever size the frame is given.
        addView(mIvAvatar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }
}
