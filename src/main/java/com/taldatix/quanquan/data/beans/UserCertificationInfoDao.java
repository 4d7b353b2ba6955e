/*
 * Maps UserCertificationInfo to the four-column USER_CERTIFICATION_INFO table. bindValues puts an
 * entity's fields into a statement, readEntity turns a cursor row into a new or existing entity,
 * and updateKeyAfterInsert copies SQLite's new row id back. The data field goes through one shared
 * DataBeanConverter in both directions and is kept as text in the DATA column. The column order in
 * createTable, the Properties ordinals, the bind indexes and the cursor offsets must all agree.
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
 * DAO for table "USER_CERTIFICATION_INFO".
 */
public class UserCertificationInfoDao extends AbstractDao<UserCertificationInfo, Long> {

    public static final String TABLENAME = "USER_CERTIFICATION_INFO";

    /**
     * Properties of entity UserCertificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class marks a primitive, so the column is NOT NULL and is read without a null
         * check.
         */
        public final static Property Status = new Property(1, long.class, "status", false, "STATUS");
        public final static Property Certification_name = new Property(2, String.class, "certification_name", false, "CERTIFICATION_NAME");
        /**
         * The type is String, the stored form, not DataBean.
         */
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    /**
     * One converter for this DAO, used both when binding and when reading the DATA column.
     */
    private final UserCertificationInfo.DataBeanConverter dataConverter = new UserCertificationInfo.DataBeanConverter();

    public UserCertificationInfoDao(DaoConfig config) {
        super(config);
    }

    public UserCertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the rowid, so a row inserted without an id gets one from
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CERTIFICATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATUS\" INTEGER NOT NULL ," + // 1: status
                "\"CERTIFICATION_NAME\" TEXT," + // 2: certification_name
                "\"DATA\" TEXT);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CERTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCertificationInfo entity) {
        // Drops the previous entity's bindings, so each null field below stays NULL instead of
        // keeping an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // status is always bound. The bind index is the ordinal plus one, here 2 for ordinal 1.
        stmt.bindLong(2, entity.getStatus());
 
        String certification_name = entity.getCertification_name();
        if (certification_name != null) {
            stmt.bindString(3, certification_name);
        }
 
        UserCertificationInfo.DataBean data = entity.getData();
        if (data != null) {
            // The DataBean becomes text through the converter. When data is null, nothing is bound
            // and DATA is NULL.
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    /**
     * Same binding as the other overload, but for Android's SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCertificationInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
 
        String certification_name = entity.getCertification_name();
        if (certification_name != null) {
            stmt.bindString(3, certification_name);
        }
 
        UserCertificationInfo.DataBean data = entity.getData();
        if (data != null) {
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserCertificationInfo readEntity(Cursor cursor, int offset) {
        // Example at offset 0: a row (5, 2, "x", NULL) gives id 5, status 2, certification_name
        // "x" and data null. The converter runs only when DATA is not NULL.
        UserCertificationInfo entity = new UserCertificationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // certification_name
            cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserCertificationInfo entity, int offset) {
        // Refills an existing entity with the same column reads as the constructor path, so the
        // two readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getLong(offset + 1));
        entity.setCertification_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserCertificationInfo entity, long rowId) {
        // rowId is the id SQLite gave the new row. It is stored on the entity so later updates by
        // key find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserCertificationInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCertificationInfo entity) {
        // True once an id is set, either by the caller or after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
