/*
 * Hands one value of type T to its receiver through callBack.
 */
package com.norrenia.modulecommon;

public interface ICallBack<T> {
    void callBack(T t);
}
