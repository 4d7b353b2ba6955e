/*
 * Carries the resume service's upload reply through plain getters and setters. Because id is a
 * primitive int, it reads as 0 until set, while status reads as null.
 */
package com.taldatix.quanquan.data.beans.resume;

import java.io.Serializable;

/**
 * The resume service's answer to an uploaded attachment: status ("success") and the id of the new
 * attachment resume.
 */
public class ResumeUpdateBean implements Serializable {
    private String status;
    private int id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
