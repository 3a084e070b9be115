/*
 * Empty interface that SharePresenter implements, with no methods declared.
 */
package com.obvelor.qxl.home.share.contract;

public interface ShareContract {
}
