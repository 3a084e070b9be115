/*
 * Callbacks for choosing majors by position, by range or by a department and major id pair, for
 * dropping a pair, and for clearing the whole selection.
 */
package com.obvelor.qxl.home.majors.findmajor.view.listener;

public interface MajorSelectionListener {
    void onSelect(int position);

    void onRangeSelect(int startMajor, int endMajor);

    void onSelectPair(String departmentId, String majorId);

    void onDeselectPair(String departmentId, String majorId);

    void onReset();
}
