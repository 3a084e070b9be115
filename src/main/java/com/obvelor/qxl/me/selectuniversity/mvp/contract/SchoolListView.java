/*
 * Receiver for the outcome of a middle-school list request: either the list or an error message.
 */
package com.obvelor.qxl.me.selectuniversity.mvp.contract;

import com.obvelor.qxl.common.models.MiddleSchool;

import java.util.List;

public interface SchoolListView {
    void showError(String error);

    void showMiddleSchools(List<MiddleSchool> schools);
}
