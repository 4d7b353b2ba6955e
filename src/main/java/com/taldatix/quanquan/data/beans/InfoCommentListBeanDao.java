/*
 * Maps InfoCommentListBean to the INFO_COMMENT_LIST_BEAN SQLite table for greenDAO's AbstractDao,
 * which runs the generic insert, load, update and delete paths. Writing goes through bindValues,
 * which binds the four fields to statement parameters 1 to 4. Reading goes through readKey and the
 * two readEntity methods, which take columns from a cursor offset in the same order as Properties.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey
 * let the base class tell stored entities from new ones.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INFO_COMMENT_LIST_BEAN".
 */
public class InfoCommentListBeanDao extends AbstractDao<InfoCommentListBean, Long> {

    public static final String TABLENAME = "INFO_COMMENT_LIST_BEAN";

    /**
     * Properties of entity InfoCommentListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 3 must match the CREATE TABLE column order and the cursor offsets
         * in readEntity. Only the id maps as primary key, to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Body = new Property(1, String.class, "body", false, "BODY");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Created_at = new Property(3, String.class, "created_at", false, "CREATED_AT");
    }

    public InfoCommentListBeanDao(DaoConfig config) {
        super(config);
    }

    public InfoCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFO_COMMENT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BODY\" TEXT," + // 1: body
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"CREATED_AT\" TEXT);"); // 3: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_COMMENT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoCommentListBean entity) {
        // A compiled statement is reused across entities, and a null field below is skipped rather
        // than bound. Without clearBindings it would keep the previous entity's value; cleared
        // parameters bind as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, so ordinal 0 (id) binds at 1. A null id leaves _id
            // NULL, and SQLite then assigns the INTEGER PRIMARY KEY itself.
            stmt.bindLong(1, id);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoCommentListBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two must change together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0. A NULL column yields null instead of calling getLong on it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InfoCommentListBean readEntity(Cursor cursor, int offset) {
        InfoCommentListBean entity = new InfoCommentListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // body
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // created_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InfoCommentListBean entity, int offset) {
        // Fills an existing instance in place, with the same column order and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InfoCommentListBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the _id value, so writing rowId
        // back keeps the entity's key equal to the stored row's.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InfoCommentListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InfoCommentListBean entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
