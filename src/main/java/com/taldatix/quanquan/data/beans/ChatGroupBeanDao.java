/*
 * Persists ChatGroupBean objects in a six-column table keyed by the group's String id. bindValues
 * maps the entity's fields to statement parameters 1 to 6, and readEntity maps cursor columns
 * offset+0 to offset+5 back in the same order. The Properties ordinals, the CREATE TABLE column
 * list, the binding indexes and the cursor offsets must therefore all stay in step. Because the
 * key is text, updateKeyAfterInsert takes no key from the database and simply returns the id the
 * entity already has.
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
 * DAO for table "CHAT_GROUP_BEAN".
 */
public class ChatGroupBeanDao extends AbstractDao<ChatGroupBean, String> {

    public static final String TABLENAME = "CHAT_GROUP_BEAN";

    /**
     * Properties of entity ChatGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 of six; the key column here is "ID", whereas the Long-keyed tables use "_id".
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Group_face = new Property(3, String.class, "group_face", false, "GROUP_FACE");
        /**
         * Kept in an INTEGER column as 1 or 0; see bindValues.
         */
        public final static Property Membersonly = new Property(4, boolean.class, "membersonly", false, "MEMBERSONLY");
        public final static Property Owner = new Property(5, long.class, "owner", false, "OWNER");
    }

    public ChatGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A TEXT primary key is not SQLite's row id, so the table never generates keys;
        // MEMBERSONLY and OWNER are NOT NULL because they come from primitive fields that always
        // have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"GROUP_FACE\" TEXT," + // 3: group_face
                "\"MEMBERSONLY\" INTEGER NOT NULL ," + // 4: membersonly
                "\"OWNER\" INTEGER NOT NULL );"); // 5: owner
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatGroupBean entity) {
        // Cleared first so that, when the statement is reused, null name, description or
        // group_face values end up as SQL NULL rather than the previous entity's strings.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(4, group_face);
        }
        // The primitive fields are always bound, the flag as 1 or 0; for example a members-only
        // group with owner 42 binds 1 to parameter 5 and 42 to parameter 6.
        stmt.bindLong(5, entity.isMembersonly() ? 1L: 0L);
        stmt.bindLong(6, entity.getOwner());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatGroupBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(4, group_face);
        }
        stmt.bindLong(5, entity.isMembersonly() ? 1L: 0L);
        stmt.bindLong(6, entity.getOwner());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ChatGroupBean readEntity(Cursor cursor, int offset) {
        // Columns 4 and 5 skip the null check the text columns get, relying on their NOT NULL
        // declaration; the flag is rebuilt by testing for nonzero, so a stored 1 gives true.
        ChatGroupBean entity = new ChatGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_face
            cursor.getShort(offset + 4) != 0, // membersonly
            cursor.getLong(offset + 5) // owner
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatGroupBean entity, int offset) {
        // Refills an existing object field by field, using the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_face(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMembersonly(cursor.getShort(offset + 4) != 0);
        entity.setOwner(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ChatGroupBean entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(ChatGroupBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatGroupBean entity) {
        // Only the id is checked; other null fields do not affect whether the entity counts as
        // keyed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
