/*
 * Wraps one LiteOrm cascade database as a process-wide singleton. It offers typed helpers for key,
 * equality, LIKE, IN and paged queries, plus saves, updates and deletes. The first
 * getInstance(context, name) call fixes the database as DB_PREFIX plus name at DB_VERSION; later
 * calls return that same instance whatever name they pass. The no-argument getInstance returns
 * null until that first call. The LiteOrm sits in a static field, so the static queryWhereAnd also
 * needs the first getInstance call to have run.
 */
package com.obvelor.qxl.common.db;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obvelor.qxl.common.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;

public class DbManager {

    /**
     * Assigned once, by the first getInstance(context, name) call.
     */
    public static DbManager instance;
    public static LiteOrm liteOrm;
    public static String dbName;

    private DbManager(Context context, String dbname) {
        // For example, name "gaokao" gives the database "obvelor_gaokao".
        dbName = DbConstants.DB_PREFIX + dbname;
        DataBaseConfig config = new DataBaseConfig(context);
        config.dbName = dbName;
        config.dbVersion = DbConstants.DB_VERSION;
        liteOrm = LiteOrm.newCascadeInstance(config);
        liteOrm.setDebugged(true);
    }

    public static DbManager getInstance(Context context, String dbname) {
        if (instance == null) {
            instance = new DbManager(context, dbname);
        }
        return instance;
    }

    public static DbManager getInstance() {
        return instance;
    }

    public LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public <T> T findById(Class<T> clazz, String whereValue) {
        // Looks up by primary key, given as a string.
        return liteOrm.queryById(whereValue, clazz);
    }

    public <T> T findFirstWhere(Class<T> clazz, String whereName, String[] whereValues) {
        // whereName is concatenated into the SQL text, so it must be a column name; whereValues
        // fill the single placeholder.
        List<T> values = liteOrm.query(new QueryBuilder<T>(clazz).where(whereName + " =?", whereValues));
        // Returns only the first row in query order, or null when none match.
        if (values == null || values.size() == 0) {
            return null;
        } else {
            return values.get(0);
        }
    }

    public <T> void save(T entity) {
        liteOrm.save(entity);
    }

    public <T> void saveAll(List<T> entities) {
        liteOrm.save(entities);
    }

    public <T> List<T> queryAll(Class<T> clazz) {
        return liteOrm.query(clazz);
    }

    public <T> List<T> query(QueryBuilder<T> qb) {
        return liteOrm.query(qb);
    }
    public <T> List<T> queryWhereEquals(Class<T> clazz, String whereName, String[] whereValues) {
        return liteOrm.query(new QueryBuilder<T>(clazz).where(whereName + "=?", whereValues));
    }

    public <T> List<T> queryWhereLike(Class<T> clazz, String whereName, String[] whereValues) {
        // Any % wildcards must already be in whereValues; none are added here.
        return liteOrm.query(new QueryBuilder<T>(clazz).where(whereName + " like ?", whereValues));
    }

    // Runs the IN query in chunks of about 400 values and joins the results.
    public <T> List<T> queryWhereInBatched(Class<T> clazz, String whereName, String[] whereValues) {
        List<T> bigList = new ArrayList<T>();

        String[] formatedValue =  null;
        List<String> column = new ArrayList<String>();
        try {
            // Null or empty input returns an empty list without querying.
            if (whereValues != null && whereValues.length > 0) {
                int columnIndex = 0;
                for (String sql : whereValues)
                {
                    // The check runs before adding, so each full chunk holds 401 values: 1000
                    // values run as chunks of 401, 401 and 198.
                    if (columnIndex > 400) {
                        formatedValue = new String[column.size()];
                        formatedValue = column.toArray(formatedValue);

                        // Each statement binds at most 401 values as arguments.
                        List<T> temp = liteOrm.query(new QueryBuilder<T>(clazz).whereIn(whereName, (Object[]) formatedValue));
                        if (temp != null && temp.size() > 0) {
                            // Results are appended in chunk order; a row matched by values in
                            // several chunks appears once per chunk.
                            bigList.addAll(bigList.size(), temp);
                        }
                        column = new ArrayList<String>();
                        columnIndex = 0;
                    }
                    column.add(sql);
                    columnIndex ++;
                }

                formatedValue = new String[column.size()];
                formatedValue = column.toArray(formatedValue);
                List<T> temp = liteOrm.query(new QueryBuilder<T>(clazz).whereIn(whereName, (Object[]) formatedValue));
                if (temp != null && temp.size() > 0) {
                    bigList.addAll(bigList.size(), temp);
                }
            }
        } catch (Exception ex) {
            // The failure is logged and the rows gathered so far are returned, so the list may be
            // partial.
            ExceptionUtil.logException(ex);
        }

        return bigList;
    }

    /**
     * Static; builds isInName IN (...) AND equalsName = ? against the static liteOrm.
     */
    public static <T> List<T> queryWhereAnd(Class<T> type, String isInName,
                                               String[] isInValues, String equalsName, String[] equalsValues) {
        WhereBuilder whereBuilder = new WhereBuilder(type);
        whereBuilder.in(isInName, isInValues);
        whereBuilder.and(equalsName + "=?", equalsValues);
        return liteOrm.query(new QueryBuilder<T>(type).where(whereBuilder));
    }

    public <T> List<T> queryPage(Class<T> clazz, String whereName, String[] whereValues, int limitFrom, int pageSize) {
        // limitFrom is the row offset and pageSize the row count; for example, page 3 of 20 rows
        // uses limitFrom 40.
        return liteOrm.query(new QueryBuilder<T>(clazz).where(whereName + "=?", whereValues).limit(limitFrom, pageSize));
    }

    public <T> void deleteWhereEquals(Class<T> clazz, String whereName, String whereValue) {
        // A null name or value skips the delete.
        if (whereName != null && whereValue != null) {
            liteOrm.delete(WhereBuilder.create(clazz).equals(whereName, whereValue));
        }
    }

    public <T> void delete(WhereBuilder wb) {
        if (wb != null) {
            liteOrm.delete(wb);
        }
    }

    public <T> void deleteAll(Class<T> clazz) {
        liteOrm.deleteAll(clazz);
    }

    public <T> void update(T entity) {
        // Uses Replace on conflict, while updateAll uses LiteOrm's default.
        liteOrm.update(entity, ConflictAlgorithm.Replace);
    }

    public <T> void updateAll(List<T> entities) {
        liteOrm.update(entities);
    }

    /**
     * Does nothing; the static LiteOrm and instance stay open.
     */
    public void release() {
    }
}
