/*
 * Chooses the repository call ReportPresenter makes; TOPIC is served by that switch's default
 * case.
 */
package com.taldatix.quanquan.modules.report;

/**
 * The kinds of things a user can report.
 */
public enum ReportType {
    INFO,
    DYNAMIC,
    QA,
    QA_ANSWER,
    CIRCLE,
    CIRCLE_POST,
    CIRCLE_COMMENT,
    COMMENT,
    USER,
    TOPIC
}
