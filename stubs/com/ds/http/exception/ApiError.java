package com.ds.http.exception;

/**
 * Stand-in for the maker's http library: an error of the server or the network, a code and a
 * message for the user.
 */
public class ApiError {

    private final int code;
    private final String msg;

    public ApiError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
