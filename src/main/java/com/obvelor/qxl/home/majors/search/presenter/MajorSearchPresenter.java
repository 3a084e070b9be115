/*
 * Backs the major search screen. Hot majors come over HTTP through HotMajorCallback, while a
 * keyword search runs two local database queries. The first query finds majors by name. The second
 * keeps only majors whose type is returned for the given mode as ascription. The view gets the
 * filtered list with a count message, and any exception is only printed.
 */
package com.obvelor.qxl.home.majors.search.presenter;

import com.obvelor.qxl.common.db.DbConstants;
import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.net.api.HomeApi;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.home.majors.search.activiters.MajorSearchView;
import com.obvelor.qxl.home.majors.search.contract.MajorSearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MajorSearchPresenter implements MajorSearchContract {
    MajorSearchView view;
    private DbManager database;
    private HomeApi hotMajorsRequest;

    public MajorSearchPresenter(MajorSearchView view, Context context) {
        this.view = view;
        // The database comes from a DbManager instance looked up by the shared database name.
        database = DbManager.getInstance(context, DbConstants.GAOKAO_DB_NAME);
        hotMajorsRequest = new HomeApi(view.getActivity());
    }

    @Override
    public void loadHotMajors() {
        if (view != null) {
            hotMajorsRequest.getHotMajors(new HotMajorCallback(this));
        }
    }

    @Override
    public void searchMajors(String key, int mode) {
        // A null or empty key only shows a toast, and no query runs.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToastMessage(view.getActivity(), "搜索关键词不能为空");
        } else {
            try {
                // The key is wrapped in % on both sides, so "math" becomes "%math%" and matches
                // any name containing it. A % or _ typed in the key also acts as a LIKE wildcard.
                List<MajorDao> list = database.queryWhereLike(MajorDao.class, "name", new String[]{"%" + key + "%"});
                if (list != null) {
                    // Collects one type id string per matched major, so a type shared by several
                    // majors appears more than once.
                    String[] majorTypeIds = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        majorTypeIds[i] = "" + list.get(i).getMajor_type_id();
                    }
                    List<MajorTypeDao> majorTypes = database.queryWhereAnd(MajorTypeDao.class, "id", majorTypeIds, "ascription", new String[]{"" + mode});

                    if (majorTypes != null) {
                        // The map serves only as a set of the type ids that came back. For
                        // example, if the majors have types 3 and 7 but only 3 is returned, only
                        // type-3 majors stay.
                        Map<Integer, Integer> map = new HashMap<>();
                        for (MajorTypeDao majorType : majorTypes) {
                            map.put((int) majorType.getId(), (int) majorType.getId());
                        }

                        List<MajorDao> results = new ArrayList<>();
                        for (MajorDao result : list) {
                            if (map.containsKey(result.getMajor_type_id())) {
                                results.add(result);
                            }
                        }
                        // The view is told nothing when either query returns null.
                        view.showSearchResults(results, "已为您找出" + results.size() + "条相关信息");
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed only, so the screen keeps its previous results.
                e.printStackTrace();
            }

        }
    }
}
