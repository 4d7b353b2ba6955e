/*
 * Shows the signed-in user's phone on the bind row, or the not_bind text when none is bound.
 * Tapping the row opens UpAccountBindActivity with the bind state and the user. Both paths read
 * the current login through currentUser, which yields null when nobody is signed in.
 */
package com.taldatix.quanquan.modules.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.settings.upbind.UpAccountBindActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

import java.util.concurrent.TimeUnit;

/**
 * The signed-in account: its bound phone, which the phone row changes (UpAccountBindActivity, then
 * DoAccountBindActivity).
 */
public class AccountManagementFragment extends TSFragment {

    private CombinationButton mBtBindPhone;

    @Override
    protected String setCenterTitle() {
        return getString(R.string.account_manager);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_account_management;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mBtBindPhone = rootView.findViewById(R.id.bt_bind_phone);
        // throttleFirst keeps only the first tap in each second, so a double tap opens one screen.
        // bindToLifecycle drops the subscription with the fragment's lifecycle.
        RxView.clicks(mBtBindPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    UserInfoBean user = currentUser();
                    Intent intent = new Intent(mActivity, UpAccountBindActivity.class);
                    Bundle bundle = new Bundle();
                    // True only for a signed-in user whose phone is non-empty; the user itself may
                    // be put as null.
                    bundle.putBoolean("bundle_bind_state", user != null && !TextUtils.isEmpty(user.getPhone()));
                    bundle.putParcelable("bundle_bind_data", user);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
    }

    @Override
    protected void initData() {
        UserInfoBean user = currentUser();
        String phone = user == null ? null : user.getPhone();
        // Read once per initData call, so a changed phone appears only when initData runs again.
        mBtBindPhone.setRightText(TextUtils.isEmpty(phone) ? getString(R.string.not_bind) : phone);
    }

    private static UserInfoBean currentUser() {
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        return auth == null ? null : auth.getUser();
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
