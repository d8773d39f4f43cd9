/*
 * Delivers the data of a successful load to onSuccess.
 */
package com.norrenia.modulecommon.community.model;

public interface IDataCallBack<T> {
    void onSuccess(T data);
}
