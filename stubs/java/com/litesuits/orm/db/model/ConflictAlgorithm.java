// Stand-in for android-lite-orm's ConflictAlgorithm (not served by Maven): the conflict clause of an UPDATE.
package com.litesuits.orm.db.model;

public enum ConflictAlgorithm {
    None(""),
    Replace(" OR REPLACE");

    /** Put after the UPDATE keyword. */
    public final String sql;

    ConflictAlgorithm(String sql) {
        this.sql = sql;
    }
}
