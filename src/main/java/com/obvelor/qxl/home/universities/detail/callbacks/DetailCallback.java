/*
 * Callback that delivers a loaded university detail or an error message.
 */
package com.obvelor.qxl.home.universities.detail.callbacks;

import com.obvelor.qxl.common.models.UniversityDetail;

public interface DetailCallback {

    void showDetail(UniversityDetail detail);

    void showError(String error);
}
