/*
 * Carries one feed as a greenDAO entity, a bean Gson can fill, and a Parcelable, all at once.
 * Plain fields each get their own column. Every list and nested object goes through one of the
 * Gson converters declared at the bottom and is stored as a JSON string. Between screens the feed
 * travels through writeToParcel and the Parcel constructor, which must handle the same fields in
 * the same order with matching types, after BaseListBean's own state. The nested ImagesBean and
 * Video keep server file ids and turn them into GlideUrl addresses for Glide to load.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.taldatix.quanquan.data.source.model.converter.BaseGsonConverter;
import com.taldatix.quanquan.data.source.model.converter.PaidNoteConverter;
import com.taldatix.quanquan.data.source.model.converter.TopicListConverter;
import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.config.ApiConfig;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed: its text, images or video, the counts shown under it, and what it shares or embeds.
 * Rows of the feed and draft lists, passed to the detail screen as a Parcelable.
 */
@Entity
public class DynamicDetailBeanV2 extends BaseListBean implements Parcelable {
    /**
     * A Long, not a long, so the key can be null before the row exists. The Parcel code carries it
     * with writeValue so that null survives.
     */
    @Id
    private Long id;
    /**
     * Timestamps stay as strings; nothing in this class parses or compares them.
     */
    private String created_at;
    private int group_id;
    private int anonymous;
    private String updated_at;
    private String deleted_at;
    private Long user_id;
    private String feed_content;
    private int feed_from;
    private int feed_digg_count;
    private int feed_view_count;
    private int feed_comment_count;
    /**
     * Latitude and longitude are strings too, with no numeric check or conversion here.
     */
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private int audit_status;
    private String feed_mark;
    /**
     * Each boolean is its own column, and in the Parcel it takes one byte.
     */
    private boolean has_digg;
    private boolean has_collect;
    private boolean has_follow;
    private long amount;
    @Convert(converter = LikeBeanConvert.class, columnType = String.class)
    private List<DynamicLikeBean> likes;
    private boolean paid;
    @Convert(converter = ImagesBeansVonvert.class, columnType = String.class)
    private List<ImagesBean> images;
    /**
     * The column holds a JSON array of numbers, for example [3,5] for two entries.
     */
    @Convert(converter = IntegerParamsConverter.class, columnType = String.class)
    private List<Integer> diggs;
    @Convert(converter = PaidNoteConverter.class, columnType = String.class)
    private PaidNote paid_node;
    /**
     * Gson writes this field under the key user and, when reading, accepts either user or
     * userInfoBean. The database copy is JSON produced by UserInfoBeanConverter.
     */
    @SerializedName(value = "user", alternate = {"userInfoBean"})
    @Convert(converter = UserInfoBeanConverter.class, columnType = String.class)
    private UserInfoBean userInfoBean;
    /**
     * Boxed so it can be null. For that reason it crosses the Parcel with writeValue and
     * readValue, like id and user_id.
     */
    private Long hot_creat_time;
    private boolean isFollowed;
    private int state;
    private String sendFailMessage;
    private int top;
    @Convert(converter = DynamicDigListBeanConverter.class, columnType = String.class)
    private List<DynamicDigListBean> digUserInfoList;
    @Convert(converter = RewardCountBeanConverter.class, columnType = String.class)
    private RewardsCountBean reward;
    /**
     * Stored as Gson's JSON of Video's own fields. A field later added to Video is simply absent,
     * and left at its default, when older rows are read.
     */
    @Convert(converter = VideoConverter.class, columnType = String.class)
    private Video video;
    @Convert(converter = FeedableConverter.class, columnType = String.class)
    private FeedableBean feedable;
    @Convert(converter = QuestionConverter.class, columnType = String.class)
    private QuestionBean question;
    @Convert(converter = LinkConverter.class, columnType = String.class)
    private LinkBean link;
    @Convert(converter = SendDynamicDataBeanConverter.class, columnType = String.class)
    private SendDynamicDataBean mSendDynamicDataBean;
    @Convert(converter = QAPublishBeanConverter.class, columnType = String.class)
    private QAPublishBean mQAPublishBean;
    @Convert(converter = ChooseCircleBeanConverter.class, columnType = String.class)
    private ChooseCircleBean mCircleBean;
    private String feedable_type;
    /**
     * A primitive long, so it is 0 when unset and is written with writeLong rather than
     * writeValue.
     */
    private long feedable_id;
    private int index;
    @Convert(converter = TopicListConverter.class, columnType = String.class)
    private List<TopicListBean> topics;

