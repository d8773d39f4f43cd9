package com.norrenia.usercenter.api.requestbody;

/**
 * A withdrawal: how many coins, to which kind of account.
 */
public class WithdrawRequest {

    private long coins;
    private int type;

    public WithdrawRequest(long coins, int type) {
        this.coins = coins;
        this.type = type;
    }
}
