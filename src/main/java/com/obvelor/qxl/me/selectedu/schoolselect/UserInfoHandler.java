/*
 * Fills the education form from the logged-in user stored by LoginHelper when message 0 arrives,
 * running on the Looper thread the handler was created on. Stored ids are looked up in the local
 * database to get display names, entrance years are parsed to ints and given a 年 suffix, and the
 * branch is mapped to its BranchType label. Most fields that are missing or fail to parse are
 * skipped, but the grades are passed to the view as stored.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import android.os.Handler;
import android.os.Message;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.util.LoginHelper;

class UserInfoHandler extends Handler {

    final SelectEduPresenter presenter;

    UserInfoHandler(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Skips the whole update once the presenter has been released and its view nulled.
                if (presenter.view != null) {
                    User user = LoginHelper.getUser(presenter.view.getActivity());
                    String text = "";
                    if (user != null) {
                        String middleSchoolId = user.getMiddle_school_id();
                        // The middle school id is looked up as a CollegeDao row, and a match shows
                        // its name in the high-school field.
                        CollegeDao college = DbManager.getInstance().findById(CollegeDao.class, middleSchoolId);
                        if (college != null) {
                            text = college.getCollege_name();
                            presenter.view.openPage(text, college.getCollege_id());
                        }

                        text = user.getMiddle_entrance_time();
                        int entranceTime = -1;
                        try {
                            // A null or non-numeric time leaves entranceTime at -1, so the field
                            // is not set; "2015" gives 2015 and the text "2015年".
                            entranceTime = Integer.valueOf(text);
                        } catch (Exception e) {
                        }
                        if (entranceTime != -1) {
                            if (text != null && !text.endsWith("年") && !"-1".equals(text))
                                text += "年";
                            presenter.view.setHsEnterTime(text, entranceTime);
                        }

                        text = user.getCollege_entrance_time();
                        entranceTime = -1;
                        try {
                            entranceTime = Integer.valueOf(text);
                        } catch (Exception e) {
                        }
                        if (entranceTime != -1) {
                            if (text != null && !text.endsWith("年") && !"-1".equals(text))
                                text += "年";
                            presenter.view.setUniEnterTime(text, entranceTime);
                        }

                        text = user.getCollege_grade();
                        // College grade is passed as stored, even when null, with index 0.
                        presenter.view.setUniGrade(text, 0);

                        try {
                            // A numeric middle school id reopens the high-school field with the
                            // stored school name, replacing the database name shown earlier; a
                            // non-numeric id skips this.
                            int idd = Integer.parseInt(user.getMiddle_school_id());
                            presenter.view.openPage(user.getMiddle_school_name(), idd);
                        } catch (Exception e) {

                        }
                        text = user.getMiddle_grade();
                        // Middle grade is passed as stored, with index -1.
                        presenter.view.setHsGrade(text, -1);

                        int branch = user.getBranch();
                        // Only ART or SCIENT values set the branch; any other stored value leaves
                        // the field as it was.
                        if (branch == BranchType.ART.getStateInt()) {
                            presenter.view.setBranch(BranchType.ART.getState(), BranchType.ART.getStateInt());
                        } else if (branch == BranchType.SCIENT.getStateInt()) {
                            presenter.view.setBranch(BranchType.SCIENT.getState(), BranchType.SCIENT.getStateInt());
                        }

                        // The college id is turned into a string for the lookup, and no match
                        // leaves the university field unset.
                        CollegeDao school = DbManager.getInstance().findById(CollegeDao.class, "" + user.getCollege_detail_id());
                        if (school != null) {
                            text = school.getCollege_name();
                            presenter.view.setUniversity(text, school.getCollege_id());
                        }

                        text = user.getCollege_entrance_time();
                        entranceTime = -1;
                        try {
                            entranceTime = Integer.valueOf(text);
                        } catch (Exception e) {
                        }
                        // Unlike the earlier block, this one updates the university entrance field
                        // whatever the parse result, passing -1 and the raw text, possibly null,
                        // when parsing fails.
                        if (text != null && !text.endsWith("年") && !"-1".equals(text))
                            text += "年";
                        presenter.view.setUniEnterTime(text, entranceTime);

                        text = user.getCollege_grade();
                        // The major is looked up by id and shown with its stored name and id when
                        // found.
                        MajorDao major = DbManager.getInstance().findById(MajorDao.class, "" + user.getMajor_id());
                        if (major != null) {
                            presenter.view.setMajor(major.getName(), major.getId());
                        }

                    }
                }
                break;
            default:
                break;
        }

    }
}
