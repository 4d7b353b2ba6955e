/*
 * Declares a greenDAO entity in which only the unmarked fields, id and name, become columns. Every
 * @Transient field lives only in memory, so a topic loaded from the database has its counts at 0,
 * its follow flag false and its text fields null.
 */
package com.taldatix.quanquan.data.beans.qa;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A question topic. The cache keeps its id and name; the topic's page reads the rest from the server.
 */
@Entity
public class QATopicBean extends BaseListBean {
    @Id
    private Long id;
    private String name;
    @Transient
    private String description;
    /** The cover's path on the server. */
    @Transient
    private String avatar;
    @Transient
    private int follows_count;
    @Transient
    private int questions_count;
    /** Whether the signed-in user follows the topic. */
    @Transient
    private boolean has_follow;

    public QATopicBean() {
    }

    /**
     * Covers only the stored properties, matching what a database row can supply.
     */
    public QATopicBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * description, avatar and questions_count have getters but no setters, so no method of this
     * class assigns them.
     */
    public String getDescription() {
        return description;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public int getQuestions_count() {
        return questions_count;
    }

    public boolean isHas_follow() {
        return has_follow;
    }

    public void setHas_follow(boolean has_follow) {
        this.has_follow = has_follow;
    }
}
