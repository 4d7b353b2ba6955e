/*
 * Form with three password fields and a sure button. The button's enabled state follows the three
 * fields together, and clicks pass the raw text to the presenter. Messages appear in the error
 * line, and success closes the screen.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.edittext.PasswordDelEditText;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 修改密码: the old password, the new one and the new one again; sure is enabled when all three are
 * filled in.
 */
public class ChangePasswordFragment extends TSFragment<ChangePasswordContract.Presenter>
        implements ChangePasswordContract.View {

    private PasswordDelEditText mEtOldPassword;
    private PasswordDelEditText mEtNewPassword;
    private PasswordDelEditText mEtSurePassword;
    private Button mBtSure;
    private TextView mTvErrorTip;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.change_password);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mEtOldPassword = rootView.findViewById(R.id.et_old_password);
        mEtNewPassword = rootView.findViewById(R.id.et_new_password);
        mEtSurePassword = rootView.findViewById(R.id.et_sure_new_password);
        mBtSure = rootView.findViewById(R.id.bt_sure);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        // combineLatest waits for a value from each field. textChanges emits the current text on
        // subscribe, so the button state is set at once. Nothing is trimmed, so spaces count as
        // filled.
        Observable.combineLatest(RxTextView.textChanges(mEtOldPassword), RxTextView.textChanges(mEtNewPassword),
                RxTextView.textChanges(mEtSurePassword),
                (oldPassword, newPassword, surePassword) -> !TextUtils.isEmpty(oldPassword)
                        && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(surePassword))
                .compose(bindToLifecycle())
                .subscribe(filled -> mBtSure.setEnabled(filled));
        // Clicks within a second of the first are dropped, so a double tap sends one request.
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.changePassword(mEtOldPassword.getText().toString(),
                        mEtNewPassword.getText().toString(), mEtSurePassword.getText().toString()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String message) {
        // An empty message hides the line, with INVISIBLE keeping its space; the old text is left
        // in place.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void changePasswordSuccess() {
        // Finishing the host activity returns to the previous screen.
        mActivity.finish();
    }
}
