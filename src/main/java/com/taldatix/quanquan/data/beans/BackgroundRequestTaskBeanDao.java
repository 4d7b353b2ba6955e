/*
 * Persists BackgroundRequestTaskBean rows in BACKGROUND_REQUEST_TASK_BEAN for greenDAO's
 * AbstractDao. On write, bindValues binds path directly and turns methodType and params into Gson
 * text through the entity's nested converters. On read, readEntity reverses those conversions
 * column by column. Every method assumes the fixed layout id, METHOD_TYPE, PARAMS, PATH, with
 * ordinal n at statement index n+1 and cursor column offset+n. A field change must therefore touch
 * Properties, createTable, both bindValues and both readEntity methods.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;

/**
 * DAO for table "BACKGROUND_REQUEST_TASK_BEAN".
 */
public class BackgroundRequestTaskBeanDao extends AbstractDao<BackgroundRequestTaskBean, Long> {

    public static final String TABLENAME = "BACKGROUND_REQUEST_TASK_BEAN";

    /**
     * Properties of entity BackgroundRequestTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed as String because the column holds converter text; a query on MethodType must
         * compare against that text, not against a BackgroundTaskRequestMethodConfig.
         */
        public final static Property MethodType = new Property(1, String.class, "methodType", false, "METHOD_TYPE");
        public final static Property Params = new Property(2, String.class, "params", false, "PARAMS");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
    }

    /**
     * Instances of the entity's own nested converters, created once per DAO and reused for every
     * row.
     */
    private final BackgroundRequestTaskBean.MethodTypeConverter methodTypeConverter = new BackgroundRequestTaskBean.MethodTypeConverter();
    private final BackgroundRequestTaskBean.ParamsConverter paramsConverter = new BackgroundRequestTaskBean.ParamsConverter();

    public BackgroundRequestTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public BackgroundRequestTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every non-key column is TEXT, matching the String column type that both converters
        // declare.
        db.execSQL("CREATE TABLE " + constraint + "\"BACKGROUND_REQUEST_TASK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"METHOD_TYPE\" TEXT," + // 1: methodType
                "\"PARAMS\" TEXT," + // 2: params
                "\"PATH\" TEXT);"); // 3: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BACKGROUND_REQUEST_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BackgroundRequestTaskBean entity) {
        // Removes bindings from any previous task, so a null field below is written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        BackgroundTaskRequestMethodConfig methodType = entity.getMethodType();
        if (methodType != null) {
            // Only a non-null method config is serialized; null skips the converter and leaves the
            // column NULL.
            stmt.bindString(2, methodTypeConverter.convertToDatabaseValue(methodType));
        }
 
        HashMap<String, Object> params = entity.getParams();
        if (params != null) {
            // An empty map is not null, so it is still converted and stored; only a null map
            // leaves PARAMS NULL.
            stmt.bindString(3, paramsConverter.convertToDatabaseValue(params));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BackgroundRequestTaskBean entity) {
        // Mirror of the DatabaseStatement overload; both must bind the same index for each field.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        BackgroundTaskRequestMethodConfig methodType = entity.getMethodType();
        if (methodType != null) {
            stmt.bindString(2, methodTypeConverter.convertToDatabaseValue(methodType));
        }
 
        HashMap<String, Object> params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, paramsConverter.convertToDatabaseValue(params));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this DAO read a task whose columns start partway through a wider cursor;
        // with offset 2 the id is column 2 and PATH is column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BackgroundRequestTaskBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the four-argument constructor: id, methodType, params, path. The
        // converters are called only for columns that are not NULL.
        BackgroundRequestTaskBean entity = new BackgroundRequestTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : methodTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // methodType
            cursor.isNull(offset + 2) ? null : paramsConverter.convertToEntityProperty(cursor.getString(offset + 2)), // params
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BackgroundRequestTaskBean entity, int offset) {
        // Overwrites every field of the given task, so a field whose column is NULL becomes null
        // rather than keeping its earlier value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMethodType(cursor.isNull(offset + 1) ? null : methodTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setParams(cursor.isNull(offset + 2) ? null : paramsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BackgroundRequestTaskBean entity, long rowId) {
        // Stores the row id SQLite assigned; in an empty table the first insert gets row id 1,
        // which becomes the task's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BackgroundRequestTaskBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BackgroundRequestTaskBean entity) {
        // Requires a non-null task; true once an id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
