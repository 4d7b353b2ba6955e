/*
 * Holds one stored search keyword as a greenDAO entity, with a content string, an int type and an
 * outSideCircle flag; greenDAO's generated DAO reads and writes rows through the all-field
 * constructor and the setters.
 */
package com.taldatix.quanquan.data.beans.circle;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A circle search keyword the user entered.
 */
@Entity
public class CircleSearchHistoryBean {
    @Id
    private Long id;
    private String content;
    private int type;
    private boolean outSideCircle;

    public CircleSearchHistoryBean() {
    }

    public CircleSearchHistoryBean(Long id, String content, int type, boolean outSideCircle) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.outSideCircle = outSideCircle;
    }

    /**
     * Leaves id null so greenDAO assigns a new key on insert instead of overwriting an existing
     * row, and leaves outSideCircle false.
     */
    public CircleSearchHistoryBean(String content, int type) {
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

    public boolean isOutSideCircle() {
        return outSideCircle;
    }

    public void setOutSideCircle(boolean outSideCircle) {
        this.outSideCircle = outSideCircle;
    }
}
