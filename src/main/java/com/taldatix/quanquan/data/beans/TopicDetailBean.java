/*
 * Holds one topic's detail as a plain Serializable value filled from loaded data. Only the
 * follower count and the viewer's follow flag have setters, so those two are the only parts a
 * holder can change after loading; the rest stays as it came.
 */
package com.taldatix.quanquan.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A feed topic as its page shows it: name, cover, description, creator, counts, the viewer's
 * follow and the users who joined it lately.
 */
public class TopicDetailBean implements Serializable {
    /**
     * Fixed at 1, so a serialized copy reads back only while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * The cover's path on the server (api/v2/files/<id>), or null.
     */
    private String logo;
    private String desc;
    private UserInfoBean creator_user;
    private int followers_count;
    private int feeds_count;
    private boolean has_followed;
    /**
     * Null when the data had no participants; getParticipants hands out this list itself, so
     * changes to it change the bean.
     */
    private List<UserInfoBean> participants;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public UserInfoBean getCreator_user() {
        return creator_user;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public boolean isHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public List<UserInfoBean> getParticipants() {
        return participants;
    }
}
