/*
 * Holds one group for display; the getters only read, and setLast sets the one field changed after
 * the bean is built, marking the strip's placeholder tile.
 */
package com.taldatix.quanquan.data.beans;

import java.io.Serializable;

/**
 * A group shown in the feed list's strip of recommended groups: its name and avatar. The strip's
 * last tile is a placeholder ({@link #isLast()}) with no group behind it.
 */
public class RecommendGroupListBean implements Serializable {
    /**
     * A fixed value, so serialized forms stay readable while the class keeps its fields.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String avatar;
    private boolean isLast;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
