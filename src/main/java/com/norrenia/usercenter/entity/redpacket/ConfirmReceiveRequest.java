package com.norrenia.usercenter.entity.redpacket;

/**
 * Confirms receipt of a WeChat withdrawal order with the package the order came with.
 */
public class ConfirmReceiveRequest {

    private String package_info;

    public ConfirmReceiveRequest(String package_info) {
        this.package_info = package_info;
    }
}
