/*
 * Row data for the detail list: the adapter reads content as HTML text, and an optional
 * UniversityDetail can be carried along with it.
 */
package com.obvelor.qxl.home.universities.detail.widget.models;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.UniversityDetail;

public class UniversityDetailModel extends BaseItem {
    private UniversityDetail universityDetail = null;
    /**
     * Defaults to empty, so an unset row renders as blank text rather than null.
     */
    private String content = "";

    public UniversityDetail getUniversityDetail() {
        return universityDetail;
    }

    public void setUniversityDetail(UniversityDetail universityDetail) {
        this.universityDetail = universityDetail;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
