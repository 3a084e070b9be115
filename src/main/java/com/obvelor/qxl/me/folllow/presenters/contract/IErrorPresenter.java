package com.obvelor.qxl.me.folllow.presenters.contract;

/**
 * Errors a follow list presenter may be told about.
 */
public interface IErrorPresenter {
    void onLoadError(String message);

    void onActionError(String message);
}
