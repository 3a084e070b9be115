/*
 * Lifecycle contract for presenters: destroy is called when the owning screen is torn down.
 */
package com.obvelor.qxl.home.chooseprovince.contract;

public interface Presenter {
    void destroy();
}
