package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * The colleges a new user picks their school from in the self-introduction.
 */
public class CollegesBean {
    private List<CollegeListBean> college;

    public List<CollegeListBean> getCollege() {
        return college;
    }

    public static class CollegeListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
