/*
 * Holds the counts shown for the signed-in user as read-only values. Nothing in this class sets
 * them, so they stay as the data that filled them: a missing number is 0 and a missing grade is
 * null.
 */
package com.taldatix.quanquan.data.beans;

/**
 * The numbers of the signed-in user's page: whom they follow, their fans and friends (both follow
 * each other), the fans and friends not seen yet, their points and grade and how complete their
 * resume is, in percent.
 */
public class UserCountBean {
    private int following;
    private int followers;
    private int friends;
    private int new_followers;
    private int new_friends;
    private int points;
    private String grade;
    /**
     * Kept as given; nothing here checks that it lies between 0 and 100.
     */
    private int resume_percent;

    public int getFollowing() {
        return following;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFriends() {
        return friends;
    }

    public int getNew_followers() {
        return new_followers;
    }

    public int getNew_friends() {
        return new_friends;
    }

    public int getPoints() {
        return points;
    }

    public String getGrade() {
        return grade;
    }

    public int getResume_percent() {
        return resume_percent;
    }
}
