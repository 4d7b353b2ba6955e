/*
 * A circle type with its id, name and list of Group entries, each Group holding a circle's id,
 * name and avatar; both classes have getters only.
 */
package com.taldatix.quanquan.data.beans.circle;

import java.util.List;

/**
 * A circle type with its circles ("groups"), as the category lists show them.
 */
public class CircleAllBean {
    private int id;
    private String name;
    private List<Group> groups;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list as held, not a copy, so changes to it show in this object.
     */
    public List<Group> getGroups() {
        return groups;
    }

    /**
     * A circle: its name and avatar address.
     */
    public static class Group {
        private int id;
        private String name;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
