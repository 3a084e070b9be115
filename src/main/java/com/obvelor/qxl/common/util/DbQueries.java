/*
 * Reads college and major names from the gaokao database and keeps home-page news and banner rows
 * for each province in the default database. Name lookups fetch one record by its id, turned into
 * a string, and fall back to an empty string on any failure. News and banners are stamped with a
 * province id when saved. That same column drives the province queries and deletes, so rows come
 * back only under the province they were saved for.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.db.DbConstants;
import android.content.Context;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;

import java.util.List;

public class DbQueries {

    public static String getMajorName(Context context, String majorId) {
        String majorName = "";
        // Any exception is swallowed, so callers get "" rather than an error. This includes the
        // one thrown when no major has this id and major is null.
        try {
            DbManager db = DbManager.getInstance(context, DbConstants.GAOKAO_DB_NAME);
            // Concatenating with "" turns the id into a string key; a null majorId becomes the
            // text "null".
            MajorDao major = db.findById(MajorDao.class, "" + majorId);
            majorName = major.getName();
        } catch (Exception e) {
        }

        return majorName;
    }

    public static String getCollegeName(Context context, String collegeId) {
        String collegeName = "";
        try {
            DbManager db = DbManager.getInstance(context, DbConstants.GAOKAO_DB_NAME);
            // Same lookup pattern as getMajorName: a missing college or a database error leaves
            // the empty-string result.
            CollegeDao college = db.findById(CollegeDao.class, "" + collegeId);
            collegeName = college.getCollege_name();
        } catch (Exception e) {
        }

        return collegeName;
    }

    public static String getCollegeNameById(Context context, String collegeId) {
        String collegeName = "";
        try {
            DbManager db = DbManager.getInstance(context, DbConstants.GAOKAO_DB_NAME);
            // Same body as getCollegeName, so both return identical results for the same id.
            CollegeDao college = db.findById(CollegeDao.class, "" + collegeId);
            collegeName = college.getCollege_name();
        } catch (Exception e) {
        }

        return collegeName;
    }

    /** 首页数据 */

    public static List<HomeNewsList> getHomeNewsByProvince(int provinceId) {
        QueryBuilder qb = new QueryBuilder<>(HomeNewsList.class)
                .whereEquals(HomeNewsList.PROVINCE_ID, provinceId);

        return DbManager.getInstance().query(qb);
    }

    public static List<BannerNewItem> getBannersByProvince(int provinceId) {
        QueryBuilder qb = new QueryBuilder<>(BannerNewItem.class)
                .whereEquals(BannerNewItem.PROVINCE_ID, provinceId);

        return DbManager.getInstance().query(qb);
    }

    public static void deleteHomeNewsByProvince(int provinceId) {
        // The province id is passed as its decimal text, e.g. 11 becomes "11", to match the
        // PROVINCE_ID column.
        DbManager.getInstance().deleteWhereEquals(HomeNewsList.class, HomeNewsList.PROVINCE_ID, "" + provinceId);
    }

    public static void deleteBannersByProvince(int provinceId) {
        DbManager.getInstance().deleteWhereEquals(BannerNewItem.class, BannerNewItem.PROVINCE_ID, "" + provinceId);
    }

    public static void saveHomeNewsForProvince(List<HomeNewsList> list, int provinceId) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Null entries are skipped when stamping, but they stay in the list handed to
                // saveAll.
                if (list.get(i) != null) {
                    list.get(i).setProvinceId(provinceId);
                }
            }

            // 插入数据
            DbManager.getInstance().saveAll(list);
        }
    }

    public static void saveBannersForProvince(List<BannerNewItem> list, int provinceId) {
        // Unlike the news save, an empty banner list is not passed on to saveAll.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    list.get(i).setProvinceId(provinceId);
                }
            }
            // 插入数据
            DbManager.getInstance().saveAll(list);
        }
    }
}
