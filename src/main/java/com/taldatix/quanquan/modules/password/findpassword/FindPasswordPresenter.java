/*
 * Runs password recovery in two requests: it sends a code to a valid phone and then resets the
 * password with that code. One CountDownTimer, shared by the requests and the view, blocks
 * re-sending for 60 seconds after a code is sent. It is started only on a successful send and
 * cancelled in onDestroy. Both actions check the input first; the first failing check shows its
 * hint and no request is made.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import android.os.CountDownTimer;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.zhiyicx.common.mvp.BasePresenter;
import com.zhiyicx.common.utils.RegexUtils;

import javax.inject.Inject;

/**
 * 找回密码: sends the code to the phone of the account, then sets the new password with it.
 */
public class FindPasswordPresenter extends BasePresenter<FindPasswordContract.View>
        implements FindPasswordContract.Presenter {

    SharedRepository sharedRepository;
    DataRepository dataRepository;

    /**
     * 验证码倒计时
     */
    public static final int COUNTDOWN_MILLIS = 60 * 1000;

    /**
     * Made with the presenter but started only after a successful send. It reads mRootView and
     * mContext when it fires, so they are set by then. One tick per second: at 59 000 ms left the
     * button shows 59 followed by second_login.
     */
    CountDownTimer mVerifyCodeTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + mContext.getString(R.string.second_login));
        }

        // Gives back the button and its default text; this is the only way the button comes back
        // after a successful send.
        @Override
        public void onFinish() {
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    /**
     * The button is disabled and loading shown before the request, so no second send starts while
     * one is pending. Both failure paths undo this at once; success keeps the button disabled and
     * hands it to the timer.
     */
    @Override
    public void getVertifyCode(String phone) {
        if (isPhoneInvalid(phone)) {
            return;
        }
        mRootView.showMessage("");
        mRootView.setVerifyCodeBtEnabled(false);
        mRootView.setVerifyCodeLoading(true);
        addSubscription(sharedRepository.getMemberVertifyCode(phone)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setVerifyCodeLoading(false);
                        mVerifyCodeTimer.start();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Checks run in order: phone, then code length, then password length. For example, a valid
     * phone with a short code shows only the code hint. The limits come from resources, and null
     * arguments are not accepted.
     */
    @Override
    public void findPassword(String phone, String verifyCode, String password) {
        if (isPhoneInvalid(phone)) {
            return;
        }
        if (verifyCode.length() < mContext.getResources().getInteger(R.integer.vertiry_code_min_lenght)) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        if (password.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            mRootView.showMessage(mContext.getString(R.string.password_toast_hint));
            return;
        }
        mRootView.showMessage("");
        addSubscription(sharedRepository.findPasswordV2(phone, verifyCode, password)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.find_password_success));
                        mRootView.findPasswordSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Shows the phone hint itself, so callers only need to return when it answers true.
     */
    private boolean isPhoneInvalid(String phone) {
        boolean phoneInvalid = !RegexUtils.isMobileExact(phone);
        if (phoneInvalid) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
        }
        return phoneInvalid;
    }

    /**
     * Cancelling the timer stops ticks and onFinish from reaching a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mVerifyCodeTimer.cancel();
    }
}
