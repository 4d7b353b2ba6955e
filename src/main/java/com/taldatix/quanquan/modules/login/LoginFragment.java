/*
 * Runs the sign-in and sign-up forms in one layout, showing one at a time. Text watchers on every
 * field keep a filled flag per field. Each button's enabled state is recomputed from those flags
 * plus a busy flag that the presenter sets through setLogining, setRegistering or
 * setVerifyCodeBtEnabled, so the buttons react both to typing and to request state. Clicks read
 * the fields, trim all but the passwords and hand them to the presenter, whose callbacks show
 * errors or leave the screen.
 */
package com.taldatix.quanquan.modules.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.modules.guide.self.SelfFragment;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.imsdk.utils.common.DeviceUtils;

import java.util.concurrent.TimeUnit;

/**
 * 登录: the account (phone, email or user name) and the password. The button is on only when both
 * are filled, so an empty field sends nothing. 注册, reached from it: the phone, the code sent to it,
 * a user name and a password, its button on only when all four are filled; a new user goes on to
 * the self-introduction.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    private EditText mEtLoginAccount;
    private EditText mEtLoginPassword;
    private Button mBtLoginLogin;
    private TextView mTvErrorTip;

    /**
     * The filled flags mirror the fields. Together with the busy flags they are the only inputs to
     * updateLoginButton and updateRegisterButtons.
     */
    private boolean mAccountFilled;
    private boolean mPasswordFilled;
    /**
     * True between setLogining(true) and setLogining(false), keeping the login button off even
     * when both fields are filled.
     */
    private boolean mLogining;

    private View mLlLogin;
    private View mLlRegister;
    private EditText mEtRegisterPhone;
    private EditText mEtRegisterCode;
    private Button mBtRegisterCode;
    private EditText mEtRegisterName;
    private EditText mEtRegisterPassword;
    private Button mBtRegister;
    private TextView mTvRegisterErrorTip;

    private boolean mRegisterPhoneFilled;
    private boolean mRegisterCodeFilled;
    private boolean mRegisterNameFilled;
    private boolean mRegisterPasswordFilled;
    /**
     * Starts true, so the code button can be used as soon as a phone is typed. It is false from
     * the code request until the presenter's countdown finishes or the request fails.
     */
    private boolean mVerifyCodeAllowed = true;
    private boolean mRegistering;

    /**
     * Keeps the cursor of a phone field at the end of what was typed.
     */
    public static void setEditTextSelectionToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mEtLoginAccount = rootView.findViewById(R.id.et_login_account);
        mEtLoginPassword = rootView.findViewById(R.id.et_login_password);
        mBtLoginLogin = rootView.findViewById(R.id.bt_login_login);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        // textChanges emits the field's current text on subscribe, so the flags and the button
        // state are set at once, not only after the first keystroke. bindToLifecycle ends these
        // subscriptions with the fragment.
        RxTextView.textChanges(mEtLoginAccount)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    // The account is trimmed, so a field of only spaces counts as empty: for
                    // example, "  " leaves the button off.
                    mAccountFilled = !TextUtils.isEmpty(text.toString().trim());
                    updateLoginButton();
                });
        RxTextView.textChanges(mEtLoginPassword)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    // The password is not trimmed, so a password of spaces counts as filled and is
                    // sent as typed.
                    mPasswordFilled = !TextUtils.isEmpty(text.toString());
                    updateLoginButton();
                });
        // throttleFirst lets through the first click and drops any others within one second, so a
        // double tap sends one request.
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mBtLoginLogin);
                    // The old error is hidden before the new request; showErrorTips shows a new
                    // one if it fails.
                    mTvErrorTip.setVisibility(View.INVISIBLE);
                    mPresenter.login(mEtLoginAccount.getText().toString().trim(), mEtLoginPassword.getText().toString());
                });
        initRegisterView(rootView);
    }

    private void initRegisterView(View rootView) {
        mLlLogin = rootView.findViewById(R.id.ll_login);
        mLlRegister = rootView.findViewById(R.id.ll_register);
        mEtRegisterPhone = rootView.findViewById(R.id.et_register_phone);
        mEtRegisterCode = rootView.findViewById(R.id.et_register_code);
        mBtRegisterCode = rootView.findViewById(R.id.bt_register_code);
        mEtRegisterName = rootView.findViewById(R.id.et_register_name);
        mEtRegisterPassword = rootView.findViewById(R.id.et_register_password);
        mBtRegister = rootView.findViewById(R.id.bt_register);
        mTvRegisterErrorTip = rootView.findViewById(R.id.tv_register_error_tip);
        // These links only swap which form is visible; text typed in either form is kept.
        rootView.findViewById(R.id.tv_to_register).setOnClickListener(v -> showRegisterForm(true));
        rootView.findViewById(R.id.tv_to_login).setOnClickListener(v -> showRegisterForm(false));
        RxTextView.textChanges(mEtRegisterPhone)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mRegisterPhoneFilled = !TextUtils.isEmpty(text.toString().trim());
                    updateRegisterButtons();
                });
        RxTextView.textChanges(mEtRegisterCode)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mRegisterCodeFilled = !TextUtils.isEmpty(text.toString().trim());
                    updateRegisterButtons();
                });
        RxTextView.textChanges(mEtRegisterName)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mRegisterNameFilled = !TextUtils.isEmpty(text.toString().trim());
                    updateRegisterButtons();
                });
        RxTextView.textChanges(mEtRegisterPassword)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mRegisterPasswordFilled = !TextUtils.isEmpty(text.toString());
                    updateRegisterButtons();
                });
        // The phone is trimmed the same way its filled flag is, so what enabled the button is what
        // gets sent.
        RxView.clicks(mBtRegisterCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getRegisterVerifyCode(mEtRegisterPhone.getText().toString().trim()));
        RxView.clicks(mBtRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mBtRegister);
                    mTvRegisterErrorTip.setVisibility(View.INVISIBLE);
                    // Arguments follow the presenter's order (phone, name, password, code), which
                    // differs from the order the fields are declared in, where the code comes
                    // second.
                    mPresenter.register(mEtRegisterPhone.getText().toString().trim(), mEtRegisterName.getText().toString().trim(),
                            mEtRegisterPassword.getText().toString(), mEtRegisterCode.getText().toString().trim());
                });
    }

    private void showRegisterForm(boolean register) {
        mLlLogin.setVisibility(register ? View.GONE : View.VISIBLE);
        mLlRegister.setVisibility(register ? View.VISIBLE : View.GONE);
    }

    private void updateRegisterButtons() {
        // The code button needs a phone and no pending request or running countdown. For example,
        // after a code is sent it stays off for the whole countdown even though the phone is
        // filled.
        mBtRegisterCode.setEnabled(mRegisterPhoneFilled && mVerifyCodeAllowed);
        // The register button needs all four fields filled and no registration running.
        mBtRegister.setEnabled(mRegisterPhoneFilled && mRegisterCodeFilled && mRegisterNameFilled
                && mRegisterPasswordFilled && !mRegistering);
    }

    @Override
    protected void initData() {
    }

    private void updateLoginButton() {
        mBtLoginLogin.setEnabled(mAccountFilled && mPasswordFilled && !mLogining);
    }

    @Override
    public void loginSuccess() {
        // The host activity is finished after the home screen is started, so back does not return
        // to the login form.
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // An empty message hides the line. INVISIBLE rather than GONE keeps its space, so the form
        // does not jump.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setLogining(boolean logining) {
        mLogining = logining;
        // The label switches to its busy text and back, and the enabled state is recomputed with
        // the new flag.
        mBtLoginLogin.setText(logining ? R.string.login_ing : R.string.login);
        updateLoginButton();
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // The host activity is not finished here, unlike after login.
        SelfFragment.Companion.startSelfActivity(mActivity, authBean);
    }

    @Override
    public void showRegisterErrorTips(String error) {
        mTvRegisterErrorTip.setText(error);
        mTvRegisterErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setRegistering(boolean registering) {
        mRegistering = registering;
        mBtRegister.setText(registering ? R.string.register_ing : R.string.register);
        updateRegisterButtons();
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        // Stored rather than applied directly, because the button also depends on the phone being
        // filled.
        mVerifyCodeAllowed = enabled;
        updateRegisterButtons();
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        // Changes the text only; whether the button is on comes from setVerifyCodeBtEnabled.
        mBtRegisterCode.setText(text);
    }
}
