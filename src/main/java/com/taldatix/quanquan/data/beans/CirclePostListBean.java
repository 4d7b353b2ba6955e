/*
 * Represents a circle post whose id alone is stored in a greenDAO table; the circle, author,
 * title, summary, body, timestamp and comment fields are transient. Apart from setId and
 * setComments_count there are no setters. A post read from its table has every transient value at
 * its default: null, 0 or no comment list.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * A circle post, kept by its id.
 */
@Entity
public class CirclePostListBean extends BaseListBean {
    @Id
    private Long id;
    @Transient
    private long group_id;
    @Transient
    private long user_id;
    @Transient
    private String user_name;
    @Transient
    private String title;
    @Transient
    private String summary;
    @Transient
    private String body;
    @Transient
    private String group_name;
    @Transient
    private String created_at;
    /**
     * The only transient value with a setter, so the count can be changed in place while the other
     * transient details cannot be changed through this class.
     */
    @Transient
    private int comments_count;
    /** The newest comments, newest first. */
    @Transient
    private List<CirclePostCommentBean> comments;

    public CirclePostListBean() {
    }

    public CirclePostListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGroup_id() {
        return group_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getBody() {
        return body;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public List<CirclePostCommentBean> getComments() {
        return comments;
    }
}
