/*
 * Groups two lists of InfoTypeCatesBean. Both start empty, so a fresh instance never returns null
 * lists, but the setters keep whatever list is passed, null included, without copying it.
 */
package com.taldatix.quanquan.data.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The news channels: those the user subscribed (my_cates, in the user's order) and the others (more_cates).
 */
public class InfoTypeBean implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private List<InfoTypeCatesBean> my_cates = new ArrayList<>();
    private List<InfoTypeCatesBean> more_cates = new ArrayList<>();

    public List<InfoTypeCatesBean> getMy_cates() {
        return my_cates;
    }

    public void setMy_cates(List<InfoTypeCatesBean> my_cates) {
        this.my_cates = my_cates;
    }

    public List<InfoTypeCatesBean> getMore_cates() {
        return more_cates;
    }

    public void setMore_cates(List<InfoTypeCatesBean> more_cates) {
        this.more_cates = more_cates;
    }
}
