/*
 * Immutable pair of a resource id and its ReportType. Both fields are set once by the constructor
 * and have no setters, and the class is Serializable so it can be passed as one value.
 */
package com.taldatix.quanquan.data.beans.report;

import com.taldatix.quanquan.modules.report.ReportType;

import java.io.Serializable;

/**
 * What is reported: its id and its kind.
 */
public class ReportResourceBean implements Serializable {
    private String id;
    private ReportType type;

    public ReportResourceBean(String id, ReportType type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public ReportType getType() {
        return type;
    }
}
