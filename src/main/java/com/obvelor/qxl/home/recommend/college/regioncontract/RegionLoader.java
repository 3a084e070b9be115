package com.obvelor.qxl.home.recommend.college.regioncontract;

/**
 * 省市地区操作接口
 */
public interface RegionLoader {
    /**
     * 按地区编号加载地区信息
     */
    void loadRegion(int region_id);
}