    /** The session of the DAO that loaded this feed, null for one not loaded from the cache. */
    private transient DaoSession daoSession;

    /**
     * Used when greenDAO or Gson create the feed and fill fields afterwards. Until then every
     * field holds its Java default (null, 0 or false).
     */
    public DynamicDetailBeanV2() {
    }

    /**
     * Sets every field except daoSession, taking the parameters in the order the fields are
     * declared. The superclass state keeps BaseListBean's defaults.
     */
    public DynamicDetailBeanV2(Long id, String created_at, int group_id, int anonymous, String updated_at, String deleted_at, Long user_id, String feed_content, int feed_from, int feed_digg_count, int feed_view_count, int feed_comment_count, String feed_latitude, String feed_longtitude, String feed_geohash, int audit_status, String feed_mark, boolean has_digg, boolean has_collect, boolean has_follow, long amount, List<DynamicLikeBean> likes, boolean paid, List<ImagesBean> images, List<Integer> diggs, PaidNote paid_node, UserInfoBean userInfoBean, Long hot_creat_time, boolean isFollowed, int state, String sendFailMessage, int top, List<DynamicDigListBean> digUserInfoList, RewardsCountBean reward, Video video, FeedableBean feedable, QuestionBean question, LinkBean link, SendDynamicDataBean mSendDynamicDataBean, QAPublishBean mQAPublishBean, ChooseCircleBean mCircleBean, String feedable_type, long feedable_id, int index, List<TopicListBean> topics) {
        this.id = id;
        this.created_at = created_at;
        this.group_id = group_id;
        this.anonymous = anonymous;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.feed_mark = feed_mark;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.has_follow = has_follow;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot_creat_time = hot_creat_time;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.feedable = feedable;
        this.question = question;
        this.link = link;
        this.mSendDynamicDataBean = mSendDynamicDataBean;
        this.mQAPublishBean = mQAPublishBean;
        this.mCircleBean = mCircleBean;
        this.feedable_type = feedable_type;
        this.feedable_id = feedable_id;
        this.index = index;
        this.topics = topics;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, starting with
     * BaseListBean's part through super(in). A change to the order or type in one method must be
     * made in the other, or every later field reads the wrong bytes.
     */
    protected DynamicDetailBeanV2(Parcel in) {
        super(in);
        // readValue, not readLong, because writeValue stores a type tag that lets a null Long come
        // back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        created_at = in.readString();
        group_id = in.readInt();
        anonymous = in.readInt();
        updated_at = in.readString();
        deleted_at = in.readString();
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        feed_content = in.readString();
        feed_from = in.readInt();
        feed_digg_count = in.readInt();
        feed_view_count = in.readInt();
        feed_comment_count = in.readInt();
        feed_latitude = in.readString();
        feed_longtitude = in.readString();
        feed_geohash = in.readString();
        audit_status = in.readInt();
        feed_mark = in.readString();
        // A byte becomes a boolean by comparing with 0, so 1 reads as true and 0 as false.
        has_digg = in.readByte() != 0;
        has_collect = in.readByte() != 0;
        has_follow = in.readByte() != 0;
        amount = in.readLong();
        // createTypedArrayList returns null when the list was written as null. Otherwise it
        // returns a new ArrayList whose items DynamicLikeBean.CREATOR builds.
        likes = in.createTypedArrayList(DynamicLikeBean.CREATOR);
        paid = in.readByte() != 0;
        images = in.createTypedArrayList(ImagesBean.CREATOR);
        // Unlike the typed lists, diggs always comes back non-null. readList fills the list made
        // here, so a null written by writeList arrives as an empty list.
        diggs = new ArrayList<>();
        in.readList(diggs, Integer.class.getClassLoader());
        // readParcelable reads the class name that writeParcelable stored and uses this class
        // loader to find its CREATOR. A null written there reads back as null.
        paid_node = in.readParcelable(PaidNote.class.getClassLoader());
        userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        hot_creat_time = (Long) in.readValue(Long.class.getClassLoader());
        isFollowed = in.readByte() != 0;
        state = in.readInt();
        sendFailMessage = in.readString();
        top = in.readInt();
        digUserInfoList = in.createTypedArrayList(DynamicDigListBean.CREATOR);
        reward = in.readParcelable(RewardsCountBean.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        feedable = in.readParcelable(FeedableBean.class.getClassLoader());
        question = in.readParcelable(QuestionBean.class.getClassLoader());
        link = in.readParcelable(LinkBean.class.getClassLoader());
        mSendDynamicDataBean = in.readParcelable(SendDynamicDataBean.class.getClassLoader());
        mQAPublishBean = in.readParcelable(QAPublishBean.class.getClassLoader());
        mCircleBean = in.readParcelable(ChooseCircleBean.class.getClassLoader());
        feedable_type = in.readString();
        // readLong matches the writeLong used for this primitive. It cannot express null, which is
        // why the boxed fields use readValue instead.
        feedable_id = in.readLong();
        index = in.readInt();
        topics = in.createTypedArrayList(TopicListBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a feed from a Parcel, for
     * example one passed in an Intent, and to size arrays of feeds.
     */
    public static final Creator<DynamicDetailBeanV2> CREATOR = new Creator<DynamicDetailBeanV2>() {
        @Override
        public DynamicDetailBeanV2 createFromParcel(Parcel in) {
            return new DynamicDetailBeanV2(in);
        }

        @Override
        public DynamicDetailBeanV2[] newArray(int size) {
            return new DynamicDetailBeanV2[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseListBean's fields go first, matching the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // writeValue is used for the Long fields id, user_id and hot_creat_time, so a null in any
        // of them is kept.
        dest.writeValue(id);
        dest.writeString(created_at);
        dest.writeInt(group_id);
        dest.writeInt(anonymous);
        dest.writeString(updated_at);
        dest.writeString(deleted_at);
        dest.writeValue(user_id);
        dest.writeString(feed_content);
        dest.writeInt(feed_from);
        dest.writeInt(feed_digg_count);
        dest.writeInt(feed_view_count);
        dest.writeInt(feed_comment_count);
        dest.writeString(feed_latitude);
        dest.writeString(feed_longtitude);
        dest.writeString(feed_geohash);
        dest.writeInt(audit_status);
        dest.writeString(feed_mark);
        dest.writeByte(has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(has_collect ? (byte) 1 : (byte) 0);
        dest.writeByte(has_follow ? (byte) 1 : (byte) 0);
        dest.writeLong(amount);
        // writeTypedList writes only the items' fields, not their class. The reader must therefore
        // name the item CREATOR, as createTypedArrayList does.
        dest.writeTypedList(likes);
        dest.writeByte(paid ? (byte) 1 : (byte) 0);
        dest.writeTypedList(images);
        // writeList tags each Integer with its type, which is why the reading side can use
        // readList with the Integer class loader.
        dest.writeList(diggs);
        // writeParcelable stores the class name ahead of the object's fields. That is why each
        // matching readParcelable call passes a class loader.
        dest.writeParcelable(paid_node, flags);
        dest.writeParcelable(userInfoBean, flags);
        dest.writeValue(hot_creat_time);
        dest.writeByte(isFollowed ? (byte) 1 : (byte) 0);
        dest.writeInt(state);
        dest.writeString(sendFailMessage);
        dest.writeInt(top);
        dest.writeTypedList(digUserInfoList);
        dest.writeParcelable(reward, flags);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(feedable, flags);
        dest.writeParcelable(question, flags);
        dest.writeParcelable(link, flags);
        dest.writeParcelable(mSendDynamicDataBean, flags);
        dest.writeParcelable(mQAPublishBean, flags);
        dest.writeParcelable(mCircleBean, flags);
        dest.writeString(feedable_type);
        dest.writeLong(feedable_id);
        dest.writeInt(index);
        // topics is written last, so it is also the last thing the Parcel constructor reads.
        dest.writeTypedList(topics);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }

    public boolean getHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public boolean getHas_follow() {
        return has_follow;
    }

    public void setHas_follow(boolean has_follow) {
        this.has_follow = has_follow;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Long getHot_creat_time() {
        return hot_creat_time;
    }

    public void setHot_creat_time(Long hot_creat_time) {
        this.hot_creat_time = hot_creat_time;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public FeedableBean getFeedable() {
        return feedable;
    }

    public void setFeedable(FeedableBean feedable) {
        this.feedable = feedable;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public SendDynamicDataBean getMSendDynamicDataBean() {
        return mSendDynamicDataBean;
    }

    public void setMSendDynamicDataBean(SendDynamicDataBean mSendDynamicDataBean) {
        this.mSendDynamicDataBean = mSendDynamicDataBean;
    }

    public QAPublishBean getMQAPublishBean() {
        return mQAPublishBean;
    }

    public void setMQAPublishBean(QAPublishBean mQAPublishBean) {
        this.mQAPublishBean = mQAPublishBean;
    }

    public ChooseCircleBean getMCircleBean() {
        return mCircleBean;
    }

    public void setMCircleBean(ChooseCircleBean mCircleBean) {
        this.mCircleBean = mCircleBean;
    }

    public String getFeedable_type() {
        return feedable_type;
    }

    public void setFeedable_type(String feedable_type) {
        this.feedable_type = feedable_type;
    }

    public long getFeedable_id() {
        return feedable_id;
    }

    public void setFeedable_id(long feedable_id) {
        this.feedable_id = feedable_id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<TopicListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicListBean> topics) {
        this.topics = topics;
    }

    /** Called by the DAO when it attaches this feed to its session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * An image of the feed: a file on the server, or a local path while the feed is unsent.
     */
    public static class ImagesBean implements Parcelable {
        /**
         * The server file id that getGlideUrl places at the end of the address.
         */
        private int file;
        private int width;
        private int height;
        private String imgMimeType;
        private String imgUrl;
        private int currentWith;

        /**
         * ImagesBean has no public constructor. Instances come from this Parcel constructor or
         * from Gson, which fills the fields when the images column is read back.
         */
        protected ImagesBean(Parcel in) {
            file = in.readInt();
            width = in.readInt();
            height = in.readInt();
            imgMimeType = in.readString();
            imgUrl = in.readString();
            currentWith = in.readInt();
        }

        /**
         * createTypedArrayList in the feed's Parcel constructor calls this once per image to
         * rebuild the images list.
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel in) {
                return new ImagesBean(in);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor reads them: file, width, height, imgMimeType,
            // imgUrl, currentWith.
            dest.writeInt(file);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeString(imgMimeType);
            dest.writeString(imgUrl);
            dest.writeInt(currentWith);
        }

        public int getFile() {
            return file;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        /** Local path of an unsent image, empty for one on the server. */
        public String getImgUrl() {
            return imgUrl;
        }

        public int getCurrentWith() {
            return currentWith;
        }

        /** The file's address on the server, e.g. APP_DOMAIN + "api/v2/files/42". */
        public GlideUrl getGlideUrl() {
            // Uses only file, never imgUrl, and builds a new GlideUrl on every call.
            return new GlideUrl(ApiConfig.APP_DOMAIN + "api/v2/files/" + file);
        }

        /** True for an image more than three times as high as it is wide. */
        public boolean hasLongImage() {
            // The width > 0 check keeps an unknown width of 0 from making every image with a
            // positive height count as long. For example, 300 wide by 901 high is long, while 300
            // by 900 is not, since 900 is not greater than 900.
            return width > 0 && height > width * 3;
        }
    }

    /**
     * The video of the feed: a file on the server with its cover, or a local path while unsent.
     */
    public static class Video implements Parcelable {
        private int video_id;
        /**
         * Holds a file id, so the cover is loaded from the server the same way as a feed image.
         */
        private int cover;
        private int width;
        private int height;
        private String url;

        /**
         * Reads video_id, cover, width, height and url in the order writeToParcel writes them; the
         * two must change together.
         */
        protected Video(Parcel in) {
            video_id = in.readInt();
            cover = in.readInt();
            width = in.readInt();
            height = in.readInt();
            url = in.readString();
        }

        /**
         * The feed's readParcelable finds this field by name through Video's class loader to
         * rebuild the video.
         */
        public static final Creator<Video> CREATOR = new Creator<Video>() {
            @Override
            public Video createFromParcel(Parcel in) {
                return new Video(in);
            }

            @Override
            public Video[] newArray(int size) {
                return new Video[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same field order as the Parcel constructor: video_id, cover, width, height, url.
            dest.writeInt(video_id);
            dest.writeInt(cover);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeString(url);
        }

        public int getVideo_id() {
            return video_id;
        }

        /** File id of the cover image. */
        public int getCover() {
            return cover;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /** Local path of an unsent video, empty for one on the server. */
        public String getUrl() {
            return url;
        }

        /** The cover image's address on the server. */
        public GlideUrl getGlideUrl() {
            // Loads the cover image, not the video itself: the address is built from cover and
            // never from video_id.
            return new GlideUrl(ApiConfig.APP_DOMAIN + "api/v2/files/" + cover);
        }
    }

    /**
     * Passes the full generic type List<DynamicLikeBean> to the Gson converter. The anonymous
     * TypeToken subclass keeps the element type, which erasure would drop from a plain List.class.
     */
    public static class LikeBeanConvert extends BaseGsonConverter<List<DynamicLikeBean>> {
        public LikeBeanConvert() {
            super(new TypeToken<List<DynamicLikeBean>>() {
            }.getType());
        }
    }

    /**
     * Same TypeToken pattern for images, so each ImagesBean becomes a JSON object inside the
     * column's string.
     */
    public static class ImagesBeansVonvert extends BaseGsonConverter<List<ImagesBean>> {
        public ImagesBeansVonvert() {
            super(new TypeToken<List<ImagesBean>>() {
            }.getType());
        }
    }

    /**
     * Lets Gson read the diggs column back as a list of Integer.
     */
    public static class IntegerParamsConverter extends BaseGsonConverter<List<Integer>> {
        public IntegerParamsConverter() {
            super(new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    /**
     * Keeps the element type DynamicDigListBean, so the list is read back as beans carrying their
     * id.
     */
    public static class DynamicDigListBeanConverter extends BaseGsonConverter<List<DynamicDigListBean>> {
        public DynamicDigListBeanConverter() {
            super(new TypeToken<List<DynamicDigListBean>>() {
            }.getType());
        }
    }

    /**
     * A single object needs no TypeToken: its class is already a complete type, so the class
     * itself is passed.
     */
    public static class RewardCountBeanConverter extends BaseGsonConverter<RewardsCountBean> {
        public RewardCountBeanConverter() {
            super(RewardsCountBean.class);
        }
    }

    /**
     * Gson skips the static CREATOR, so the JSON holds only video_id, cover, width, height and
     * url.
     */
    public static class VideoConverter extends BaseGsonConverter<Video> {
        public VideoConverter() {
            super(Video.class);
        }
    }

    /**
     * Stores the embedded feedable object as one JSON string column.
     */
    public static class FeedableConverter extends BaseGsonConverter<FeedableBean> {
        public FeedableConverter() {
            super(FeedableBean.class);
        }
    }

    /**
     * Stores the question as one JSON string column, rebuilt as a QuestionBean on load.
     */
    public static class QuestionConverter extends BaseGsonConverter<QuestionBean> {
        public QuestionConverter() {
            super(QuestionBean.class);
        }
    }

    /**
     * Stores the link as one JSON string column.
     */
    public static class LinkConverter extends BaseGsonConverter<LinkBean> {
        public LinkConverter() {
            super(LinkBean.class);
        }
    }

    /**
     * Stores mSendDynamicDataBean as JSON so it is kept with the feed's row.
     */
    public static class SendDynamicDataBeanConverter extends BaseGsonConverter<SendDynamicDataBean> {
        public SendDynamicDataBeanConverter() {
            super(SendDynamicDataBean.class);
        }
    }

    /**
     * Stores mQAPublishBean as JSON in the feed's row.
     */
    public static class QAPublishBeanConverter extends BaseGsonConverter<QAPublishBean> {
        public QAPublishBeanConverter() {
            super(QAPublishBean.class);
        }
    }

    /**
     * Stores mCircleBean as JSON in the feed's row, the last of the nested converters.
     */
    public static class ChooseCircleBeanConverter extends BaseGsonConverter<ChooseCircleBean> {
        public ChooseCircleBeanConverter() {
            super(ChooseCircleBean.class);
        }
    }
}
