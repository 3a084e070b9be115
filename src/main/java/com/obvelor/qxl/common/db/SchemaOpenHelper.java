/*
 * Used through SQLiteOpenHelper, where onCreate and any version increase both replay the whole
 * schema file. Its statements must therefore cope with a schema that already exists; failing
 * statements are logged and skipped. An upgrade also records the old version in
 * DbConstants.upgradeFromVersion before replaying.
 */
package com.obvelor.qxl.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Creates and upgrades the database by running the asset file schema/table.sql. The file name gets
 * DB_PREFIX, so "gaokao" opens "obvelor_gaokao".
 */
public class SchemaOpenHelper extends SQLiteOpenHelper {

    private Context context;
    private String schemaFolder;
    private int version;
    
    public SchemaOpenHelper(Context context,String dbname,
    		SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DbConstants.DB_PREFIX + dbname, factory, version);
        this.context = context;
        this.version = version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runSchemaFile(db, DbConstants.SCHEMA_FILE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
        	DbConstants.upgradeFromVersion = oldVersion;
            runSchemaFile(db, DbConstants.SCHEMA_FILE);
        }
    }
    
    // Executes every ';'-terminated statement of the asset schema file.
    private void runSchemaFile(SQLiteDatabase db, String sql_filename) {
    	BufferedReader reader = null;
    	try {
    	    String sql = "";
    	    reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DbConstants.SCHEMA_DIR + "/" + sql_filename)));

    	        String line;
    	        while ((line = reader.readLine()) != null) {
    	            // Lines are joined with no separator, so "CREATE TABLE" followed by a line "t
    	            // (id INTEGER);" becomes "CREATE TABLEt ..."; split statements need spacing at
    	            // line ends.
    	            sql += line;
    	            // A statement ends only where a line ends with ';'; a ';' inside a line does
    	            // not end it.
    	            if(line.trim().endsWith(";")) {
    	                try {
    	                    // Every ';' is stripped, including any inside string literals.
    	                    db.execSQL(sql.replace(";", ""));
    	                } catch(Exception e) {
    	                    Log.v("show_sql_error", sql.replace(";", ""));
    	                    e.printStackTrace();
    	                }
    	                sql = "";
    	            }
    	        }
    	} catch (IOException e) {
    		// A missing or unreadable asset is only logged, and onCreate returns normally with no
    		// tables made.
    		Log.e("db-error", e.toString());
    	} finally {
    		if (reader != null) {
	    		try {
					reader.close();
				} catch (IOException e) {
					Log.e("db-error", e.toString());
				}
    		}
    	}
    }
}
