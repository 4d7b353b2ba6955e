/*
 * Describes one collection entry and the feed it points to; handleData is run before display to
 * shorten the feed's time to month, day, hour and minute. The outer bean keeps the entry's own id,
 * owner id and time, and CollectibleBean carries the feed itself. The feed's setters for the like
 * count and the like and collect flags change the held feed in place.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.util.List;

/**
 * 内容收藏：one entry of a user's collections, the collected feed with it.
 */
public class ContentCollectBean extends BaseListBean {
    private Long id;
    private Long user_id;
    /**
     * The entry's own time, which handleData does not touch.
     */
    private String created_at;
    private CollectibleBean collectible;

    public Long getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public CollectibleBean getCollectible() {
        return collectible;
    }

    /**
     * Readies the entry for the list: the feed's time is shown as "MM-dd HH:mm".
     */
    public void handleData() {
        // A null collectible or a null time skips the change.
        String time = collectible == null ? null : collectible.getCreated_at();
        // Strings under 16 characters are left alone; since the result is 11 characters, a second
        // call changes nothing.
        if (time != null && time.length() >= 16) {
            // Characters 5 to 15 of a "yyyy-MM-dd HH:mm:ss" string are "MM-dd HH:mm", dropping the
            // year and seconds; the feed's own created_at is overwritten, so the full time is gone
            // afterwards.
            collectible.setCreated_at(time.substring(5, 16));
        }
    }

    /**
     * The collected feed: its author, text, images or video, what it embeds (a question, an answer,
     * a link), its counts and the viewer's like and collect state.
     */
    public static class CollectibleBean {
        private Long id;
        private Long user_id;
        private UserInfoBean user;
        private String title;
        private String description;
        private String feed_content;
        private int feed_from;
        private int anonymous;
        private String created_at;
        private int feed_comment_count;
        private int like_count;
        private boolean has_like;
        private boolean has_collect;
        private List<DynamicDetailBeanV2.ImagesBean> images;
        private DynamicDetailBeanV2.Video video;
        /**
         * Starts as "", one of the values the getter lists for a plain feed, rather than null.
         */
        private String feedable_type = "";
        private Long feedable_id;
        private FeedableBean feedable;
        private LinkBean link;
        private PaidNote paid_node;

        public Long getId() {
            return id;
        }

        public Long getUser_id() {
            return user_id;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getFeed_content() {
            return feed_content;
        }

        public int getFeed_from() {
            return feed_from;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getFeed_comment_count() {
            return feed_comment_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public boolean isHas_like() {
            return has_like;
        }

        /**
         * Only sets the flag; like_count changes separately through setLike_count, so callers keep
         * the two in step.
         */
        public void setHas_like(boolean has_like) {
            this.has_like = has_like;
        }

        public boolean isHas_collect() {
            return has_collect;
        }

        public void setHas_collect(boolean has_collect) {
            this.has_collect = has_collect;
        }

        public List<DynamicDetailBeanV2.ImagesBean> getImages() {
            return images;
        }

        public DynamicDetailBeanV2.Video getVideo() {
            return video;
        }

        /**
         * "questions", "question-answers", or "" / "feed-texts" for a plain feed.
         */
        public String getFeedable_type() {
            return feedable_type;
        }

        public Long getFeedable_id() {
            return feedable_id;
        }

        public FeedableBean getFeedable() {
            return feedable;
        }

        public LinkBean getLink() {
            return link;
        }

        public PaidNote getPaid_node() {
            return paid_node;
        }
    }
}
