/*
 * Presenter operations of the school selection screen: fetch regions for a school type, and load
 * colleges or middle schools for a region id.
 */
package com.obvelor.qxl.me.selectuniversity.mvp.contract;

import com.obvelor.qxl.common.db.models.Regisions;

import java.util.List;

public interface RegionSelectContract {

    List<Regisions> getRegions(int type);

    void showRegions(List<Regisions> regions);

    void loadColleges(int regionId);

    void loadMiddleSchools(int regionId);

    void detach();

}
