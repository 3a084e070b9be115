/*
 * Builds a major list from the local database. It looks up the given major ids, collects the
 * distinct major type ids those majors reference, and then looks up those types too. Both lists go
 * to the fragment in one MajorList. An empty major lookup is reported through the fragment's
 * showError with the list-empty message and code 30003.
 */
package com.obvelor.qxl.home.universities.openmajor.presenter.impl;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.home.universities.openmajor.fragments.OpenMajorFragment;
import com.obvelor.qxl.home.universities.openmajor.presenter.contract.LocalMajorSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalMajorLoader implements LocalMajorSource {
    /**
     * The fragment that supplies the error string and receives either showError or showMajorList.
     */
    private OpenMajorFragment activity;

    public LocalMajorLoader(OpenMajorFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void loadMajors(int positon, String[] majorIds) {
        String message = activity.getString(R.string.error_list_empty);
        if (activity != null) {
            // queryWhereInBatched matches rows whose "id" column is one of majorIds.
            List<MajorDao> sMajors = DbManager.getInstance().queryWhereInBatched(MajorDao.class, "id", majorIds);
            if (sMajors != null && !sMajors.isEmpty()) {
                // collect each distinct major type id once
                Map<String, String> mapping = new HashMap();
                // Collects each distinct type id followed by a comma, in first-seen order.
                StringBuilder typeSB = new StringBuilder();
                for (MajorDao sMajor : sMajors) {
                    // The map serves only as a seen set. For majors with type ids 3, 3 and 7, the
                    // builder ends up holding "3,7,".
                    if (!mapping.containsKey(String.valueOf(sMajor.getMajor_type_id()))) {
                        mapping.put(String.valueOf(sMajor.getMajor_type_id()), String.valueOf(sMajor.getMajor_type_id()));
                        typeSB.append(sMajor.getMajor_type_id() + ",");
                    }
                }

                if (mapping != null && mapping.isEmpty()) {
                    activity.showError(message, 30003);
                    return;
                }
                // String.split drops trailing empty strings, so "3,7," becomes {"3", "7"}, with no
                // empty id at the end.
                String[] typeIds = typeSB.toString().split(",");

                List<MajorTypeDao> sMajorTypes = DbManager.getInstance().queryWhereInBatched(MajorTypeDao.class, "id", typeIds);
                if (sMajorTypes == null || sMajorTypes.isEmpty()) {
                    activity.showError(message, 30003);
                }

                // The majors are passed on even when the type lookup came back empty.
                MajorList majorList = new MajorList();
                majorList.setMajor_types(sMajorTypes);
                majorList.setMajors(sMajors);

                activity.showMajorList(majorList);
            } else {
                activity.showError(message, 30003);
            }
        }

    }
}
