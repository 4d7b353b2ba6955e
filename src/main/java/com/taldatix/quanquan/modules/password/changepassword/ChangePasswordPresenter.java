/*
 * Checks a new password on the device, then asks the shared repository to change it and reports
 * the result to the view. Checks run in a fixed order: minimum length first, then a match with the
 * confirmation. The first failing check shows its hint and stops. The request's subscription goes
 * to addSubscription. Success shows a snack and then calls the view's success hook.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.repository.SharedRepository;

import javax.inject.Inject;

/**
 * Checks the new password, then sends it with the old one.
 */
public class ChangePasswordPresenter extends AppBasePresenter<ChangePasswordContract.View>
        implements ChangePasswordContract.Presenter {

    /**
     * Package-private so ChangePasswordPresenter_MembersInjector can assign it directly; it stays
     * null until field injection has finished.
     */
    SharedRepository mSharedRepository;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String surePassword) {
        // newPassword must not be null. The limit is read from resources on every call, so a new
        // value in password_min_length applies without code changes.
        if (newPassword.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            mRootView.showMessage(mContext.getString(R.string.password_toast_hint));
            return;
        }
        // Only runs once the length check has passed, so a password that is both too short and
        // mismatched shows only the length hint.
        if (!newPassword.equals(surePassword)) {
            mRootView.showMessage(mContext.getString(R.string.password_diffrent));
            return;
        }
        // An empty message is sent before the request so an earlier validation hint doesn't stay
        // next to the new result.
        mRootView.showMessage("");
        addSubscription(mSharedRepository.changePassword(oldPassword, newPassword)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.change_password_success));
                        mRootView.changePasswordSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's own message is shown as is, whatever the code.
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Errors that are not a server reply all get the same network hint.
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
