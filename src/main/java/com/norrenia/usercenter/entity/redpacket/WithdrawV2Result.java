package com.norrenia.usercenter.entity.redpacket;

/**
 * A WeChat withdrawal order, waiting for the user to confirm receipt.
 */
public class WithdrawV2Result {

    private long order_id;
    private String package_info;

    public long getOrder_id() {
        return order_id;
    }

    public String getPackage_info() {
        return package_info;
    }
}
