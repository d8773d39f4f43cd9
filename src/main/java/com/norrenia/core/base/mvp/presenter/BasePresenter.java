package com.norrenia.core.base.mvp.presenter;

/**
 * A screen's presenter: it is handed the screen's view while the view exists.
 */
public interface BasePresenter {

    void attachView(Object view);

    void detachView();
}
