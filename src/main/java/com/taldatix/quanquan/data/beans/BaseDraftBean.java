package com.taldatix.quanquan.data.beans;

/**
 * Common type of the drafts shown in the draft box: answers, questions and posts.
 */
public class BaseDraftBean {
}
