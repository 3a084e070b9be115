/*
 * Looks up a region by id through DbManager and hands the result to the attached RecommendView.
 * The result is a CallbackResult of name and id, or null if no row matches.
 */
package com.obvelor.qxl.home.recommend.college.regionlookup;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.home.recommend.college.activities.RecommendView;
import com.obvelor.qxl.home.recommend.college.regioncontract.RegionLoader;

public class RegionLookupPresenter implements RegionLoader {

    private RecommendView view;

    public RegionLookupPresenter(RecommendView view) {
        this.view = view;
    }

    @Override
    public void loadRegion(int region_id) {
        if (view != null) {
            // The int id becomes a string key for findById; for example, 14 becomes "14".
            Regisions regisions = DbManager.getInstance().findById(Regisions.class, region_id + "");
            if (regisions == null) {
                // A missing row is still reported, as null, so showRegion must accept null.
                view.showRegion(null);
            } else {
                CallbackResult callbackResult = new CallbackResult();
                callbackResult.setName(regisions.getLocal_name());
                callbackResult.setId((int) regisions.getRegion_id());
                view.showRegion(callbackResult);

            }
        }
    }
}
