/*
 * Opens a full-screen viewer for a list of photo paths at a chosen position and returns its result
 * to the calling fragment.
 */
package com.taldatix.quanquan.modules.photopicker;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;

import java.util.ArrayList;

/**
 * Shows the chosen photos full size, to swipe between them.
 */
public class PhotoViewActivity extends TSActivity {

    /**
     * The caller refreshes its photo grid when the viewer closes with this request code.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Opens the viewer on the photo at position; the photos are local paths.
     */
    public static void startToView(Fragment fragment, ArrayList<String> allPhotos, ArrayList<String> selectedPhotos,
                                   ArrayList<AnimationRectBean> animationRects, int maxCount, int position,
                                   boolean isToll, ArrayList<ImageBean> tolls) {
        // The intent carries allPhotos and position under PhotoViewFragment's keys, the only
        // extras that fragment reads.
        Intent intent = new Intent(fragment.getContext(), PhotoViewActivity.class);
        intent.putStringArrayListExtra(PhotoViewFragment.EXTRA_PHOTOS, allPhotos);
        intent.putExtra(PhotoViewFragment.EXTRA_POSITION, position);
        // Started through the fragment, so the result reaches that fragment's onActivityResult
        // with REQUEST_CODE.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected Fragment getFragment() {
        // The intent extras become the fragment's arguments, so the viewer only works if the
        // activity was started with EXTRA_PHOTOS set.
        return PhotoViewFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }
}
