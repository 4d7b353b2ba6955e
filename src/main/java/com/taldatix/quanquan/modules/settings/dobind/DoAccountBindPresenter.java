/*
 * Drives the phone-binding screen: it checks input, requests an SMS code, runs a 60 second resend
 * countdown on the view's button, and binds the new phone. Every repository call is an Rx
 * subscription passed to addSubscription, and its callbacks report back through mRootView. A
 * successful bind also writes the phone into the locally stored user record. The injected fields
 * are set after the constructor runs, so they must not be used during construction. onDestroy
 * cancels the countdown timer.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import android.os.CountDownTimer;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;
import com.zhiyicx.common.mvp.BasePresenter;
import com.zhiyicx.common.utils.RegexUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 重新绑定账号
 */
public class DoAccountBindPresenter extends BasePresenter<DoAccountBindContract.View>
        implements DoAccountBindContract.Presenter{
    @Inject
    DataRepository userRepository;
    @Inject
    VerifyCodeRepository verifyCodeRepository;
    @Inject
    UserInfoRepository phoneRepository;
    @Inject
    LocalDataSource userInfoDao;
    /**
     * Delay in milliseconds between the bind success snack and the BindPhoneSuccess callback,
     * which is 2000 ms.
     */
    public static final int NETWORK_RETRY_DELAY_MILLIS = 2000;
    /**
     * 验证码倒计时
     */
    public static final int COUNTDOWN_MILLIS = 60 * 1000;
    /**
     * Field initializers run in textual order, so this value is already 60000 when
     * mVerifyCodeTimer is built below. Changing it after construction does not affect the timer.
     */
    private int countDownMillis = COUNTDOWN_MILLIS;

    @Inject
    public DoAccountBindPresenter(DoAccountBindContract.View rootView) {
        super(rootView);
    }

    /**
     * Counts down from countDownMillis in 1000 ms ticks. It is started only after a code request
     * succeeds.
     */
    CountDownTimer mVerifyCodeTimer = new CountDownTimer(countDownMillis, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown, truncated by integer division: 45300 ms left displays as 45
            // followed by the suffix string.
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + mContext.getString(R.string.second_login));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its send label once the 60 seconds are up.
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    /**
     * 获取验证码
     */
    @Override
    public void getVertifyCode(String phone, String code) {
        // Both arguments go through isPhoneInvalid. The || short-circuits, so at most one hint is
        // shown, and nothing is sent when either check fails.
        if (isPhoneInvalid(code) || isPhoneInvalid(phone)) {
            return;
        }
        // The button stays disabled until the countdown finishes or the request fails or errors.
        mRootView.setVerifyCodeBtEnabled(false);
        Subscription subscribe = verifyCodeRepository
                .getNewVerifyCodeByPhone(code, phone)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mVerifyCodeTimer.start();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the countdown never starts, so the button is re-enabled here
                        // right away.
                        mRootView.showMessage(message);
                        mRootView.setVerifyCodeBtEnabled(true);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setVerifyCodeBtEnabled(true);
                    }
                });
        // Runs straight after subscribing, not after the response arrives, and clears any earlier
        // hint message.
        mRootView.showMessage("");
        addSubscription(subscribe);
    }

    /**
     * 绑定手机
     */
    @Override
    public void bindPhone(String phone, String code) {
        // The code's length is checked before the phone. With a null code, code.length() throws a
        // NullPointerException.
        if (isVerifyCodeInvalid(code) || isPhoneInvalid(phone)) {
            return;
        }

        Subscription subscribe = phoneRepository.bindNewPhone(phone, code).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // 成功的话，把这部分的信息更新
                UserInfoBean userSelf = userInfoDao.getUserInfoById(AppApplication.getMyUserId());
                // Keeps the local cached user in step with the server by storing the newly bound
                // phone under the current user id.
                userSelf.setPhone(phone);
                userInfoDao.saveUserInfo(userSelf);
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                // Shows the success snack first, then calls BindPhoneSuccess on the view after
                // 2000 ms.
                Observable.timer(NETWORK_RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long date) {
                                mRootView.BindPhoneSuccess();
                            }
                        });
            }

            @Override
            protected void onFailure(String message, int code) {
                // The base handling runs first, then the server's message is shown as an error
                // snack.
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        });
        addSubscription(subscribe);
    }

    @Override
    public boolean outLogin() {
        // Clears both the stored auth and the third-party auth, then always returns true.
        userRepository.clearAuthBean();
        userRepository.clearThridAuth();
        return true;
    }

    /**
     * 电话号是否有效
     *
     * @param phone 电话号
     * @return true：无效
     */
    private boolean isPhoneInvalid(String phone) {
        // RegexUtils.isMobileExact decides validity. The result is inverted, so true means
        // invalid, and an invalid number also shows a hint.
        boolean phoneInvalid = !RegexUtils.isMobileExact(phone);
        if (phoneInvalid) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
        }

        return phoneInvalid;
    }

    /**
     * 验证码是否有效
     *
     * @param code 验证码
     */
    private boolean isVerifyCodeInvalid(String code) {
        // The minimum length comes from an integer resource. Any shorter code counts as invalid
        // and shows the input hint.
        boolean verifyCodeInvalid = code.length() < mContext.getResources().getInteger(R.integer.vertiry_code_min_lenght);
        if (verifyCodeInvalid) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
        }
        return verifyCodeInvalid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from updating the view after the presenter
        // is destroyed.
        if (mVerifyCodeTimer != null) {
            mVerifyCodeTimer.cancel();
        }
    }
}
