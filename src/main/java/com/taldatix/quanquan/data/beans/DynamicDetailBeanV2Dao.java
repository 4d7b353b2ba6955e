/*
 * Maps DynamicDetailBeanV2 entities to and from rows of one SQLite table of 45 columns by
 * extending greenDAO's AbstractDao. createTable and dropTable manage the schema. The two
 * bindValues methods copy an entity's fields into a statement's parameters for insert or update.
 * The two readEntity methods turn a cursor row back into an entity, either as a new object or by
 * overwriting an existing one. Nested objects and lists are stored as TEXT through converter
 * instances held by the DAO, and booleans are stored as 0/1 integers. Property ordinals, CREATE
 * TABLE column order, bind positions and cursor offsets all follow one column order, so they must
 * change together.
 */
package com.taldatix.quanquan.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taldatix.quanquan.data.source.model.converter.PaidNoteConverter;
import com.taldatix.quanquan.data.source.model.converter.TopicListConverter;
import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DETAIL_BEAN_V2".
 */
public class DynamicDetailBeanV2Dao extends AbstractDao<DynamicDetailBeanV2, Long> {

    /**
     * Table name used by createTable and dropTable, which repeat it as a quoted literal in their
     * SQL; renaming the table means changing both places.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN_V2";

    /**
     * Properties of entity DynamicDetailBeanV2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal (0-based column position), Java type, entity field name,
         * primary-key flag and column name. Only Id sets the primary-key flag, and its column is
         * "_id" rather than an upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Group_id = new Property(2, int.class, "group_id", false, "GROUP_ID");
        public final static Property Anonymous = new Property(3, int.class, "anonymous", false, "ANONYMOUS");
        public final static Property Updated_at = new Property(4, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(5, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Declared as the boxed Long, unlike the primitive int columns, so it may be null; its
         * column therefore has no NOT NULL constraint and is read with an isNull check.
         */
        public final static Property User_id = new Property(6, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(7, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(8, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(9, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(10, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_comment_count = new Property(11, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(12, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(13, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(14, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(15, int.class, "audit_status", false, "AUDIT_STATUS");
        public final static Property Feed_mark = new Property(16, String.class, "feed_mark", false, "FEED_MARK");
        /**
         * Boolean properties have no SQL boolean type behind them: bindValues writes 1 or 0, and
         * readEntity treats any non-zero short as true.
         */
        public final static Property Has_digg = new Property(17, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(18, boolean.class, "has_collect", false, "HAS_COLLECT");
        public final static Property Has_follow = new Property(19, boolean.class, "has_follow", false, "HAS_FOLLOW");
        /**
         * One of only two long-typed, non-nullable columns besides the key, with Feedable_id; both
         * are read with getLong, while the other primitive numeric columns are read with getInt.
         */
        public final static Property Amount = new Property(20, long.class, "amount", false, "AMOUNT");
        public final static Property Likes = new Property(21, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(22, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(23, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(24, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(25, String.class, "paid_node", false, "PAID_NODE");
        /**
         * Declared as String even though the entity field is a UserInfoBean, because the stored
         * value is the converter's TEXT form; the same holds for every String property that has a
         * matching converter field below.
         */
        public final static Property UserInfoBean = new Property(26, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        public final static Property Hot_creat_time = new Property(27, Long.class, "hot_creat_time", false, "HOT_CREAT_TIME");
        public final static Property IsFollowed = new Property(28, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(29, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(30, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(31, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(32, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(33, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(34, String.class, "video", false, "VIDEO");
        public final static Property Feedable = new Property(35, String.class, "feedable", false, "FEEDABLE");
        public final static Property Question = new Property(36, String.class, "question", false, "QUESTION");
        public final static Property Link = new Property(37, String.class, "link", false, "LINK");
        public final static Property MSendDynamicDataBean = new Property(38, String.class, "mSendDynamicDataBean", false, "M_SEND_DYNAMIC_DATA_BEAN");
        public final static Property MQAPublishBean = new Property(39, String.class, "mQAPublishBean", false, "M_QAPUBLISH_BEAN");
        public final static Property MCircleBean = new Property(40, String.class, "mCircleBean", false, "M_CIRCLE_BEAN");
        public final static Property Feedable_type = new Property(41, String.class, "feedable_type", false, "FEEDABLE_TYPE");
        public final static Property Feedable_id = new Property(42, long.class, "feedable_id", false, "FEEDABLE_ID");
        /**
         * The column name "INDEX" is an SQL keyword, which works here only because createTable
         * wraps every column name in double quotes.
         */
        public final static Property Index = new Property(43, int.class, "index", false, "INDEX");
        /**
         * Last column, ordinal 44: bind position 45 and cursor offset + 44. A new column would
         * take ordinal 45 and must be added at the end of the schema, both bindValues methods and
         * both readEntity methods.
         */
        public final static Property Topics = new Property(44, String.class, "topics", false, "TOPICS");
    }

    /**
     * One converter per non-primitive field, created once per DAO instance and reused for every
     * row. Each is called only with non-null values: a null field becomes an unbound parameter,
     * and a NULL column reads back as null without the converter being called.
     */
    private final DynamicDetailBeanV2.LikeBeanConvert likesConverter = new DynamicDetailBeanV2.LikeBeanConvert();
    private final DynamicDetailBeanV2.ImagesBeansVonvert imagesConverter = new DynamicDetailBeanV2.ImagesBeansVonvert();
    private final DynamicDetailBeanV2.IntegerParamsConverter diggsConverter = new DynamicDetailBeanV2.IntegerParamsConverter();
    private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    private final UserInfoBeanConverter userInfoBeanConverter = new UserInfoBeanConverter();
    private final DynamicDetailBeanV2.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBeanV2.DynamicDigListBeanConverter();
    private final DynamicDetailBeanV2.RewardCountBeanConverter rewardConverter = new DynamicDetailBeanV2.RewardCountBeanConverter();
    private final DynamicDetailBeanV2.VideoConverter videoConverter = new DynamicDetailBeanV2.VideoConverter();
    private final DynamicDetailBeanV2.FeedableConverter feedableConverter = new DynamicDetailBeanV2.FeedableConverter();
    private final DynamicDetailBeanV2.QuestionConverter questionConverter = new DynamicDetailBeanV2.QuestionConverter();
    private final DynamicDetailBeanV2.LinkConverter linkConverter = new DynamicDetailBeanV2.LinkConverter();
    private final DynamicDetailBeanV2.SendDynamicDataBeanConverter mSendDynamicDataBeanConverter = new DynamicDetailBeanV2.SendDynamicDataBeanConverter();
    private final DynamicDetailBeanV2.QAPublishBeanConverter mQAPublishBeanConverter = new DynamicDetailBeanV2.QAPublishBeanConverter();
    private final DynamicDetailBeanV2.ChooseCircleBeanConverter mCircleBeanConverter = new DynamicDetailBeanV2.ChooseCircleBeanConverter();
    /**
     * Converts the topics list for column TOPICS; unlike most of the converters above, it and the
     * paid-note and user-info converters are top-level classes from the converter package rather
     * than nested classes of DynamicDetailBeanV2.
     */
    private final TopicListConverter topicsConverter = new TopicListConverter();

    /**
     * Session handed to every entity in attachEntity. It stays null when the single-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so entities attached through it receive a null session.
     */
    public DynamicDetailBeanV2Dao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a session that the base class receives and this class also keeps for
     * attachEntity.
     */
    public DynamicDetailBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so calling it
        // on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is double-quoted so keyword names such as "INDEX" parse. Columns for
        // primitive fields carry NOT NULL; nullable and converted fields do not. "_id" INTEGER
        // PRIMARY KEY makes the key an alias of SQLite's rowid, so a row inserted without an id
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN_V2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: group_id
                "\"ANONYMOUS\" INTEGER NOT NULL ," + // 3: anonymous
                "\"UPDATED_AT\" TEXT," + // 4: updated_at
                "\"DELETED_AT\" TEXT," + // 5: deleted_at
                "\"USER_ID\" INTEGER," + // 6: user_id
                "\"FEED_CONTENT\" TEXT," + // 7: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 8: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 9: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 10: feed_view_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 11: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 12: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 13: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 14: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 15: audit_status
                "\"FEED_MARK\" TEXT," + // 16: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 17: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 18: has_collect
                "\"HAS_FOLLOW\" INTEGER NOT NULL ," + // 19: has_follow
                "\"AMOUNT\" INTEGER NOT NULL ," + // 20: amount
                "\"LIKES\" TEXT," + // 21: likes
                "\"PAID\" INTEGER NOT NULL ," + // 22: paid
                "\"IMAGES\" TEXT," + // 23: images
                "\"DIGGS\" TEXT," + // 24: diggs
                "\"PAID_NODE\" TEXT," + // 25: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 26: userInfoBean
                "\"HOT_CREAT_TIME\" INTEGER," + // 27: hot_creat_time
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 28: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 29: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 30: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 31: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 32: digUserInfoList
                "\"REWARD\" TEXT," + // 33: reward
                "\"VIDEO\" TEXT," + // 34: video
                "\"FEEDABLE\" TEXT," + // 35: feedable
                "\"QUESTION\" TEXT," + // 36: question
                "\"LINK\" TEXT," + // 37: link
                "\"M_SEND_DYNAMIC_DATA_BEAN\" TEXT," + // 38: mSendDynamicDataBean
                "\"M_QAPUBLISH_BEAN\" TEXT," + // 39: mQAPublishBean
                "\"M_CIRCLE_BEAN\" TEXT," + // 40: mCircleBean
                "\"FEEDABLE_TYPE\" TEXT," + // 41: feedable_type
                "\"FEEDABLE_ID\" INTEGER NOT NULL ," + // 42: feedable_id
                "\"INDEX\" INTEGER NOT NULL ," + // 43: index
                "\"TOPICS\" TEXT);"); // 44: topics
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error from
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN_V2\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into a greenDAO DatabaseStatement. Parameter positions are 1-based, one
     * above the Property ordinal: likes has ordinal 21 and binds at 22. The SQLiteStatement
     * overload below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicDetailBeanV2 entity) {
        // A statement may be reused across entities, and SQLite keeps parameter values until they
        // are cleared. Without this call, a field that is null now would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound (NULL), which lets SQLite assign the next rowid on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }
        // Primitive int fields are bound unconditionally because they cannot be null, matching
        // their NOT NULL columns.
        stmt.bindLong(3, entity.getGroup_id());
        stmt.bindLong(4, entity.getAnonymous());
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(5, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(6, deleted_at);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(7, user_id);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(8, feed_content);
        }
        stmt.bindLong(9, entity.getFeed_from());
        stmt.bindLong(10, entity.getFeed_digg_count());
        stmt.bindLong(11, entity.getFeed_view_count());
        stmt.bindLong(12, entity.getFeed_comment_count());
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());
 
        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(17, feed_mark);
        }
        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(18, entity.getHas_digg() ? 1L: 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L: 0L);
        stmt.bindLong(20, entity.getHas_follow() ? 1L: 0L);
        stmt.bindLong(21, entity.getAmount());
 
        // Lists and nested objects are turned into a String by their converter and stored as TEXT;
        // a null list is skipped and stays NULL, which is distinct from an empty list.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(22, likesConverter.convertToDatabaseValue(likes));
        }
        // paid sits between likes (22) and images (24), so its position is 23; positions follow
        // column order, not the grouping of field kinds.
        stmt.bindLong(23, entity.getPaid() ? 1L: 0L);
 
        List<DynamicDetailBeanV2.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(24, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(25, diggsConverter.convertToDatabaseValue(diggs));
        }
 
        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(26, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }
 
        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(27, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }
 
        // Nullable Long, so it is bound only when present, unlike amount and feedable_id, which
        // are primitive longs.
        Long hot_creat_time = entity.getHot_creat_time();
        if (hot_creat_time != null) {
            stmt.bindLong(28, hot_creat_time);
        }
        stmt.bindLong(29, entity.getIsFollowed() ? 1L: 0L);
        stmt.bindLong(30, entity.getState());
 
        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(31, sendFailMessage);
        }
        // top is an int field with a NOT NULL column and is bound directly, just as state is at
        // position 30.
        stmt.bindLong(32, entity.getTop());
 
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(33, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }
 
        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(34, rewardConverter.convertToDatabaseValue(reward));
        }
 
        DynamicDetailBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(35, videoConverter.convertToDatabaseValue(video));
        }
 
        FeedableBean feedable = entity.getFeedable();
        if (feedable != null) {
            stmt.bindString(36, feedableConverter.convertToDatabaseValue(feedable));
        }
 
        QuestionBean question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(37, questionConverter.convertToDatabaseValue(question));
        }
 
        LinkBean link = entity.getLink();
        if (link != null) {
            stmt.bindString(38, linkConverter.convertToDatabaseValue(link));
        }
 
        SendDynamicDataBean mSendDynamicDataBean = entity.getMSendDynamicDataBean();
        if (mSendDynamicDataBean != null) {
            stmt.bindString(39, mSendDynamicDataBeanConverter.convertToDatabaseValue(mSendDynamicDataBean));
        }
 
        QAPublishBean mqaPublishBean = entity.getMQAPublishBean();
        if (mqaPublishBean != null) {
            stmt.bindString(40, mQAPublishBeanConverter.convertToDatabaseValue(mqaPublishBean));
        }
 
        ChooseCircleBean mCircleBean = entity.getMCircleBean();
        if (mCircleBean != null) {
            stmt.bindString(41, mCircleBeanConverter.convertToDatabaseValue(mCircleBean));
        }
 
        // A null feedable_type leaves position 42 NULL; the feedable_id that follows is a
        // primitive and always binds a value, 0 if never set.
        String feedable_type = entity.getFeedable_type();
        if (feedable_type != null) {
            stmt.bindString(42, feedable_type);
        }
        // Positions 43 and 44 correspond to ordinals 42 (feedable_id) and 43 (index).
        stmt.bindLong(43, entity.getFeedable_id());
        stmt.bindLong(44, entity.getIndex());
 
        // Last parameter, position 45, matching ordinal 44 and the final column TOPICS.
        List<TopicListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(45, topicsConverter.convertToDatabaseValue(topics));
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, but on Android's SQLiteStatement;
     * any change to a column's position or conversion has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicDetailBeanV2 entity) {
        // Clears values left from an earlier use of this statement, for the same reason as in the
        // other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }
        stmt.bindLong(3, entity.getGroup_id());
        stmt.bindLong(4, entity.getAnonymous());
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(5, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(6, deleted_at);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(7, user_id);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(8, feed_content);
        }
        stmt.bindLong(9, entity.getFeed_from());
        stmt.bindLong(10, entity.getFeed_digg_count());
        stmt.bindLong(11, entity.getFeed_view_count());
        stmt.bindLong(12, entity.getFeed_comment_count());
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());
 
        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(17, feed_mark);
        }
        stmt.bindLong(18, entity.getHas_digg() ? 1L: 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L: 0L);
        stmt.bindLong(20, entity.getHas_follow() ? 1L: 0L);
        stmt.bindLong(21, entity.getAmount());
 
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(22, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(23, entity.getPaid() ? 1L: 0L);
 
        List<DynamicDetailBeanV2.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(24, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(25, diggsConverter.convertToDatabaseValue(diggs));
        }
 
        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(26, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }
 
        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(27, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }
 
        Long hot_creat_time = entity.getHot_creat_time();
        if (hot_creat_time != null) {
            stmt.bindLong(28, hot_creat_time);
        }
        stmt.bindLong(29, entity.getIsFollowed() ? 1L: 0L);
        stmt.bindLong(30, entity.getState());
 
        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(31, sendFailMessage);
        }
        stmt.bindLong(32, entity.getTop());
 
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(33, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }
 
        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(34, rewardConverter.convertToDatabaseValue(reward));
        }
 
        DynamicDetailBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(35, videoConverter.convertToDatabaseValue(video));
        }
 
        FeedableBean feedable = entity.getFeedable();
        if (feedable != null) {
            stmt.bindString(36, feedableConverter.convertToDatabaseValue(feedable));
        }
 
        QuestionBean question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(37, questionConverter.convertToDatabaseValue(question));
        }
 
        LinkBean link = entity.getLink();
        if (link != null) {
            stmt.bindString(38, linkConverter.convertToDatabaseValue(link));
        }
 
        SendDynamicDataBean mSendDynamicDataBean = entity.getMSendDynamicDataBean();
        if (mSendDynamicDataBean != null) {
            stmt.bindString(39, mSendDynamicDataBeanConverter.convertToDatabaseValue(mSendDynamicDataBean));
        }
 
        QAPublishBean mqaPublishBean = entity.getMQAPublishBean();
        if (mqaPublishBean != null) {
            stmt.bindString(40, mQAPublishBeanConverter.convertToDatabaseValue(mqaPublishBean));
        }
 
        ChooseCircleBean mCircleBean = entity.getMCircleBean();
        if (mCircleBean != null) {
            stmt.bindString(41, mCircleBeanConverter.convertToDatabaseValue(mCircleBean));
        }
 
        String feedable_type = entity.getFeedable_type();
        if (feedable_type != null) {
            stmt.bindString(42, feedable_type);
        }
        stmt.bindLong(43, entity.getFeedable_id());
        stmt.bindLong(44, entity.getIndex());
 
        List<TopicListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(45, topicsConverter.convertToDatabaseValue(topics));
        }
    }

    /**
     * Runs when the base class attaches a loaded or inserted entity. After the base class work, it
     * gives the entity this DAO's session, which may be null as noted on the daoSession field.
     */
    @Override
    protected final void attachEntity(DynamicDetailBeanV2 entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at offset + 0 without building an entity; a NULL there returns
     * null instead of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row whose first column is at offset. Column k is read at offset
     * + k, so with offset 0 topics comes from column 44, and with offset 5 from column 49. The
     * arguments follow the entity constructor's parameter order, which must match the column
     * order.
     */
    @Override
    public DynamicDetailBeanV2 readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read directly. Nullable ones are checked with isNull first, so SQL
        // NULL becomes a Java null and never reaches a converter. Boolean columns use
        // getShort(...) != 0.
        DynamicDetailBeanV2 entity = new DynamicDetailBeanV2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
            cursor.getInt(offset + 2), // group_id
            cursor.getInt(offset + 3), // anonymous
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updated_at
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deleted_at
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // user_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feed_content
            cursor.getInt(offset + 8), // feed_from
            cursor.getInt(offset + 9), // feed_digg_count
            cursor.getInt(offset + 10), // feed_view_count
            cursor.getInt(offset + 11), // feed_comment_count
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feed_latitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // feed_longtitude
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // feed_geohash
            cursor.getInt(offset + 15), // audit_status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // feed_mark
            cursor.getShort(offset + 17) != 0, // has_digg
            cursor.getShort(offset + 18) != 0, // has_collect
            cursor.getShort(offset + 19) != 0, // has_follow
            cursor.getLong(offset + 20), // amount
            cursor.isNull(offset + 21) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 21)), // likes
            cursor.getShort(offset + 22) != 0, // paid
            cursor.isNull(offset + 23) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 23)), // images
            cursor.isNull(offset + 24) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 24)), // diggs
            cursor.isNull(offset + 25) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 25)), // paid_node
            cursor.isNull(offset + 26) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 26)), // userInfoBean
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // hot_creat_time
            cursor.getShort(offset + 28) != 0, // isFollowed
            cursor.getInt(offset + 29), // state
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sendFailMessage
            cursor.getInt(offset + 31), // top
            cursor.isNull(offset + 32) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 32)), // digUserInfoList
            cursor.isNull(offset + 33) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 33)), // reward
            cursor.isNull(offset + 34) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 34)), // video
            cursor.isNull(offset + 35) ? null : feedableConverter.convertToEntityProperty(cursor.getString(offset + 35)), // feedable
            cursor.isNull(offset + 36) ? null : questionConverter.convertToEntityProperty(cursor.getString(offset + 36)), // question
            cursor.isNull(offset + 37) ? null : linkConverter.convertToEntityProperty(cursor.getString(offset + 37)), // link
            cursor.isNull(offset + 38) ? null : mSendDynamicDataBeanConverter.convertToEntityProperty(cursor.getString(offset + 38)), // mSendDynamicDataBean
            cursor.isNull(offset + 39) ? null : mQAPublishBeanConverter.convertToEntityProperty(cursor.getString(offset + 39)), // mQAPublishBean
            cursor.isNull(offset + 40) ? null : mCircleBeanConverter.convertToEntityProperty(cursor.getString(offset + 40)), // mCircleBean
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // feedable_type
            cursor.getLong(offset + 42), // feedable_id
            cursor.getInt(offset + 43), // index
            cursor.isNull(offset + 44) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 44)) // topics
        );
        // The returned entity is new; attaching it to the session is left to the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, using the same column
     * positions and null handling as the constructing readEntity. Both methods must change
     * together.
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBeanV2 entity, int offset) {
        // Sets the id first, like every other field, so the entity takes the row's key even if it
        // held a different one before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroup_id(cursor.getInt(offset + 2));
        entity.setAnonymous(cursor.getInt(offset + 3));
        entity.setUpdated_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeleted_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUser_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setFeed_content(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeed_from(cursor.getInt(offset + 8));
        entity.setFeed_digg_count(cursor.getInt(offset + 9));
        entity.setFeed_view_count(cursor.getInt(offset + 10));
        entity.setFeed_comment_count(cursor.getInt(offset + 11));
        entity.setFeed_latitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeed_longtitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeed_geohash(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAudit_status(cursor.getInt(offset + 15));
        entity.setFeed_mark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Same 0/1 decoding as in the constructing readEntity: any non-zero stored value gives
        // true.
        entity.setHas_digg(cursor.getShort(offset + 17) != 0);
        entity.setHas_collect(cursor.getShort(offset + 18) != 0);
        entity.setHas_follow(cursor.getShort(offset + 19) != 0);
        entity.setAmount(cursor.getLong(offset + 20));
        // A NULL column sets the field to null rather than leaving the previous list in place, so
        // after this call the entity mirrors the row exactly.
        entity.setLikes(cursor.isNull(offset + 21) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setPaid(cursor.getShort(offset + 22) != 0);
        entity.setImages(cursor.isNull(offset + 23) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setDiggs(cursor.isNull(offset + 24) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setPaid_node(cursor.isNull(offset + 25) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setUserInfoBean(cursor.isNull(offset + 26) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setHot_creat_time(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setIsFollowed(cursor.getShort(offset + 28) != 0);
        entity.setState(cursor.getInt(offset + 29));
        entity.setSendFailMessage(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTop(cursor.getInt(offset + 31));
        entity.setDigUserInfoList(cursor.isNull(offset + 32) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setReward(cursor.isNull(offset + 33) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setVideo(cursor.isNull(offset + 34) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setFeedable(cursor.isNull(offset + 35) ? null : feedableConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setQuestion(cursor.isNull(offset + 36) ? null : questionConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setLink(cursor.isNull(offset + 37) ? null : linkConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setMSendDynamicDataBean(cursor.isNull(offset + 38) ? null : mSendDynamicDataBeanConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setMQAPublishBean(cursor.isNull(offset + 39) ? null : mQAPublishBeanConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        entity.setMCircleBean(cursor.isNull(offset + 40) ? null : mCircleBeanConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setFeedable_type(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFeedable_id(cursor.getLong(offset + 42));
        entity.setIndex(cursor.getInt(offset + 43));
        // Last column, offset + 44, converted back into the topics list when not NULL.
        entity.setTopics(cursor.isNull(offset + 44) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 44)));
     }
    
    /**
     * Called after an insert: it writes the rowid SQLite returned into the entity's id and returns
     * it as the key. For example, inserting an entity with a null id that SQLite stores as rowid
     * 42 leaves getId() equal to 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(DynamicDetailBeanV2 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null when the entity itself is null; an entity that was never
     * inserted also yields null.
     */
    @Override
    public Long getKey(DynamicDetailBeanV2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, it dereferences entity directly, so it needs a non-null entity. It returns
     * true only once an id is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DynamicDetailBeanV2 entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that entity fields can be set after construction, which the
     * setter-based readEntity above relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
