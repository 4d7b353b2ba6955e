/*
 * Maps UserInfoBean to the thirteen-column USER_INFO_BEAN table. bindValues writes an entity into
 * a statement, and readEntity builds a new bean or refills an existing one from a cursor row.
 * readKey, getKey and hasKey deal with user_id, which is the _id column. Booleans are kept as 0 or
 * 1, and verified passes through one VerifiedBeanConverter in both directions as text. The
 * Properties ordinals, createTable's column order, the bind indexes (ordinal plus one) and the
 * cursor offsets (offset plus ordinal) must all agree, so a new stored field changes every one of
 * them.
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
 * DAO for table "USER_INFO_BEAN".
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field is user_id, but the column is _id, the table's primary key.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Intro = new Property(3, String.class, "intro", false, "INTRO");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        /**
         * Boolean properties are stored as INTEGER NOT NULL holding 0 or 1.
         */
        public final static Property Following = new Property(5, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(6, boolean.class, "follower", false, "FOLLOWER");
        public final static Property IsSign = new Property(7, boolean.class, "isSign", false, "IS_SIGN");
        public final static Property Intention = new Property(8, String.class, "intention", false, "INTENTION");
        /**
         * Listed as String because the column holds the converter's text, not a VerifiedBean.
         */
        public final static Property Verified = new Property(9, String.class, "verified", false, "VERIFIED");
        public final static Property Sex = new Property(10, int.class, "sex", false, "SEX");
        public final static Property College = new Property(11, String.class, "college", false, "COLLEGE");
        public final static Property GraduateTime = new Property(12, String.class, "graduateTime", false, "GRADUATE_TIME");
    }

    /**
     * Shared by both bindValues overloads and both readEntity methods.
     */
    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the rowid, so a row inserted with no user_id gets a new
        // one from SQLite. The three flags and SEX are NOT NULL because they come from primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"INTRO\" TEXT," + // 3: intro
                "\"PHONE\" TEXT," + // 4: phone
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 5: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 6: follower
                "\"IS_SIGN\" INTEGER NOT NULL ," + // 7: isSign
                "\"INTENTION\" TEXT," + // 8: intention
                "\"VERIFIED\" TEXT," + // 9: verified
                "\"SEX\" INTEGER NOT NULL ," + // 10: sex
                "\"COLLEGE\" TEXT," + // 11: college
                "\"GRADUATE_TIME\" TEXT);"); // 12: graduateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clears earlier bindings, so each null field below is left as NULL rather than holding a
        // value from the previous entity.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        // The flags are always bound, true as 1 and false as 0, to match the NOT NULL columns.
        stmt.bindLong(6, entity.isFollowing() ? 1L: 0L);
        stmt.bindLong(7, entity.isFollower() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSign() ? 1L: 0L);
 
        String intention = entity.getIntention();
        if (intention != null) {
            stmt.bindString(9, intention);
        }
 
        // verified becomes text through the converter. A null verified leaves bind index 10
        // unbound.
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(10, verifiedConverter.convertToDatabaseValue(verified));
        }
        // sex is always bound; bind index 11 is ordinal 10 plus one.
        stmt.bindLong(11, entity.getSex());
 
        String college = entity.getCollege();
        if (college != null) {
            stmt.bindString(12, college);
        }
 
        String graduateTime = entity.getGraduateTime();
        if (graduateTime != null) {
            stmt.bindString(13, graduateTime);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.isFollowing() ? 1L: 0L);
        stmt.bindLong(7, entity.isFollower() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSign() ? 1L: 0L);
 
        String intention = entity.getIntention();
        if (intention != null) {
            stmt.bindString(9, intention);
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(10, verifiedConverter.convertToDatabaseValue(verified));
        }
        stmt.bindLong(11, entity.getSex());
 
        String college = entity.getCollege();
        if (college != null) {
            stmt.bindString(12, college);
        }
 
        String graduateTime = entity.getGraduateTime();
        if (graduateTime != null) {
            stmt.bindString(13, graduateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Each argument reads offset plus its ordinal. Example at offset 0: FOLLOWING 1, FOLLOWER
        // 0 and IS_SIGN 0 give following true, follower false and isSign false. A NULL VERIFIED
        // gives null without calling the converter.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // intro
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.getShort(offset + 5) != 0, // following
            cursor.getShort(offset + 6) != 0, // follower
            cursor.getShort(offset + 7) != 0, // isSign
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // intention
            cursor.isNull(offset + 9) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 9)), // verified
            cursor.getInt(offset + 10), // sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // college
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // graduateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refills an existing bean in the same column order as the constructor path, so the two
        // readEntity methods must change together.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero value in the column reads as true.
        entity.setFollowing(cursor.getShort(offset + 5) != 0);
        entity.setFollower(cursor.getShort(offset + 6) != 0);
        entity.setIsSign(cursor.getShort(offset + 7) != 0);
        entity.setIntention(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVerified(cursor.isNull(offset + 9) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        // sex is read as stored; values other than 0, 1 and 2 pass through unchecked.
        entity.setSex(cursor.getInt(offset + 10));
        entity.setCollege(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGraduateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // rowId is SQLite's id for the new row and is written back into user_id. If a user_id was
        // set before insert, rowId equals it, so the value is unchanged.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // True once user_id is set, either from the data or by updateKeyAfterInsert.
        return entity.getUser_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that the bean can be refilled in place, as readEntity(cursor, entity, offset)
        // does through its setters.
        return true;
    }
    
}
