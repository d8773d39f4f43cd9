package com.norrenia.usercenter.entity.redpacket;

/**
 * The withdraw settings: coins for one yuan, the rules, and the user's coins.
 */
public class WithdrawSettingEntry {

    private int ratio;
    private String description;
    private long coins;

    public int getRatio() {
        return ratio;
    }

    public String getDescription() {
        return description;
    }

    public long getCoins() {
        return coins;
    }
}
