/*
 * View contract for region-based screens, generic in T, the item type carried in region data and
 * pages, and E, the child type of each Region in the region list. Besides the data methods it has
 * separate hooks for loading, plain messages, errors, failures and empty results.
 */
package com.obvelor.qxl.home.universities.contract;

import com.obvelor.qxl.common.models.Region;
import com.obvelor.qxl.common.models.RegionData;
import com.obvelor.qxl.common.models.httpmodele.RegionPage;

import java.util.List;

public interface RegionView<T, E> {

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 显示区域数据
     */
    void showRegionData(RegionData<T> regionData);

    /**
     * Receives one page of T items wrapped in a RegionPage.
     */
    void showPage(RegionPage<T> page);

    void showMessage(String message);

    /**
     * 显示区域数据列表
     */
    void showRegions(List<Region<E>> collegeRegionList);

    /**
     * 显示错误信息
     */
    void showError(String err);

    /**
     * 显示空数据显示
     */
    void showEmpty(String empty);

    /**
     * 显示失败信息
     *
     * @param errorInfo 错误信息
     */
    void showFailure(String errorInfo);
}
