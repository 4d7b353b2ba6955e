/*
 * Reads and writes AnswerInfoBean rows in the ANSWER_INFO_BEAN table for greenDAO's AbstractDao.
 * The user profile crosses the boundary through userConverter. bindValues turns it into text for
 * the USER column, and readEntity turns that text back into a UserInfoBean. Columns sit at fixed
 * positions, ordinal n at statement index n+1 and cursor column offset+n, and every method here
 * relies on that.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ANSWER_INFO_BEAN".
 */
public class AnswerInfoBeanDao extends AbstractDao<AnswerInfoBean, Long> {

    public static final String TABLENAME = "ANSWER_INFO_BEAN";

    /**
     * Properties of entity AnswerInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        /**
         * Typed as String because the USER column stores the converter's text; query conditions on
         * it match that text.
         */
        public final static Property User = new Property(2, String.class, "user", false, "USER");
    }

    /**
     * Created with the DAO and shared by both bindValues overloads and both readEntity methods.
     */
    private final UserInfoBeanConverter userConverter = new UserInfoBeanConverter();

    public AnswerInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public AnswerInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it when an
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ANSWER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"USER\" TEXT);"); // 2: user
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerInfoBean entity) {
        // Clearing first stops a previous entity's values from lingering in a reused statement; a
        // null user_id or user is then stored as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        UserInfoBean user = entity.getUser();
        if (user != null) {
            // Only a non-null profile is converted, so on write the converter is never handed
            // null.
            stmt.bindString(3, userConverter.convertToDatabaseValue(user));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        UserInfoBean user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, userConverter.convertToDatabaseValue(user));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, otherwise the long at column offset, for
        // example column 0 for a plain query of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AnswerInfoBean readEntity(Cursor cursor, int offset) {
        // A NULL USER column yields a null user without calling the converter; otherwise the
        // stored text goes to convertToEntityProperty.
        AnswerInfoBean entity = new AnswerInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 2)) // user
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AnswerInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AnswerInfoBean entity, long rowId) {
        // Writes the new row id into the entity, so it now has a key and later saves update that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AnswerInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnswerInfoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the key back into the entity and refresh its fields
        // in place.
        return true;
    }
    
}
