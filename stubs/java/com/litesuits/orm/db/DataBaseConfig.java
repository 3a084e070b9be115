// Stand-in for android-lite-orm's DataBaseConfig (not served by Maven): the database file name and version LiteOrm opens.
package com.litesuits.orm.db;

import android.content.Context;

public class DataBaseConfig {
    public Context context;
    public String dbName = "liteorm.db";
    public int dbVersion = 1;

    public DataBaseConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
