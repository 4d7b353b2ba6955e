/*
 * Presenter of the wallet screen: it asks the repository for the wallet info and passes its
 * balance to the view, and it sends withdrawals after turning the typed yuan into fen. A
 * withdrawal the server accepts clears the amount field and reloads the balance. A refusal shows
 * the server's message, and any other error shows a fixed one. Each request is registered with
 * addSubscription.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.WalletInfoBean;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 钱包：shows the balance and asks the server to withdraw an amount of it; the server checks the
 * amount and the account.
 */
public class WithdrawalsPresenter extends BasePresenter<WithDrawalsConstract.View> implements WithDrawalsConstract.Presenter {

    @Inject
    UserInfoRepository tokenRepository;
    @Inject
    ExchangeRepositoryFactory userRepository;

    @Inject
    public WithdrawalsPresenter(WithDrawalsConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void getWalletInfo() {
        addSubscription(userRepository.getWalletInfo()
                .subscribe(new BaseSubscriber<WalletInfoBean>() {
                    @Override
                    protected void onSuccess(WalletInfoBean data) {
                        mRootView.setBalance(data.getBalance());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void withdraw(String value, String account) {
        // When handleTouristControl returns true, nothing is shown and no request is sent.
        if (handleTouristControl()) {
            return;
        }
        mRootView.showSnackLoadingMessage("提现申请提交中");
        addSubscription(userRepository.withdraw(toFen(value), account)
                .subscribe(new BaseSubscriber<WithdrawalsListBean>() {
                    @Override
                    protected void onSuccess(WithdrawalsListBean data) {
                        mRootView.showSnackSuccessMessage("提现申请已提交");
                        mRootView.withdrawSuccess();
                        // Reloads the balance so the view shows the server's figure after the
                        // withdrawal.
                        getWalletInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage("提现申请失败");
                    }
                }));
    }

    /**
     * The typed yuan in fen; 0 when it is no number, which the server refuses.
     */
    private static long toFen(String yuan) {
        try {
            // movePointRight(2) moves the decimal point, so "12.34" gives 1234 and " 5 " gives
            // 500. longValue drops any further fraction, so "1.239" gives 123. An empty or
            // non-numeric string throws NumberFormatException and yields 0.
            return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
