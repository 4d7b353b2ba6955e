/*
 * Shows one user's page from a UserInfoBean passed in the intent. startToPersonalCenter puts the
 * user into the intent, the activity hands the extras to newInstance as arguments, and initData
 * reads the user back and fills the views. Nothing is loaded from the network here.
 */
package com.taldatix.quanquan.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * 个人主页: a user's head picture, name, introduction and school, as the user who was tapped.
 */
public class PersonalCenterFragment extends TSFragment<IBasePresenter> {
    /**
     * Key shared by startToPersonalCenter and initData.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    /**
     * Opens the user's page.
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        // The cast needs UserInfoBean to implement Parcelable; otherwise it throws
        // ClassCastException.
        intent.putExtra(PERSONAL_CENTER_DATA, (Parcelable) userInfoBean);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.personal_center);
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        // Handles both missing arguments and a missing user the same way: the page keeps its
        // layout's defaults.
        UserInfoBean user = getArguments() == null ? null : getArguments().getParcelable(PERSONAL_CENTER_DATA);
        if (user == null) {
            return;
        }
        // An empty intro shows the placeholder text instead of a blank line.
        ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) mRootView.findViewById(R.id.iv_personal_head));
        ((TextView) mRootView.findViewById(R.id.tv_personal_name)).setText(user.getName());
        ((TextView) mRootView.findViewById(R.id.tv_personal_intro))
                .setText(TextUtils.isEmpty(user.getIntro()) ? getString(R.string.personal_center_no_intro) : user.getIntro());
        ((TextView) mRootView.findViewById(R.id.tv_personal_college)).setText(user.getCollege());
    }
}
