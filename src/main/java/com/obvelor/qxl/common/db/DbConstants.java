/*
 * Shared database settings: the schema asset location, the file-name prefix, the schema version,
 * and the version an upgrade started from.
 */
package com.obvelor.qxl.common.db;

public class DbConstants {

    public static final boolean debugEnabled = true;
    public static final String SCHEMA_DIR = "schema";
    public static final String DB_PREFIX = "obvelor_";
    public static final String GAOKAO_DB_NAME = "gaokao";
    public static final String SCHEMA_FILE = "table.sql";
    public static final int DB_VERSION = 3;
    /**
     * Set by SchemaOpenHelper.onUpgrade; stays -1 when no upgrade has run in this process.
     */
    public static int upgradeFromVersion = -1;
    	
}
