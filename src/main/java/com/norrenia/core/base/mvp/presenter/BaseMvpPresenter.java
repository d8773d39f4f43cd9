package com.norrenia.core.base.mvp.presenter;

/**
 * Presenter of a view of type V, held in mView while attached.
 */
public class BaseMvpPresenter<V> implements BasePresenter {

    protected V mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
