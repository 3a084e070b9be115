/*
 * Declares no methods; RegionPresenter implements it so RegionService can hold it.
 */
package com.obvelor.qxl.home.region.contract;

public interface RegionView {
}
