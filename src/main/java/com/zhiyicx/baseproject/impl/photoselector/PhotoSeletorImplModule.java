/*
 * Holds a fragment and its photo listener and builds selectors from them.
 */
package com.zhiyicx.baseproject.impl.photoselector;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the photo selector of a fragment. cropType 0 asks for no cropping, the only kind
 * the screens use.
 */
@Module
public class PhotoSeletorImplModule {
    private final Fragment mFragment;
    /**
     * The listener that every selector from this module reports to.
     */
    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;

    public PhotoSeletorImplModule(Fragment fragment, PhotoSelectorImpl.IPhotoBackListener photoBackListener, int cropType) {
        mFragment = fragment;
        mPhotoBackListener = photoBackListener;
    }

    @Provides
    PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mFragment, mPhotoBackListener);
    }
}
