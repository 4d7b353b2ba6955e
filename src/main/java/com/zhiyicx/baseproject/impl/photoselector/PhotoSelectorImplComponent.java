/*
 * Declares the one thing the graph gives: a photo selector from PhotoSeletorImplModule.
 */
package com.zhiyicx.baseproject.impl.photoselector;

import dagger.Component;

@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {

    PhotoSelectorImpl photoSelectorImpl();
}
