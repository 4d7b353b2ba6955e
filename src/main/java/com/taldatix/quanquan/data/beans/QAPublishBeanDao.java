/*
 * Stores QAPublishBean question drafts in QAPUBLISH_BEAN through greenDAO, with columns _id,
 * SUBJECT and CREATED_AT. Drafts go in through bindValues, which fills bind positions 1 to 3, and
 * come out through readEntity, which reads cursor columns offset to offset + 2 in the same order.
 * updateKeyAfterInsert then gives a newly inserted draft the row id SQLite chose. createTable, the
 * Properties ordinals and these methods all rely on that one column order.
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
 * DAO for table "QAPUBLISH_BEAN".
 */
public class QAPublishBeanDao extends AbstractDao<QAPublishBean, Long> {

    public static final String TABLENAME = "QAPUBLISH_BEAN";

    /**
     * Properties of entity QAPublishBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Subject = new Property(1, String.class, "subject", false, "SUBJECT");
        /**
         * Ordinal 2 pairs with cursor column offset + 2 and bind position 3; bind positions start
         * at 1, while cursor columns start at the offset.
         */
        public final static Property Created_at = new Property(2, String.class, "created_at", false, "CREATED_AT");
    }

    public QAPublishBeanDao(DaoConfig config) {
        super(config);
    }

    public QAPublishBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A false ifNotExists leaves out the IF NOT EXISTS clause, so creating the table twice
        // raises an SQL error instead of being skipped.
        db.execSQL("CREATE TABLE " + constraint + "\"QAPUBLISH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SUBJECT\" TEXT," + // 1: subject
                "\"CREATED_AT\" TEXT);"); // 2: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QAPUBLISH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QAPublishBean entity) {
        // Resets all bindings, so a field skipped below for being null is bound as NULL rather
        // than left with the previous draft's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String created_at = entity.getCreated_at();
        // A null created_at is left unbound and so stored as NULL; readEntity then turns it back
        // into null.
        if (created_at != null) {
            stmt.bindString(3, created_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QAPublishBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(3, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QAPublishBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh draft through the three-argument constructor, whose parameter order must
        // match columns offset, offset + 1 and offset + 2.
        QAPublishBean entity = new QAPublishBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subject
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // created_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QAPublishBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubject(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreated_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QAPublishBean entity, long rowId) {
        // rowId is what the insert returned; setting it lets the same object be updated and
        // deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QAPublishBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QAPublishBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
