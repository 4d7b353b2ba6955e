/*
 * Holds one notification from a list: its id, read_at and created_at strings, and a nested
 * DataBean whose channel tells the kind of notice and whose content carries the HTML text. Only
 * getters are declared, so nothing in the class itself assigns the fields.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A system notification of the signed-in user. Its content is HTML: links are {@code <a>} tags and
 * the ids they stand for are {@code <input value="...">} tags.
 */
public class NotiftcationBean extends BaseListBean {
    private long id;
    private String read_at;
    private String created_at;
    private DataBean data;

    public long getId() {
        return id;
    }

    public String getRead_at() {
        return read_at;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreated_at() {
        return created_at;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Implements Serializable on its own, so the payload can be serialized apart from the outer
     * bean.
     */
    public static class DataBean implements Serializable {
        /**
         * "group:notification", "position:apply", "nt:notice", "nt:nonstop", "position:result", or
         * another for a plain announcement.
         */
        private String channel;
        private String content;

        public String getChannel() {
            return channel;
        }

        public String getContent() {
            return content;
        }
    }
}
