/*
 * Declares one destroy hook, which ShareActivity calls from onDestroy through SharePresenter.
 */
package com.obvelor.qxl.home.share.contract;

public interface Presenter {
    void destroy();
}
