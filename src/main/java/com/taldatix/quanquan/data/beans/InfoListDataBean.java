/*
 * Carries one news item as shown in a list, but only its id is persisted, by InfoListDataBeanDao,
 * because every other field is marked @Transient. The other values exist only in memory, set
 * through the setters or by reflection. An instance loaded from the database therefore has its id
 * and nothing else: the Strings and Longs are null, the ints are 0 and has_like is false.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A news item, one row of the manuscript list.
 */
@Entity
public class InfoListDataBean extends BaseListBean {
    @Id
    private Long id;
    @Transient
    private String title;
    @Transient
    private String subject;
    @Transient
    private String content;
    @Transient
    private String from;
    @Transient
    private String author;
    @Transient
    private Long cate_id;
    /**
     * A Long, so null can stand for no value, unlike the int fields below, which default to 0.
     */
    @Transient
    private Long image;
    @Transient
    private int audit_status;
    @Transient
    private String created_at;
    @Transient
    private boolean has_like;
    @Transient
    private int digg_count;

    public InfoListDataBean() {
    }

    /**
     * Used by InfoListDataBeanDao.readEntity, which passes null when the stored id is NULL.
     */
    public InfoListDataBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getCate_id() {
        return cate_id;
    }

    public void setCate_id(Long cate_id) {
        this.cate_id = cate_id;
    }

    public Long getImage() {
        return image;
    }

    public void setImage(Long image) {
        this.image = image;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * has_like and digg_count are independent fields; setting one never changes the other.
     */
    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }
}
