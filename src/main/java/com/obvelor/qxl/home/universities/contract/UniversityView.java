/*
 * Callbacks from the data layer to the presenter, with T as the item type of a remote college
 * page. There is one callback per kind of result (remote page, local college list, region list,
 * search matches) and several for problems. UniversityModel picks which problem callback fires:
 * showFailure for local page queries, empty search text and the college-list call, showToast for
 * search exceptions, showError for remote college pages, and showRegionError for the remote region
 * list.
 */
package com.obvelor.qxl.home.universities.contract;

import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.httpmodele.RegionPage;

import java.util.List;

public interface UniversityView<T, E> {

    void hideLoading();

    void showCollegePage(RegionPage<T> result);

    /**
     * 显示警告信息
     *
     * @param msg 警告信息
     */
    void showWarning(String msg);

    /**
     * 查询本地数据成功
     */
    void showCollegeList(List<CollegeDao> data);

    /**
     * 显示区域数据列表
     */
    void showRegionList(List<Regisions> regionList);

    /**
     * @param msg 错误信息
     */
    void showFailure(String msg);

    void showSearchList(List<CollegeDao> result);

    /**
     * 显示错误信息
     */
    void showError(String msg);

    /**
     * 显示错误信息
     */
    void showRegionError(String msg);

    void showToast(String msg);

}
