/*
 * A request body built through setters only; there are no getters, so it is read only when the
 * object is serialized. Files holds FilesBean entries, each carrying just an id.
 */
package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * A feedback as it is posted: the module it is about (1 内推, 2 专题, 3 内容, 4 个人中心, 5 其他), the
 * text, the phone to answer on and the uploaded photos.
 */
public class FeedbackBean {

    private String content;
    /**
     * An int, so a feedback whose module is never set is sent as 0, which matches none of the
     * listed modules.
     */
    private int module;
    private String phone;
    private List<FilesBean> files;

    public void setContent(String content) {
        this.content = content;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * An uploaded file, by the id the server gave it.
     */
    public static class FilesBean {
        /**
         * No setter or constructor assigns it, so a FilesBean made with new always reports 0.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
