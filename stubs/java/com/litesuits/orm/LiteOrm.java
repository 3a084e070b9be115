// Stand-in for android-lite-orm's LiteOrm (not served by Maven): stores entity objects in SQLite through
// android.database.sqlite. Each class is one table (@Table name, else the class's simple name) whose columns are its
// fields (@Column name, else the field name; static, transient and @Ignore fields are left out). Values always go in as
// bound parameters. A table is created, or its missing columns added, the first time its class is used. Fields of other
// object types (lists, nested models) are kept as a serialized BLOB. Relations between entities are not mapped.
package com.litesuits.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each save, update, query and delete first gets the class's mapping from table(), which builds it
 * by reflection once and creates or widens the table on first use. Writes then go through
 * statement() and bind(), while reads rebuild each row through the class's no-argument constructor
 * and read(). Only the mapping cache is guarded by the object's lock; the statements themselves
 * run without it.
 */
public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, EntityTable> tables = new HashMap<Class<?>, EntityTable>();
    private boolean debugged;

    /** One mapped class: its table, the stored fields with their column names, and the key. */
    private static final class EntityTable {
        String name;
        final List<Field> fields = new ArrayList<Field>();
        final List<String> columns = new ArrayList<String>();
        Field key;
        String keyColumn;
        boolean autoIncrement;
    }

    private LiteOrm(DataBaseConfig config) {
        // Tables are made on first use of their class, so opening or upgrading the file does nothing more.
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        // In android-lite-orm this gives a cascade implementation that also saves and deletes
        // related entities. This stub returns a new plain LiteOrm that handles no relations.
        return new LiteOrm(config);
    }

    /** When true every statement is logged. */
    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Inserts the entity, replacing a row with the same key. An unset (0/null) auto-increment key gets the new row id. */
    public long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        EntityTable t = table(entity.getClass());
        try {
            boolean newKey = t.autoIncrement && isUnset(t.key.get(entity));
            StringBuilder cols = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            List<Object> args = new ArrayList<Object>();
            for (int i = 0; i < t.fields.size(); i++) {
                Field f = t.fields.get(i);
                if (newKey && f == t.key) {
                    continue;
                }
                cols.append(args.isEmpty() ? "" : ",").append(quote(t.columns.get(i)));
                marks.append(args.isEmpty() ? "?" : ",?");
                args.add(f.get(entity));
            }
            String sql = args.isEmpty() ? "INSERT INTO " + quote(t.name) + " DEFAULT VALUES"
                    : "INSERT OR REPLACE INTO " + quote(t.name) + " (" + cols + ") VALUES (" + marks + ")";
            long rowId = insert(sql, args);
            if (newKey && rowId != -1) {
                setKey(t.key, entity, rowId);
            }
            return rowId;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Saves each entity in one transaction; returns how many were written. */
    public int save(Collection<?> entities) {
        int count = 0;
        if (entities == null) {
            return count;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                if (save(entity) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Rewrites the row with the entity's key; returns the number of rows changed. */
    public int update(Object entity, ConflictAlgorithm conflict) {
        if (entity == null) {
            return 0;
        }
        EntityTable t = table(entity.getClass());
        if (t.key == null) {
            return 0;
        }
        try {
            StringBuilder set = new StringBuilder();
            List<Object> args = new ArrayList<Object>();
            for (int i = 0; i < t.fields.size(); i++) {
                set.append(args.isEmpty() ? "" : ",").append(quote(t.columns.get(i))).append("=?");
                args.add(t.fields.get(i).get(entity));
            }
            args.add(t.key.get(entity));
            String sql = "UPDATE" + (conflict == null ? "" : conflict.sql) + " " + quote(t.name) + " SET " + set
                    + " WHERE " + quote(t.keyColumn) + "=?";
            return change(sql, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Updates each entity in one transaction; returns the number of rows changed. */
    public int update(Collection<?> entities) {
        int count = 0;
        if (entities == null) {
            return count;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                count += update(entity, ConflictAlgorithm.None);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** The row whose key column equals id, or null. */
    public <T> T queryById(String id, Class<T> claxx) {
        EntityTable t = table(claxx);
        if (t.key == null) {
            return null;
        }
        List<T> list = query(new QueryBuilder<T>(claxx).whereEquals(t.keyColumn, id).limit(0, 1));
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<T>(claxx));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> claxx = qb.getQueryClass();
        EntityTable t = table(claxx);
        WhereBuilder wb = qb.getWhereBuilder();
        String where = wb.createWhereString();
        String sql = "SELECT * FROM " + quote(t.name) + (where != null ? " WHERE " + where : "")
                + (qb.getLimit() != null ? " LIMIT " + qb.getLimit() : "");
        String[] args = where != null ? wb.transToStringArgs() : null;
        log(sql, args);
        ArrayList<T> list = new ArrayList<T>();
        Cursor c = helper.getWritableDatabase().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(fromCursor(t, claxx, c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Deletes the rows the builder selects (all rows of its table when it holds no clause). */
    public int delete(WhereBuilder where) {
        EntityTable t = table(where.getTableClass());
        String clause = where.createWhereString();
        List<Object> args = new ArrayList<Object>();
        if (clause != null) {
            for (String a : where.transToStringArgs()) {
                args.add(a);
            }
        }
        return change("DELETE FROM " + quote(t.name) + (clause != null ? " WHERE " + clause : ""), args);
    }

    public int deleteAll(Class<?> claxx) {
        EntityTable t = table(claxx);
        return change("DELETE FROM " + quote(t.name), new ArrayList<Object>());
    }

    // ---- mapping ----

    private synchronized EntityTable table(Class<?> claxx) {
        EntityTable t = tables.get(claxx);
        if (t != null) {
            return t;
        }
        t = new EntityTable();
        Table table = claxx.getAnnotation(Table.class);
        t.name = table != null ? table.value() : claxx.getSimpleName();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                Column column = f.getAnnotation(Column.class);
                String name = column != null ? column.value() : f.getName();
                PrimaryKey key = f.getAnnotation(PrimaryKey.class);
                if (key != null && t.key == null) {
                    t.key = f;
                    t.keyColumn = name;
                    t.autoIncrement = key.value() == AssignType.AUTO_INCREMENT;
                }
                t.fields.add(f);
                t.columns.add(name);
            }
        }
        // Without @PrimaryKey, a field named id or _id is the key, set by the entity itself.
        for (int i = 0; t.key == null && i < t.columns.size(); i++) {
            if ("id".equals(t.columns.get(i)) || "_id".equals(t.columns.get(i))) {
                t.key = t.fields.get(i);
                t.keyColumn = t.columns.get(i);
            }
        }
        createOrAlter(t);
        tables.put(claxx, t);
        return t;
    }

    /** Creates the table when absent, else adds the columns it lacks. */
    private void createOrAlter(EntityTable t) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Set<String> existing = new HashSet<String>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + quote(t.name) + ")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase());
            }
        } finally {
            c.close();
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(t.name)).append(" (");
            for (int i = 0; i < t.fields.size(); i++) {
                Field f = t.fields.get(i);
                sql.append(i == 0 ? "" : ", ").append(quote(t.columns.get(i))).append(' ').append(sqlType(f.getType()));
                if (f == t.key) {
                    sql.append(t.autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            exec(db, sql.append(")").toString());
        } else {
            for (int i = 0; i < t.fields.size(); i++) {
                if (!existing.contains(t.columns.get(i).toLowerCase())) {
                    exec(db, "ALTER TABLE " + quote(t.name) + " ADD COLUMN " + quote(t.columns.get(i)) + " "
                            + sqlType(t.fields.get(i).getType()));
                }
            }
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return "BLOB";
    }

    private <T> T fromCursor(EntityTable t, Class<T> claxx, Cursor c) {
        try {
            Constructor<T> ctor = claxx.getDeclaredConstructor();
            ctor.setAccessible(true);
            T entity = ctor.newInstance();
            for (int i = 0; i < t.fields.size(); i++) {
                int index = c.getColumnIndex(t.columns.get(i));
                if (index < 0 || c.isNull(index)) {
                    continue;
                }
                Field f = t.fields.get(i);
                Object value = read(f.getType(), c, index);
                if (value != null) {
                    f.set(entity, value);
                }
            }
            return entity;
        } catch (Exception e) {
            throw new RuntimeException("LiteOrm cannot build " + claxx.getName() + " from a row", e);
        }
    }

    private static Object read(Class<?> type, Cursor c, int index) {
        if (type == int.class || type == Integer.class) {
            return c.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return c.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return c.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) c.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return c.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return c.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return c.getDouble(index);
        } else if (type == String.class) {
            return c.getString(index);
        } else if (type == char.class || type == Character.class) {
            String s = c.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        } else if (type == byte[].class) {
            return c.getBlob(index);
        } else if (c.getType(index) == Cursor.FIELD_TYPE_BLOB) {
            try {
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(index)));
                try {
                    Object value = in.readObject();
                    return type.isInstance(value) ? value : null;
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.w(TAG, "cannot read a stored " + type.getName(), e);
            }
        }
        return null;
    }

    /** Runs an INSERT and returns the new row id. */
    private long insert(String sql, List<Object> args) {
        SQLiteStatement st = statement(sql, args);
        try {
            return st.executeInsert();
        } finally {
            st.close();
        }
    }

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    private int change(String sql, List<Object> args) {
        SQLiteStatement st = statement(sql, args);
        try {
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private SQLiteStatement statement(String sql, List<Object> args) {
        log(sql, args.toArray());
        SQLiteStatement st = helper.getWritableDatabase().compileStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            bind(st, i + 1, args.get(i));
        }
        return st;
    }

    private static void bind(SQLiteStatement st, int index, Object v) {
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            st.bindLong(index, ((Number) v).longValue());
        } else if (v instanceof Boolean) {
            st.bindLong(index, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Float || v instanceof Double) {
            st.bindDouble(index, ((Number) v).doubleValue());
        } else if (v instanceof String || v instanceof Character) {
            st.bindString(index, v.toString());
        } else if (v instanceof byte[]) {
            st.bindBlob(index, (byte[]) v);
        } else {
            byte[] bytes = serialize(v);
            if (bytes == null) {
                st.bindNull(index);
            } else {
                st.bindBlob(index, bytes);
            }
        }
    }

    /** Java serialization of v, or null when v is null or cannot be serialized. */
    private static byte[] serialize(Object v) {
        if (v == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(v);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            Log.w(TAG, "cannot store a " + v.getClass().getName(), e);
            return null;
        }
    }

    private static boolean isUnset(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() == 0);
    }

    private static void setKey(Field key, Object entity, long rowId) throws IllegalAccessException {
        Class<?> type = key.getType();
        if (type == int.class || type == Integer.class) {
            key.set(entity, (int) rowId);
        } else if (type == long.class || type == Long.class) {
            key.set(entity, rowId);
        } else if (type == String.class) {
            key.set(entity, String.valueOf(rowId));
        }
    }

    private void exec(SQLiteDatabase db, String sql) {
        log(sql, null);
        db.execSQL(sql);
    }

    private void log(String sql, Object[] args) {
        if (debugged) {
            Log.d(TAG, args == null || args.length == 0 ? sql : sql + " " + java.util.Arrays.toString(args));
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
