/*
 * Maps a search keyword to a greenDAO table row, with id as its key and type telling stored
 * searches from control rows. The constructors cover a full row that already has an id and a new
 * row without one.
 */
package com.taldatix.quanquan.data.beans.special;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A position search keyword; type 1 is a stored search, 0 a control row of the history list.
 */
@Entity
public class SearchHistoryBean {
    @Id
    private Long id;
    private String content;
    private int type;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(Long id, String content, int type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    /**
     * Leaves id null, so greenDAO assigns a new key when this object is inserted.
     */
    public SearchHistoryBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
