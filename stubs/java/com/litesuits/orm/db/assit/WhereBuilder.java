// Stand-in for android-lite-orm's WhereBuilder (not served by Maven): builds a WHERE clause with ? placeholders and its
// values for one entity class; the parts are joined with AND.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {

    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> values = new ArrayList<Object>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** Adds "column=?" bound to value. */
    public WhereBuilder equals(String column, Object value) {
        return and(column + "=?", value);
    }

    /** Adds "column IN (?,?,...)", one placeholder per value. */
    public WhereBuilder in(String column, Object... inValues) {
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < inValues.length; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return and(sb.append(")").toString(), inValues);
    }

    /** Adds a clause with its own ? placeholders, joined to the earlier ones with AND. */
    public WhereBuilder and(String clause, Object... clauseValues) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append("(").append(clause).append(")");
        if (clauseValues != null) {
            for (Object v : clauseValues) {
                values.add(v);
            }
        }
        return this;
    }

    /** The entity class whose table the clause is for (read by LiteOrm). */
    public Class<?> getTableClass() {
        return tableClass;
    }

    /** The clause without the WHERE keyword, or null when nothing was added (read by LiteOrm). */
    public String createWhereString() {
        return where.length() == 0 ? null : where.toString();
    }

    /** The values for the placeholders, in order, as SQLite binds them (read by LiteOrm). */
    public String[] transToStringArgs() {
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            Object v = values.get(i);
            args[i] = v instanceof Boolean ? (((Boolean) v) ? "1" : "0") : String.valueOf(v);
        }
        return args;
    }
}
