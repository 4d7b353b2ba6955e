/*
 * Maps CircleSearchHistoryBean objects to rows of the four-column table CIRCLE_SEARCH_HISTORY_BEAN
 * and back for greenDAO's AbstractDao, keyed by a nullable Long id stored in _id. createTable and
 * dropTable issue the DDL. The base class then drives the instance methods: bindValues fills an
 * insert or update statement from an entity, readKey and readEntity turn a cursor row into a key
 * or an entity, and updateKeyAfterInsert writes the new row id back. Column order is shared by the
 * Properties ordinals, the CREATE statement, the bind indexes (ordinal plus one) and the cursor
 * offsets, so a column change must touch all four.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_SEARCH_HISTORY_BEAN".
 */
public class CircleSearchHistoryBeanDao extends AbstractDao<CircleSearchHistoryBean, Long> {

    public static final String TABLENAME = "CIRCLE_SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity CircleSearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to _id; each ordinal must match both the CREATE
         * TABLE column order and the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * A boolean kept in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property OutSideCircle = new Property(3, boolean.class, "outSideCircle", false, "OUT_SIDE_CIRCLE");
    }

    public CircleSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public CircleSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"OUT_SIDE_CIRCLE\" INTEGER NOT NULL );"); // 3: outSideCircle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CircleSearchHistoryBean entity) {
        // Statements are reused between entities, so clearing first makes any value skipped below
        // (a null id or content) bind as NULL instead of carrying over the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the INTEGER PRIMARY KEY column receives NULL and SQLite
        // assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.isOutSideCircle() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CircleSearchHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.isOutSideCircle() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CircleSearchHistoryBean readEntity(Cursor cursor, int offset) {
        CircleSearchHistoryBean entity = new CircleSearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getInt(offset + 2), // type
            cursor.getShort(offset + 3) != 0 // outSideCircle
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CircleSearchHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        // Any nonzero stored value reads as true, matching the 1 or 0 written by bindValues.
        entity.setOutSideCircle(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CircleSearchHistoryBean entity, long rowId) {
        // Called after an insert with SQLite's rowid, which for an INTEGER PRIMARY KEY is the _id
        // value, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CircleSearchHistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircleSearchHistoryBean entity) {
        // Unlike getKey, this dereferences the entity, so the argument must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
