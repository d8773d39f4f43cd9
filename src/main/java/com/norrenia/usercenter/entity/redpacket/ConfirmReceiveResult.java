/*
 * The server's reply to a receipt confirmation: the order id and its status text.
 */
package com.norrenia.usercenter.entity.redpacket;

public class ConfirmReceiveResult {

    private long order_id;
    private String status;

    public long getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }
}
