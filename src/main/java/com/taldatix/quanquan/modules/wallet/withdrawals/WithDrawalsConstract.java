/*
 * Declares the two sides of the wallet screen: the view shows a balance given in fen and reacts to
 * an accepted withdrawal, and the presenter loads that balance and sends withdrawals.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * Contract of the wallet: the balance and a withdrawal of it to an Alipay account.
 */
public interface WithDrawalsConstract {
    interface View extends IBaseView<Presenter> {
        /**
         * The balance, in fen.
         */
        void setBalance(long balance);

        void withdrawSuccess();
    }

    interface Presenter extends IBasePresenter {
        void getWalletInfo();

        /**
         * value: the amount in yuan as typed.
         */
        void withdraw(String value, String account);
    }
}
