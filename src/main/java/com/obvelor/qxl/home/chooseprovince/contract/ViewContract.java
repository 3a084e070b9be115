/*
 * Marker type with no methods; ChooseProvincePresenter implements it.
 */
package com.obvelor.qxl.home.chooseprovince.contract;

public interface ViewContract {
}
