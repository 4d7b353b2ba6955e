/*
 * Maps HomeWindowBean to a four-column table: an _id key, a nullable SHOW_TIME text, a TYPE
 * boolean stored as an integer, and a NOT NULL CREATE_TIME long. AbstractDao calls bindValues to
 * write a bean, updateKeyAfterInsert to copy back the rowid, and readEntity or readKey to rebuild
 * beans from a cursor. The Properties ordinals, the column order in createTable, the bind indexes
 * and the cursor offsets must all agree.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_WINDOW_BEAN".
 */
public class HomeWindowBeanDao extends AbstractDao<HomeWindowBean, Long> {

    public static final String TABLENAME = "HOME_WINDOW_BEAN";

    /**
     * Properties of entity HomeWindowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Show_time = new Property(1, String.class, "show_time", false, "SHOW_TIME");
        /**
         * Held as a boolean in the bean but stored in an INTEGER column as 0 or 1.
         */
        public final static Property Type = new Property(2, boolean.class, "type", false, "TYPE");
        public final static Property Create_time = new Property(3, long.class, "create_time", false, "CREATE_TIME");
    }

    public HomeWindowBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeWindowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SHOW_TIME is the only nullable data column. TYPE and CREATE_TIME are NOT NULL, so
        // bindValues must always bind them.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_WINDOW_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOW_TIME\" TEXT," + // 1: show_time
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 3: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_WINDOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeWindowBean entity) {
        // Clears old bindings so a previous bean's id or show_time does not carry over when this
        // bean's value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String show_time = entity.getShow_time();
        // A null show_time stays unbound and is stored as SQL NULL, which readEntity turns back
        // into null.
        if (show_time != null) {
            stmt.bindString(2, show_time);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        stmt.bindLong(3, entity.getType() ? 1L: 0L);
        stmt.bindLong(4, entity.getCreate_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeWindowBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String show_time = entity.getShow_time();
        if (show_time != null) {
            stmt.bindString(2, show_time);
        }
        stmt.bindLong(3, entity.getType() ? 1L: 0L);
        stmt.bindLong(4, entity.getCreate_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeWindowBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+3 in table order. TYPE is read with getShort and any
        // non-zero value counts as true, so a stored 1 gives type true and 0 gives false.
        HomeWindowBean entity = new HomeWindowBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // show_time
            cursor.getShort(offset + 2) != 0, // type
            cursor.getLong(offset + 3) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeWindowBean entity, int offset) {
        // Fills an existing bean from the same positions as the constructor form, overwriting
        // every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShow_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getShort(offset + 2) != 0);
        entity.setCreate_time(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeWindowBean entity, long rowId) {
        // Puts the rowid SQLite assigned into the bean, so a bean inserted with a null id then
        // carries its key, for example 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeWindowBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeWindowBean entity) {
        // Expects a non-null bean. An id that is still null means the bean has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
