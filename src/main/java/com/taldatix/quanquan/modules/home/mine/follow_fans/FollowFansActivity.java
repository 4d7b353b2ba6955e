/*
 * Hosts the follow/fans screen: getFragment returns a FollowFansFragment built from the launching
 * intent's extras, so the user info and start page pass straight through, while componentInject
 * does nothing.
 */
package com.taldatix.quanquan.modules.home.mine.follow_fans;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class FollowFansActivity extends TSActivity{

    public static String EXTRA_USER_INFO = "user_info";


    @Override
    protected Fragment getFragment() {
        return createFollowFansFragment();
    }

    protected FollowFansFragment createFollowFansFragment(){
        return FollowFansFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }
}
