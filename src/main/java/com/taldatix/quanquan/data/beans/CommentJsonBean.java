/*
 * Holds a comment's body, reply target and image list, set once in the constructor, with only
 * getters afterwards.
 */
package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * The JSON body of a comment: its text, the user it answers (0 for none) and its images.
 */
public class CommentJsonBean {
    private String body;
    private int reply_user;
    /**
     * The caller's list itself is kept, not a copy, so later changes to it show through getImages.
     */
    private List<ImageId> images;

    /**
     * @param images null for a comment without images
     */
    public CommentJsonBean(String body, int reply_user, List<ImageId> images) {
        this.body = body;
        this.reply_user = reply_user;
        this.images = images;
    }

    public String getBody() {
        return body;
    }

    public int getReply_user() {
        return reply_user;
    }

    public List<ImageId> getImages() {
        return images;
    }

    /**
     * An uploaded file, by its id.
     */
    public static class ImageId {
        /**
         * Integer rather than int, so an id can be null.
         */
        private Integer id;

        public ImageId(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }
    }
}
