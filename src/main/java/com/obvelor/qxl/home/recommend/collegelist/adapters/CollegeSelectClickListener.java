/*
 * Handles a tap on a college row's selection control. After a login check, it reports the row to
 * the adapter's listener, then flips the item's is_selected flag and mirrors it on the holder's
 * majorRate view. The row position and the data index are captured at bind time and kept apart:
 * the listener methods take the row position, while colleges is indexed by posInData.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.util.LoginHelper;

class CollegeSelectClickListener implements View.OnClickListener {
    final RecommendCollegeListAdapter this_;
    final int val$position;
    final int val$posInData;
    final RecyclerView.ViewHolder val$vh;

    CollegeSelectClickListener(RecommendCollegeListAdapter this$, int i, int i2, RecyclerView.ViewHolder holder) {
        this_ = this$;
        val$position = i;
        val$posInData = i2;
        val$vh = holder;
    }


    @Override
    public void onClick(View view) {
        // Nothing happens without a listener, or when requireLogin, called with true, returns
        // false.
        if (this_.listener != null && LoginHelper.requireLogin(this_.activity, true)) {
            if (this_.activity != null) {
                this_.activity.showLoadingDialog();
            }
            // The listener is called before the flag flips, so it runs while the item still holds
            // its old selected state.
            this_.listener.onCollegeUpdated(val$position, this_.findCollegePosition(val$position), this_.hasIndex(val$position), ((CollegeRecommend) this_.colleges.get(val$posInData)).getBatch(), this_.getIndex(val$position));
            if (((CollegeRecommend) this_.colleges.get(val$posInData)).is_selected()) {
                ((CollegeRecommend) this_.colleges.get(val$posInData)).setIs_selected(false);
                ((RecommendCollegeListAdapter.ViewHolderCollege) val$vh).majorRate.setSelected(false);
                return;
            }
            ((CollegeRecommend) this_.colleges.get(val$posInData)).setIs_selected(true);
            ((RecommendCollegeListAdapter.ViewHolderCollege) val$vh).majorRate.setSelected(true);
        }
    }
}
