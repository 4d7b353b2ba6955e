/*
 * Passes every read and write of an answer's comments straight to the CacheFactory and adds no
 * logic of its own; the constructor keeps nothing from the Application.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.DynamicCommentBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 答案的评论：the comments of an answer kept on this device, in the comment cache under the
 * answer's feed mark; the cache is given by {@link CommentLocalSource_MembersInjector}.
 */
public class CommentLocalSource {
    /**
     * Set by member injection after construction, so it is null inside the constructor and stays
     * null until injection runs.
     */
    @Inject
    CacheFactory commentCacheSource;

    @Inject
    public CommentLocalSource(Application application) {
    }

    /**
     * The answer's comments kept on this device, newest first.
     */
    public List<DynamicCommentBean> getComments(String feedMark) {
        return commentCacheSource.getCommentsByFeedMark(feedMark);
    }

    public void saveComments(List<DynamicCommentBean> comments) {
        commentCacheSource.saveMultiData(comments);
    }

    public void saveComment(DynamicCommentBean comment) {
        commentCacheSource.insertOrReplace(comment);
    }
}
