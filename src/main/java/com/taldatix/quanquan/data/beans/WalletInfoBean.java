/*
 * Two read-only values, balance and ratio, with getters only; nothing in the class sets them.
 */
package com.taldatix.quanquan.data.beans;

/**
 * The signed-in user's wallet as the server tells it: the balance (in fen) and how many points
 * one yuan is worth.
 */
public class WalletInfoBean {
    private long balance;
    private int ratio;

    public long getBalance() {
        return balance;
    }

    public int getRatio() {
        return ratio;
    }
}
