/*
 * Maps DynamicCommentBean onto the ten-column DYNAMIC_COMMENT_BEAN table for greenDAO. Column
 * index n in Properties, the CREATE TABLE text, statement parameter n + 1 and cursor position
 * offset + n all name the same field, so those four must change together. Writes go through
 * bindValues, which skips nulls and turns the boolean and the two users into storable values, and
 * reads go through readEntity, which reverses those steps. updateKeyAfterInsert puts the SQLite
 * row id back into comment_id.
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
 * DAO for table "DYNAMIC_COMMENT_BEAN".
 */
public class DynamicCommentBeanDao extends AbstractDao<DynamicCommentBean, Long> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    /**
     * Properties of entity DynamicCommentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each field its cursor column. commentUser and replyUser are typed
         * String because they are stored as converter text, and only Comment_id is marked as the
         * primary key mapped to _id.
         */
        public final static Property Comment_id = new Property(0, Long.class, "comment_id", true, "_id");
        public final static Property Feed_mark = new Property(1, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property User_id = new Property(2, long.class, "user_id", false, "USER_ID");
        public final static Property Created_at = new Property(3, String.class, "created_at", false, "CREATED_AT");
        public final static Property Like_count = new Property(4, int.class, "like_count", false, "LIKE_COUNT");
        public final static Property Has_like = new Property(5, boolean.class, "has_like", false, "HAS_LIKE");
        public final static Property Comment_content = new Property(6, String.class, "comment_content", false, "COMMENT_CONTENT");
        public final static Property Reply_to_user_id = new Property(7, long.class, "reply_to_user_id", false, "REPLY_TO_USER_ID");
        public final static Property CommentUser = new Property(8, String.class, "commentUser", false, "COMMENT_USER");
        public final static Property ReplyUser = new Property(9, String.class, "replyUser", false, "REPLY_USER");
    }

    /**
     * One converter per user column, used by bindValues on write and by readEntity on read.
     */
    private final UserInfoBeanConverter commentUserConverter = new UserInfoBeanConverter();
    private final UserInfoBeanConverter replyUserConverter = new UserInfoBeanConverter();

    public DynamicCommentBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns because bindValues always binds them, while object
        // fields may be NULL. HAS_LIKE is INTEGER because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_COMMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: comment_id
                "\"FEED_MARK\" INTEGER," + // 1: feed_mark
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"CREATED_AT\" TEXT," + // 3: created_at
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 4: like_count
                "\"HAS_LIKE\" INTEGER NOT NULL ," + // 5: has_like
                "\"COMMENT_CONTENT\" TEXT," + // 6: comment_content
                "\"REPLY_TO_USER_ID\" INTEGER NOT NULL ," + // 7: reply_to_user_id
                "\"COMMENT_USER\" TEXT," + // 8: commentUser
                "\"REPLY_USER\" TEXT);"); // 9: replyUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_COMMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicCommentBean entity) {
        // Clears earlier values first, because a reused statement would otherwise keep a bound
        // value wherever a null field is now skipped.
        stmt.clearBindings();
 
        Long comment_id = entity.getComment_id();
        // A null key is left unbound, so it goes in as NULL and SQLite assigns the row id.
        if (comment_id != null) {
            stmt.bindLong(1, comment_id);
        }
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }
        // Parameters are 1-based, so field index 2 binds at position 3.
        stmt.bindLong(3, entity.getUser_id());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }
        stmt.bindLong(5, entity.getLike_count());
        // has_like is stored as 1 for true and 0 for false.
        stmt.bindLong(6, entity.isHas_like() ? 1L: 0L);
 
        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(7, comment_content);
        }
        stmt.bindLong(8, entity.getReply_to_user_id());
 
        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            // The converter turns the user object into text; a null user leaves parameter 9 as
            // NULL.
            stmt.bindString(9, commentUserConverter.convertToDatabaseValue(commentUser));
        }
 
        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(10, replyUserConverter.convertToDatabaseValue(replyUser));
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, but for a plain SQLiteStatement; when a
     * column changes, both versions must be updated together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicCommentBean entity) {
        stmt.clearBindings();
 
        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(1, comment_id);
        }
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }
        stmt.bindLong(3, entity.getUser_id());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }
        stmt.bindLong(5, entity.getLike_count());
        stmt.bindLong(6, entity.isHas_like() ? 1L: 0L);
 
        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(7, comment_content);
        }
        stmt.bindLong(8, entity.getReply_to_user_id());
 
        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(9, commentUserConverter.convertToDatabaseValue(commentUser));
        }
 
        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(10, replyUserConverter.convertToDatabaseValue(replyUser));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, so the key is known without building the bean.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DynamicCommentBean readEntity(Cursor cursor, int offset) {
        // Reads the columns in the same order the constructor takes them; for offset 0, cursor
        // column 6 holds comment_content and column 9 holds replyUser. A non-zero offset lets this
        // table's columns start further along in the row.
        DynamicCommentBean entity = new DynamicCommentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // comment_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // feed_mark
            cursor.getLong(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created_at
            cursor.getInt(offset + 4), // like_count
            cursor.getShort(offset + 5) != 0, // has_like
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comment_content
            cursor.getLong(offset + 7), // reply_to_user_id
            cursor.isNull(offset + 8) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 8)), // commentUser
            cursor.isNull(offset + 9) ? null : replyUserConverter.convertToEntityProperty(cursor.getString(offset + 9)) // replyUser
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DynamicCommentBean entity, int offset) {
        // Fills an existing bean in place with the same column mapping as the constructor form, so
        // a reused bean picks up every column.
        entity.setComment_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_mark(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_id(cursor.getLong(offset + 2));
        entity.setCreated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLike_count(cursor.getInt(offset + 4));
        // Any non-zero HAS_LIKE value reads back as true; for example, 1 gives true and 0 gives
        // false.
        entity.setHas_like(cursor.getShort(offset + 5) != 0);
        entity.setComment_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReply_to_user_id(cursor.getLong(offset + 7));
        // A NULL column skips the converter and sets the user to null.
        entity.setCommentUser(cursor.isNull(offset + 8) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setReplyUser(cursor.isNull(offset + 9) ? null : replyUserConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DynamicCommentBean entity, long rowId) {
        // Copies the row id SQLite chose into comment_id, so a bean inserted with a null key has a
        // key afterwards and hasKey returns true.
        entity.setComment_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicCommentBean entity) {
        if(entity != null) {
            // Returns null both for a null bean and for a bean not yet inserted with a null
            // comment_id.
            return entity.getComment_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicCommentBean entity) {
        // Reads comment_id directly, so unlike getKey it needs a non-null bean.
        return entity.getComment_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
