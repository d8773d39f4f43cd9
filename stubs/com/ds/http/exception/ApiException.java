package com.ds.http.exception;

/**
 * Stand-in for the maker's http library: the exception that carries an ApiError.
 */
public class ApiException extends Exception {

    private final ApiError error;

    public ApiException(ApiError error) {
        super(error.getMsg());
        this.error = error;
    }

    public int getCode() {
        return error.getCode();
    }
}
