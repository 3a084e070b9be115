/*
 * Presenter for the region screen; it keeps the RegionModel it is given and creates a
 * RegionService that refers back to it through the RegionView interface. loadRegions builds a
 * fixed list of five RegionData entries in a local variable.
 */
package com.obvelor.qxl.home.region.api;

import com.obvelor.qxl.common.models.RegionData;
import com.obvelor.qxl.home.region.model.RegionModel;
import com.obvelor.qxl.home.region.contract.RegionListener;
import com.obvelor.qxl.home.region.contract.RegionRepository;
import com.obvelor.qxl.home.region.contract.RegionView;

import java.util.ArrayList;
import java.util.List;

public class RegionPresenter implements RegionView, RegionListener {

    private RegionModel model;

    private RegionRepository service;

    public RegionPresenter(RegionModel model) {
        this.model = model;
        // The service receives this presenter while the constructor is still running, so it must
        // not call back into it during its own construction.
        this.service = new RegionService(this);
    }


    //------------------------------------  RegionListener
    @Override
    public void loadRegions() {
        // Each entry is built from an int, a region name and a second int; two entries share the
        // first value 4.
        List<RegionData> rs =  new ArrayList<>();
        rs.add(new RegionData(1, "北京", 3));
        rs.add(new RegionData(2, "福建", 11));
        rs.add(new RegionData(3, "西藏", 2));
        rs.add(new RegionData(4, "上海", 19));
        rs.add(new RegionData(4, "四川", 5));
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onRegionSelected(int position) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
