/*
 * Contract for starting the load of one major's details by its id.
 */
package com.obvelor.qxl.home.majors.details.presenter.contract;

public interface MajorDetailPresenter {
    void loadMajorDetail(int majorId);
}
