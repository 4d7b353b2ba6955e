/*
 * Glide helpers for round user avatars, plus small image checks. The three public avatar loaders
 * reduce their bean to a user id, or to null, and share loadCircleHeadPic. That method builds the
 * avatar address from the id and draws the bitmap as a circle, and a null id clears any pending
 * load and shows the default picture. imageIsGif and isLongImage are plain checks on a MIME type
 * and on a height and width.
 */
package com.taldatix.quanquan.utils;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.widget.UserAvatarView;

import java.util.Locale;

/**
 * Loading of users' head pictures and facts about images.
 */
public class ImageUtils {

    /**
     * A picture this many times as high as it is wide is a long picture.
     */
    private static final int LONG_IMAGE_RATIO = 3;

    /**
     * The server's head picture of a user, by the user's id.
     */
    private static String getUserAvatarUrl(Long userId) {
        // For example, id 42 gives APP_DOMAIN followed by "api/v2/users/42/avatar".
        return String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/users/%d/avatar", userId);
    }

    /**
     * Shows the user's head picture, cut round; without a user (or while loading, or when the user
     * has none) the default picture shows.
     */
    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView imageView) {
        loadCircleHeadPic(userInfoBean == null ? null : userInfoBean.getUser_id(), imageView);
    }

    /**
     * The same for a member in a circle's list of active users.
     */
    public static void loadCircleActiveUserHeadPic(ActiveUserBean activeUser, UserAvatarView imageView) {
        loadCircleHeadPic(activeUser == null ? null : Long.valueOf(activeUser.getUser_id()), imageView);
    }

    /**
     * The same for a row of the friends list.
     */
    public static void loadMyFriendsHeadPic(UserAttentionBean friends, UserAvatarView imageView) {
        loadCircleHeadPic(friends == null ? null : Long.valueOf(friends.getId()), imageView);
    }

    private static void loadCircleHeadPic(Long userId, UserAvatarView avatarView) {
        final ImageView imageView = avatarView.getIvAvatar();
        if (userId == null) {
            // Clearing first stops an earlier request for this view, such as in a recycled row,
            // from later replacing the default picture.
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.shape_default_avatar);
            return;
        }
        // The default shape shows while loading and again if the load fails. centerCrop fills the
        // view, and RESULT keeps the final image in the disk cache.
        Glide.with(imageView.getContext())
                .load(getUserAvatarUrl(userId))
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.shape_default_avatar)
                .error(R.drawable.shape_default_avatar)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is wrapped in a circular drawable instead of being set
                        // directly, so the square crop shows as a circle.
                        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        round.setCircular(true);
                        imageView.setImageDrawable(round);
                    }
                });
    }

    /**
     * Whether a MIME type ("image/gif") names a gif.
     */
    public static boolean imageIsGif(String mimeType) {
        // "image/GIF" is lower-cased and matches; null or empty gives false.
        return !TextUtils.isEmpty(mimeType) && mimeType.toLowerCase(Locale.ENGLISH).endsWith("gif");
    }

    /**
     * Whether a picture of that height and width is a long one (at least three times as high as
     * wide).
     */
    public static boolean isLongImage(int height, int width) {
        // With width 100, height 300 is long and 299 is not; a zero or negative width is never
        // long.
        return width > 0 && height >= width * LONG_IMAGE_RATIO;
    }
}
