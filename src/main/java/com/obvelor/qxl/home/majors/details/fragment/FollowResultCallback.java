/*
 * Applies the outcome of a follow toggle started by CollegeItemClickListener to the tapped college
 * and to the list.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.util.LoginHelper;

class FollowResultCallback implements LoginHelper.FollowCallback {
                final CollegeItemClickListener parent;
                final CollegeRecommend college;

                FollowResultCallback(CollegeItemClickListener parent, CollegeRecommend college) {
                    this.parent = parent;
                    this.college = college;
                }

                @Override
                public void onFollowChanged(boolean isFollow) {
                    // The reported state is written into the item before updateItem redraws it,
                    // and then loading is hidden.
                    college.setIs_follow(isFollow);
                    parent.fragment.updateItem(college);
                    parent.fragment.hideLoading2();
                }

                @Override
                public void onLimitReached() {
                    // Reaching the limit leaves the follow flag unchanged and only hides loading.
                    parent.fragment.hideLoading2();
                }
            }
