// Stand-in for android-lite-orm's QueryBuilder (not served by Maven): a SELECT over one entity class with a WHERE clause
// (see WhereBuilder) and an optional LIMIT offset,count; LiteOrm.query runs it.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private WhereBuilder whereBuilder;
    private String limit;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.whereBuilder = new WhereBuilder(queryClass);
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        whereBuilder.and(where, whereArgs);
        return this;
    }

    public QueryBuilder<T> where(WhereBuilder builder) {
        whereBuilder = builder;
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        whereBuilder.equals(column, value);
        return this;
    }

    public QueryBuilder<T> whereIn(String column, Object... values) {
        whereBuilder.in(column, values);
        return this;
    }

    /** Skips start rows and returns at most length rows. */
    public QueryBuilder<T> limit(int start, int length) {
        limit = start + "," + length;
        return this;
    }

    /** Read by LiteOrm. */
    public Class<T> getQueryClass() {
        return queryClass;
    }

    /** Read by LiteOrm. */
    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    /** The LIMIT clause value ("offset,count"), or null; read by LiteOrm. */
    public String getLimit() {
        return limit;
    }
}
