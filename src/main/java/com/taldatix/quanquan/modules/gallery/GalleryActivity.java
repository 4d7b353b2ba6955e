package com.taldatix.quanquan.modules.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: a post's pictures full screen, swiped through, from the one tapped.
 */
public class GalleryActivity extends TSActivity<IBasePresenter, GalleryFragment> {
    public static final String BUNDLE_IMAGE_URLS = "bundle_image_urls";
    public static final String BUNDLE_IMAGE_POSITION = "bundle_image_position";
    public static final String BUNDLE_ANIMATION_RECTS = "bundle_animation_rects";

    /**
     * Shows the pictures, a picture stored on the server by its file, else by its path on this
     * device; the rectangles are where the pictures sat on the screen that opens this one.
     */
    public static void startToGallery(Context context, int position, List<ImageBean> imageBeans,
                                      ArrayList<AnimationRectBean> animationRectBeans) {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageBean image : imageBeans) {
            urls.add(image.getStorage_id() > 0 || TextUtils.isEmpty(image.getImgUrl())
                    ? ApiConfig.APP_DOMAIN + "api/v2/files/" + image.getStorage_id() : image.getImgUrl());
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra(BUNDLE_IMAGE_URLS, urls);
        intent.putExtra(BUNDLE_IMAGE_POSITION, position);
        intent.putParcelableArrayListExtra(BUNDLE_ANIMATION_RECTS, animationRectBeans);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        Bundle extras = getIntent().getExtras();
        return GalleryFragment.newInstance(extras == null ? new Bundle() : extras);
    }

    /**
     * The viewer needs no presenter.
     */
    @Override
    protected void componentInject() {
    }
}
