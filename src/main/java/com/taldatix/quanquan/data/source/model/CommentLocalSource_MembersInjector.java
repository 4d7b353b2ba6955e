/*
 * Writes a CacheFactory from its provider into the package-private commentCacheSource field;
 * because it acts on an already constructed CommentLocalSource, it also works on instances not
 * built by the factory.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the comment cache of a CommentLocalSource.
 */
public final class CommentLocalSource_MembersInjector implements MembersInjector<CommentLocalSource> {
    private final Provider<CacheFactory> commentCacheSourceProvider;

    public CommentLocalSource_MembersInjector(Provider<CacheFactory> commentCacheSourceProvider) {
        assert commentCacheSourceProvider != null;
        this.commentCacheSourceProvider = commentCacheSourceProvider;
    }

    public static MembersInjector<CommentLocalSource> create(Provider<CacheFactory> commentCacheSourceProvider) {
        return new CommentLocalSource_MembersInjector(commentCacheSourceProvider);
    }

    @Override
    public void injectMembers(CommentLocalSource instance) {
        // A null instance is refused with an explicit NullPointerException before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether two sources share one CacheFactory
        // depends on that provider's scope.
        instance.commentCacheSource = commentCacheSourceProvider.get();
    }
}
