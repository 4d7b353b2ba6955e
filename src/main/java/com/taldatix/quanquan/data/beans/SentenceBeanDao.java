/*
 * Maps SentenceBean objects to a two-column SQLite table of id and content through greenDAO.
 * Schema calls create or drop the table, bindValues writes an entity's fields into statement
 * parameters by position, and readEntity rebuilds entities from cursor rows at the same positions.
 * After an insert, updateKeyAfterInsert puts the rowid SQLite chose back into the entity, so later
 * updates address the right row.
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
 * DAO for table "SENTENCE_BEAN".
 */
public class SentenceBeanDao extends AbstractDao<SentenceBean, Long> {

    public static final String TABLENAME = "SENTENCE_BEAN";

    /**
     * Properties of entity SentenceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 ties content to bind parameter 2 and cursor column offset + 1; the ordinals,
         * the CREATE TABLE order and both bindValues must move together.
         */
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public SentenceBeanDao(DaoConfig config) {
        super(config);
    }

    public SentenceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SENTENCE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENTENCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SentenceBean entity) {
        // Clearing first matters because the statement is reused: without it, a sentence with null
        // content would inherit the content of the previously bound sentence.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        // Null content is not bound, so the column stores NULL, and reading it back gives null
        // again rather than an empty string.
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Same bindings against Android's own statement type; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SentenceBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the id sits at
        // offset + 0; with offset 3, for example, the id is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SentenceBean readEntity(Cursor cursor, int offset) {
        // Uses the two-argument constructor, so each NULL column becomes a null field instead of 0
        // or an empty string.
        SentenceBean entity = new SentenceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SentenceBean entity, int offset) {
        // Overwrites both fields of an existing instance in place, so an entity already held
        // elsewhere shows the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SentenceBean entity, long rowId) {
        // An inserted sentence built with only its content gets the new rowid here, for example 1
        // as the first row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SentenceBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SentenceBean entity) {
        // Expects a non-null entity, unlike getKey; a sentence not yet inserted has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
