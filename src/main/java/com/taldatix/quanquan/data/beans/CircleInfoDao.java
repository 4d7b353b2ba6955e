/*
 * Saves and loads CircleInfo objects through a four-column table keyed by a Long row id.
 * bindValues writes id, name, avatar and users_count to parameters 1 to 4, and readEntity reads
 * them back from cursor columns offset+0 to offset+3, so those positions and the Properties
 * ordinals must change together. The transient fields of CircleInfo have no columns, so a circle
 * read from here carries only these four values.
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
 * DAO for table "CIRCLE_INFO".
 */
public class CircleInfoDao extends AbstractDao<CircleInfo, Long> {

    public static final String TABLENAME = "CIRCLE_INFO";

    /**
     * Properties of entity CircleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 follow the column order in createTable; only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Users_count = new Property(3, int.class, "users_count", false, "USERS_COUNT");
    }

    public CircleInfoDao(DaoConfig config) {
        super(config);
    }

    public CircleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is the row id alias, so inserting a circle with a null id lets SQLite choose one;
        // USERS_COUNT is NOT NULL because it comes from a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"USERS_COUNT\" INTEGER NOT NULL );"); // 3: users_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CircleInfo entity) {
        // Clearing prevents a reused statement from keeping the previous circle's name or avatar
        // when this one's are null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // Always bound since an int cannot be null; a circle with 25 members binds 25 to parameter
        // 4.
        stmt.bindLong(4, entity.getUsers_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CircleInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getUsers_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reading from offset lets this entity's columns follow other columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CircleInfo readEntity(Cursor cursor, int offset) {
        // The four-argument constructor leaves summary, notice, joined and the other transient
        // fields at their defaults.
        CircleInfo entity = new CircleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.getInt(offset + 3) // users_count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CircleInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsers_count(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CircleInfo entity, long rowId) {
        // Example: a circle saved with a null id into a table whose largest row id is 7 gets 8 in
        // the usual case, which becomes the entity's id here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CircleInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircleInfo entity) {
        // Expects a non-null entity, since it calls getId directly; getKey is the variant that
        // accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
