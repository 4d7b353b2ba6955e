/*
 * Supplies photo selectors from a module that the builder requires: build refuses to run without
 * one, and each photoSelectorImpl call asks the module again.
 */
package com.zhiyicx.baseproject.impl.photoselector;

import dagger.internal.Preconditions;

public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  private final PhotoSeletorImplModule photoSeletorImplModule;

  private DaggerPhotoSelectorImplComponent(Builder builder) {
    this.photoSeletorImplModule = builder.photoSeletorImplModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    // With this module every call gives a new selector, so the one that starts a pick must also be
    // the one that gets the result.
    return Preconditions.checkNotNull(
        photoSeletorImplModule.providePhotoSelectorImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {}

    public PhotoSelectorImplComponent build() {
      if (photoSeletorImplModule == null) {
        throw new IllegalStateException(
            PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent(this);
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      // A null module is rejected here rather than at build.
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }
  }
}
