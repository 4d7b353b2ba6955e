/*
 * Builds one greenDAO session over a single Database by preparing seventy entity tables, each in
 * the same three steps. For each table it copies the shared DaoConfig template from the caller's
 * map, gives that copy an identity scope of the requested type, and builds the table's DAO from
 * it. It then registers the DAO under its entity class, which lets the inherited generic methods
 * find a DAO from an entity's class. The getters hand out those same DAO objects, and the DAO
 * references never change after construction. clear() empties every per-table identity scope, so
 * later loads build fresh objects from the database.
 */
package com.taldatix.quanquan.data.beans;

import com.taldatix.quanquan.comment.CommonMetadataBean;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QASearchHistoryBean;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDaoSession provides the entity-to-DAO map that registerDao fills, the generic insert,
 * update, delete, load and query methods that look DAOs up in it, and the stored Database used by
 * its transaction helpers. Two sessions built from the same config map each clone their own
 * configs. An entity loaded through one session is therefore cached only there, and the same row
 * loaded through another session can be a different Java object.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations, one per entity table, seventy in all. Each
     * holds the identity scope created in the constructor. clear() walks this same list, so a
     * config added here must also be cloned, initialised and cleared there, or its cache would
     * survive clear().
     */
    private final DaoConfig commonMetadataBeanDaoConfig;
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig allAdverListBeanDaoConfig;
    private final DaoConfig answerCommentListBeanDaoConfig;
    private final DaoConfig answerDigListBeanDaoConfig;
    private final DaoConfig answerDraftBeanDaoConfig;
    private final DaoConfig answerInfoBeanDaoConfig;
    private final DaoConfig backgroundRequestTaskBeanDaoConfig;
    private final DaoConfig channelInfoBeanDaoConfig;
    private final DaoConfig channelSubscripBeanDaoConfig;
    private final DaoConfig chatGroupBeanDaoConfig;
    private final DaoConfig circleSearchHistoryBeanDaoConfig;
    private final DaoConfig circleInfoDaoConfig;
    private final DaoConfig circlePostCommentBeanDaoConfig;
    private final DaoConfig circlePostListBeanDaoConfig;
    private final DaoConfig circleTypeBeanDaoConfig;
    private final DaoConfig commentedBeanDaoConfig;
    private final DaoConfig digedBeanDaoConfig;
    private final DaoConfig digRankBeanDaoConfig;
    private final DaoConfig dynamicBeanDaoConfig;
    private final DaoConfig dynamicCommentBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    /**
     * The V2 bean has its own config, separate from DynamicDetailBean's, so the two tables keep
     * independent caches and clearing or loading one never touches the other's cached objects.
     */
    private final DaoConfig dynamicDetailBeanV2DaoConfig;
    private final DaoConfig dynamicDigListBeanDaoConfig;
    private final DaoConfig dynamicGroupBeanDaoConfig;
    private final DaoConfig dynamicHistoryBeanDaoConfig;
    private final DaoConfig dynamicToolBeanDaoConfig;
    private final DaoConfig flushMessagesDaoConfig;
    private final DaoConfig followFansBeanDaoConfig;
    private final DaoConfig groupDynamicCommentListBeanDaoConfig;
    private final DaoConfig groupDynamicLikeListBeanDaoConfig;
    private final DaoConfig groupDynamicListBeanDaoConfig;
    private final DaoConfig groupInfoBeanDaoConfig;
    private final DaoConfig groupManagerBeanDaoConfig;
    private final DaoConfig infoCommentListBeanDaoConfig;
    private final DaoConfig infoDigListBeanDaoConfig;
    private final DaoConfig infoDraftBeanDaoConfig;
    private final DaoConfig infoListBeanDaoConfig;
    private final DaoConfig infoListDataBeanDaoConfig;
    private final DaoConfig infoRecommendBeanDaoConfig;
    private final DaoConfig infoTypeCatesBeanDaoConfig;
    private final DaoConfig jpushMessageBeanDaoConfig;
    private final DaoConfig musicAlbumDetailsBeanDaoConfig;
    private final DaoConfig musicAlbumListBeanDaoConfig;
    private final DaoConfig musicCommentListBeanDaoConfig;
    private final DaoConfig homeWindowBeanDaoConfig;
    private final DaoConfig postDigListBeanDaoConfig;
    private final DaoConfig postDraftBeanDaoConfig;
    private final DaoConfig qAListInfoBeanDaoConfig;
    private final DaoConfig qASearchHistoryBeanDaoConfig;
    private final DaoConfig qATopicBeanDaoConfig;
    private final DaoConfig qAPublishBeanDaoConfig;
    private final DaoConfig questionCommentBeanDaoConfig;
    private final DaoConfig rankIndexBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;
    private final DaoConfig rechargeSuccessBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanV2DaoConfig;
    private final DaoConfig sentenceBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig systemConversationBeanDaoConfig;
    private final DaoConfig tagCategoryBeanDaoConfig;
    private final DaoConfig topDynamicBeanDaoConfig;
    private final DaoConfig topicListBeanDaoConfig;
    private final DaoConfig tSPNotificationBeanDaoConfig;
    /**
     * Field name has no Bean in it, matching the DAO class name UserCertificationInfoDao; the map
     * lookup in the constructor must use that exact class.
     */
    private final DaoConfig userCertificationInfoDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig userTagBeanDaoConfig;
    private final DaoConfig walletBeanDaoConfig;
    private final DaoConfig walletConfigBeanDaoConfig;
    /**
     * Last of the seventy config fields; each is final and assigned once in the constructor, so
     * clear() can rely on every one being non-null.
     */
    private final DaoConfig withdrawalsListBeanDaoConfig;

    /**
     * DAOs built from the configs above, one per table. Each DAO reads the identity scope from the
     * config of matching name when it is constructed. Clearing that config in clear() therefore
     * empties the scope this DAO uses as well, because both refer to the same scope object.
     */
    private final CommonMetadataBeanDao commonMetadataBeanDao;
    private final AccountBeanDao accountBeanDao;
    private final AllAdverListBeanDao allAdverListBeanDao;
    private final AnswerCommentListBeanDao answerCommentListBeanDao;
    private final AnswerDigListBeanDao answerDigListBeanDao;
    private final AnswerDraftBeanDao answerDraftBeanDao;
    private final AnswerInfoBeanDao answerInfoBeanDao;
    private final BackgroundRequestTaskBeanDao backgroundRequestTaskBeanDao;
    private final ChannelInfoBeanDao channelInfoBeanDao;
    private final ChannelSubscripBeanDao channelSubscripBeanDao;
    private final ChatGroupBeanDao chatGroupBeanDao;
    private final CircleSearchHistoryBeanDao circleSearchHistoryBeanDao;
    private final CircleInfoDao circleInfoDao;
    private final CirclePostCommentBeanDao circlePostCommentBeanDao;
    private final CirclePostListBeanDao circlePostListBeanDao;
    private final CircleTypeBeanDao circleTypeBeanDao;
    private final CommentedBeanDao commentedBeanDao;
    private final DigedBeanDao digedBeanDao;
    private final DigRankBeanDao digRankBeanDao;
    private final DynamicBeanDao dynamicBeanDao;
    private final DynamicCommentBeanDao dynamicCommentBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final DynamicDetailBeanV2Dao dynamicDetailBeanV2Dao;
    private final DynamicDigListBeanDao dynamicDigListBeanDao;
    private final DynamicGroupBeanDao dynamicGroupBeanDao;
    private final DynamicHistoryBeanDao dynamicHistoryBeanDao;
    private final DynamicToolBeanDao dynamicToolBeanDao;
    /**
     * Entity name here lacks the Bean suffix used by most tables; the registration below keys it
     * by FlushMessages.class accordingly.
     */
    private final FlushMessagesDao flushMessagesDao;
    private final FollowFansBeanDao followFansBeanDao;
    private final GroupDynamicCommentListBeanDao groupDynamicCommentListBeanDao;
    private final GroupDynamicLikeListBeanDao groupDynamicLikeListBeanDao;
    private final GroupDynamicListBeanDao groupDynamicListBeanDao;
    private final GroupInfoBeanDao groupInfoBeanDao;
    private final GroupManagerBeanDao groupManagerBeanDao;
    private final InfoCommentListBeanDao infoCommentListBeanDao;
    private final InfoDigListBeanDao infoDigListBeanDao;
    private final InfoDraftBeanDao infoDraftBeanDao;
    private final InfoListBeanDao infoListBeanDao;
    private final InfoListDataBeanDao infoListDataBeanDao;
    private final InfoRecommendBeanDao infoRecommendBeanDao;
    private final InfoTypeCatesBeanDao infoTypeCatesBeanDao;
    private final JpushMessageBeanDao jpushMessageBeanDao;
    private final MusicAlbumDetailsBeanDao musicAlbumDetailsBeanDao;
    private final MusicAlbumListBeanDao musicAlbumListBeanDao;
    private final MusicCommentListBeanDao musicCommentListBeanDao;
    private final HomeWindowBeanDao homeWindowBeanDao;
    private final PostDigListBeanDao postDigListBeanDao;
    private final PostDraftBeanDao postDraftBeanDao;
    private final QAListInfoBeanDao qAListInfoBeanDao;
    private final QASearchHistoryBeanDao qASearchHistoryBeanDao;
    private final QATopicBeanDao qATopicBeanDao;
    private final QAPublishBeanDao qAPublishBeanDao;
    private final QuestionCommentBeanDao questionCommentBeanDao;
    private final RankIndexBeanDao rankIndexBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;
    private final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    private final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    private final SentenceBeanDao sentenceBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final SystemConversationBeanDao systemConversationBeanDao;
    private final TagCategoryBeanDao tagCategoryBeanDao;
    private final TopDynamicBeanDao topDynamicBeanDao;
    private final TopicListBeanDao topicListBeanDao;
    private final TSPNotificationBeanDao tSPNotificationBeanDao;
    private final UserCertificationInfoDao userCertificationInfoDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final UserTagBeanDao userTagBeanDao;
    private final WalletBeanDao walletBeanDao;
    private final WalletConfigBeanDao walletConfigBeanDao;
    /**
     * Final like the others, so the getters never return null once the constructor has finished
     * and never swap the instance for the life of the session.
     */
    private final WithdrawalsListBeanDao withdrawalsListBeanDao;

    /**
     * Preconditions: daoConfigMap must hold an entry for every DAO class named below, and type
     * selects the caching mode for all seventy tables at once. The map is only read, never
     * modified. If an entry is missing, Map.get returns null and the following clone() throws a
     * NullPointerException, so the session is never built. The work runs in three passes: clone
     * and initialise all configs, construct all DAOs, then register them, and each pass needs the
     * one before it to be complete.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps this Database for its transaction helpers such as runInTx. The DAOs
        // take their database handle from their configs, which were created against the database
        // the templates were built with.
        super(db);

        // Clones the template so that the identity scope created on the next line belongs only to
        // this session. Initialising the shared entry in the map directly would make every session
        // built from that map share one cache. The map is keyed by DAO class, here
        // CommonMetadataBeanDao.class, not by the entity class.
        commonMetadataBeanDaoConfig = daoConfigMap.get(CommonMetadataBeanDao.class).clone();
        // IdentityScopeType.Session creates a map from primary key to entity object: a long-keyed
        // map when the key is numeric, otherwise an object-keyed one. With that map, loading the
        // row with key 5 twice returns the same Java object. IdentityScopeType.None leaves the
        // scope empty, so every load builds a new object.
        commonMetadataBeanDaoConfig.initIdentityScope(type);

        // The same clone-then-initialise pair repeats for every table below. The two lines belong
        // together, because the scope this table's DAO will use is whatever the config holds at
        // the moment the DAO is constructed.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        accountBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        answerCommentListBeanDaoConfig = daoConfigMap.get(AnswerCommentListBeanDao.class).clone();
        answerCommentListBeanDaoConfig.initIdentityScope(type);

        answerDigListBeanDaoConfig = daoConfigMap.get(AnswerDigListBeanDao.class).clone();
        answerDigListBeanDaoConfig.initIdentityScope(type);

        answerDraftBeanDaoConfig = daoConfigMap.get(AnswerDraftBeanDao.class).clone();
        answerDraftBeanDaoConfig.initIdentityScope(type);

        answerInfoBeanDaoConfig = daoConfigMap.get(AnswerInfoBeanDao.class).clone();
        answerInfoBeanDaoConfig.initIdentityScope(type);

        backgroundRequestTaskBeanDaoConfig = daoConfigMap.get(BackgroundRequestTaskBeanDao.class).clone();
        backgroundRequestTaskBeanDaoConfig.initIdentityScope(type);

        channelInfoBeanDaoConfig = daoConfigMap.get(ChannelInfoBeanDao.class).clone();
        channelInfoBeanDaoConfig.initIdentityScope(type);

        channelSubscripBeanDaoConfig = daoConfigMap.get(ChannelSubscripBeanDao.class).clone();
        channelSubscripBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        // CircleSearchHistoryBean comes from the circle subpackage import. Its DAO class has no
        // import, so it is resolved in this package; only the entity lives elsewhere.
        circleSearchHistoryBeanDaoConfig = daoConfigMap.get(CircleSearchHistoryBeanDao.class).clone();
        circleSearchHistoryBeanDaoConfig.initIdentityScope(type);

        circleInfoDaoConfig = daoConfigMap.get(CircleInfoDao.class).clone();
        circleInfoDaoConfig.initIdentityScope(type);

        circlePostCommentBeanDaoConfig = daoConfigMap.get(CirclePostCommentBeanDao.class).clone();
        circlePostCommentBeanDaoConfig.initIdentityScope(type);

        circlePostListBeanDaoConfig = daoConfigMap.get(CirclePostListBeanDao.class).clone();
        circlePostListBeanDaoConfig.initIdentityScope(type);

        circleTypeBeanDaoConfig = daoConfigMap.get(CircleTypeBeanDao.class).clone();
        circleTypeBeanDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        digRankBeanDaoConfig = daoConfigMap.get(DigRankBeanDao.class).clone();
        digRankBeanDaoConfig.initIdentityScope(type);

        // Example with type Session: a row with key 42 is loaded through this table's DAO and then
        // changed in memory without saving. A second load of 42 returns that same changed object,
        // not the stored values, until clear() runs or the entity is detached.
        dynamicBeanDaoConfig = daoConfigMap.get(DynamicBeanDao.class).clone();
        dynamicBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanV2DaoConfig = daoConfigMap.get(DynamicDetailBeanV2Dao.class).clone();
        dynamicDetailBeanV2DaoConfig.initIdentityScope(type);

        dynamicDigListBeanDaoConfig = daoConfigMap.get(DynamicDigListBeanDao.class).clone();
        dynamicDigListBeanDaoConfig.initIdentityScope(type);

        dynamicGroupBeanDaoConfig = daoConfigMap.get(DynamicGroupBeanDao.class).clone();
        dynamicGroupBeanDaoConfig.initIdentityScope(type);

        dynamicHistoryBeanDaoConfig = daoConfigMap.get(DynamicHistoryBeanDao.class).clone();
        dynamicHistoryBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        // The config key is FlushMessagesDao.class exactly as named; no Bean-suffixed class is
        // looked up for this table.
        flushMessagesDaoConfig = daoConfigMap.get(FlushMessagesDao.class).clone();
        flushMessagesDaoConfig.initIdentityScope(type);

        followFansBeanDaoConfig = daoConfigMap.get(FollowFansBeanDao.class).clone();
        followFansBeanDaoConfig.initIdentityScope(type);

        groupDynamicCommentListBeanDaoConfig = daoConfigMap.get(GroupDynamicCommentListBeanDao.class).clone();
        groupDynamicCommentListBeanDaoConfig.initIdentityScope(type);

        groupDynamicLikeListBeanDaoConfig = daoConfigMap.get(GroupDynamicLikeListBeanDao.class).clone();
        groupDynamicLikeListBeanDaoConfig.initIdentityScope(type);

        groupDynamicListBeanDaoConfig = daoConfigMap.get(GroupDynamicListBeanDao.class).clone();
        groupDynamicListBeanDaoConfig.initIdentityScope(type);

        groupInfoBeanDaoConfig = daoConfigMap.get(GroupInfoBeanDao.class).clone();
        groupInfoBeanDaoConfig.initIdentityScope(type);

        groupManagerBeanDaoConfig = daoConfigMap.get(GroupManagerBeanDao.class).clone();
        groupManagerBeanDaoConfig.initIdentityScope(type);

        infoCommentListBeanDaoConfig = daoConfigMap.get(InfoCommentListBeanDao.class).clone();
        infoCommentListBeanDaoConfig.initIdentityScope(type);

        infoDigListBeanDaoConfig = daoConfigMap.get(InfoDigListBeanDao.class).clone();
        infoDigListBeanDaoConfig.initIdentityScope(type);

        infoDraftBeanDaoConfig = daoConfigMap.get(InfoDraftBeanDao.class).clone();
        infoDraftBeanDaoConfig.initIdentityScope(type);

        infoListBeanDaoConfig = daoConfigMap.get(InfoListBeanDao.class).clone();
        infoListBeanDaoConfig.initIdentityScope(type);

        infoListDataBeanDaoConfig = daoConfigMap.get(InfoListDataBeanDao.class).clone();
        infoListDataBeanDaoConfig.initIdentityScope(type);

        infoRecommendBeanDaoConfig = daoConfigMap.get(InfoRecommendBeanDao.class).clone();
        infoRecommendBeanDaoConfig.initIdentityScope(type);

        infoTypeCatesBeanDaoConfig = daoConfigMap.get(InfoTypeCatesBeanDao.class).clone();
        infoTypeCatesBeanDaoConfig.initIdentityScope(type);

        jpushMessageBeanDaoConfig = daoConfigMap.get(JpushMessageBeanDao.class).clone();
        jpushMessageBeanDaoConfig.initIdentityScope(type);

        musicAlbumDetailsBeanDaoConfig = daoConfigMap.get(MusicAlbumDetailsBeanDao.class).clone();
        musicAlbumDetailsBeanDaoConfig.initIdentityScope(type);

        musicAlbumListBeanDaoConfig = daoConfigMap.get(MusicAlbumListBeanDao.class).clone();
        musicAlbumListBeanDaoConfig.initIdentityScope(type);

        musicCommentListBeanDaoConfig = daoConfigMap.get(MusicCommentListBeanDao.class).clone();
        musicCommentListBeanDaoConfig.initIdentityScope(type);

        // HomeWindowBean is imported from the nt subpackage. Tables do not depend on one another,
        // so this pair's place in the sequence has no effect; only
        // config-before-DAO-before-registration matters.
        homeWindowBeanDaoConfig = daoConfigMap.get(HomeWindowBeanDao.class).clone();
        homeWindowBeanDaoConfig.initIdentityScope(type);

        postDigListBeanDaoConfig = daoConfigMap.get(PostDigListBeanDao.class).clone();
        postDigListBeanDaoConfig.initIdentityScope(type);

        postDraftBeanDaoConfig = daoConfigMap.get(PostDraftBeanDao.class).clone();
        postDraftBeanDaoConfig.initIdentityScope(type);

        // QAListInfoBean, QASearchHistoryBean and QATopicBean come from the qa subpackage.
        // QAPublishBean and QuestionCommentBean, further down, are not imported, so they resolve
        // in this package.
        qAListInfoBeanDaoConfig = daoConfigMap.get(QAListInfoBeanDao.class).clone();
        qAListInfoBeanDaoConfig.initIdentityScope(type);

        qASearchHistoryBeanDaoConfig = daoConfigMap.get(QASearchHistoryBeanDao.class).clone();
        qASearchHistoryBeanDaoConfig.initIdentityScope(type);

        qATopicBeanDaoConfig = daoConfigMap.get(QATopicBeanDao.class).clone();
        qATopicBeanDaoConfig.initIdentityScope(type);

        qAPublishBeanDaoConfig = daoConfigMap.get(QAPublishBeanDao.class).clone();
        qAPublishBeanDaoConfig.initIdentityScope(type);

        questionCommentBeanDaoConfig = daoConfigMap.get(QuestionCommentBeanDao.class).clone();
        questionCommentBeanDaoConfig.initIdentityScope(type);

        rankIndexBeanDaoConfig = daoConfigMap.get(RankIndexBeanDao.class).clone();
        rankIndexBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        sentenceBeanDaoConfig = daoConfigMap.get(SentenceBeanDao.class).clone();
        sentenceBeanDaoConfig.initIdentityScope(type);

        // SearchHistoryBean comes from the special subpackage. Its table, config and cache are
        // separate from the circle and QA search history tables, so clearing or loading one leaves
        // the others unchanged.
        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class).clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        tagCategoryBeanDaoConfig = daoConfigMap.get(TagCategoryBeanDao.class).clone();
        tagCategoryBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        topicListBeanDaoConfig = daoConfigMap.get(TopicListBeanDao.class).clone();
        topicListBeanDaoConfig.initIdentityScope(type);

        tSPNotificationBeanDaoConfig = daoConfigMap.get(TSPNotificationBeanDao.class).clone();
        tSPNotificationBeanDaoConfig.initIdentityScope(type);

        userCertificationInfoDaoConfig = daoConfigMap.get(UserCertificationInfoDao.class).clone();
        userCertificationInfoDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        userTagBeanDaoConfig = daoConfigMap.get(UserTagBeanDao.class).clone();
        userTagBeanDaoConfig.initIdentityScope(type);

        walletBeanDaoConfig = daoConfigMap.get(WalletBeanDao.class).clone();
        walletBeanDaoConfig.initIdentityScope(type);

        walletConfigBeanDaoConfig = daoConfigMap.get(WalletConfigBeanDao.class).clone();
        walletConfigBeanDaoConfig.initIdentityScope(type);

        // Last clone-and-initialise pair; from here on all seventy config fields are non-null, and
        // the DAO constructors that follow dereference them.
        withdrawalsListBeanDaoConfig = daoConfigMap.get(WithdrawalsListBeanDao.class).clone();
        withdrawalsListBeanDaoConfig.initIdentityScope(type);

        // The DAOs must be built after all configs are initialised, because each DAO captures its
        // config's identity scope when it is constructed. A scope created later would not reach an
        // already built DAO. Passing this gives each DAO a reference back to this session while
        // the session's own fields are still being assigned.
        commonMetadataBeanDao = new CommonMetadataBeanDao(commonMetadataBeanDaoConfig, this);
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        answerCommentListBeanDao = new AnswerCommentListBeanDao(answerCommentListBeanDaoConfig, this);
        answerDigListBeanDao = new AnswerDigListBeanDao(answerDigListBeanDaoConfig, this);
        answerDraftBeanDao = new AnswerDraftBeanDao(answerDraftBeanDaoConfig, this);
        answerInfoBeanDao = new AnswerInfoBeanDao(answerInfoBeanDaoConfig, this);
        backgroundRequestTaskBeanDao = new BackgroundRequestTaskBeanDao(backgroundRequestTaskBeanDaoConfig, this);
        channelInfoBeanDao = new ChannelInfoBeanDao(channelInfoBeanDaoConfig, this);
        channelSubscripBeanDao = new ChannelSubscripBeanDao(channelSubscripBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        circleSearchHistoryBeanDao = new CircleSearchHistoryBeanDao(circleSearchHistoryBeanDaoConfig, this);
        circleInfoDao = new CircleInfoDao(circleInfoDaoConfig, this);
        circlePostCommentBeanDao = new CirclePostCommentBeanDao(circlePostCommentBeanDaoConfig, this);
        circlePostListBeanDao = new CirclePostListBeanDao(circlePostListBeanDaoConfig, this);
        circleTypeBeanDao = new CircleTypeBeanDao(circleTypeBeanDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        digRankBeanDao = new DigRankBeanDao(digRankBeanDaoConfig, this);
        dynamicBeanDao = new DynamicBeanDao(dynamicBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        dynamicDetailBeanV2Dao = new DynamicDetailBeanV2Dao(dynamicDetailBeanV2DaoConfig, this);
        dynamicDigListBeanDao = new DynamicDigListBeanDao(dynamicDigListBeanDaoConfig, this);
        dynamicGroupBeanDao = new DynamicGroupBeanDao(dynamicGroupBeanDaoConfig, this);
        dynamicHistoryBeanDao = new DynamicHistoryBeanDao(dynamicHistoryBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        flushMessagesDao = new FlushMessagesDao(flushMessagesDaoConfig, this);
        followFansBeanDao = new FollowFansBeanDao(followFansBeanDaoConfig, this);
        // Argument list wraps onto the next line only for length; the call has the same two
        // arguments, config then session, as the others.
        groupDynamicCommentListBeanDao = new GroupDynamicCommentListBeanDao(groupDynamicCommentListBeanDaoConfig,
                this);
        groupDynamicLikeListBeanDao = new GroupDynamicLikeListBeanDao(groupDynamicLikeListBeanDaoConfig, this);
        groupDynamicListBeanDao = new GroupDynamicListBeanDao(groupDynamicListBeanDaoConfig, this);
        groupInfoBeanDao = new GroupInfoBeanDao(groupInfoBeanDaoConfig, this);
        groupManagerBeanDao = new GroupManagerBeanDao(groupManagerBeanDaoConfig, this);
        infoCommentListBeanDao = new InfoCommentListBeanDao(infoCommentListBeanDaoConfig, this);
        infoDigListBeanDao = new InfoDigListBeanDao(infoDigListBeanDaoConfig, this);
        infoDraftBeanDao = new InfoDraftBeanDao(infoDraftBeanDaoConfig, this);
        infoListBeanDao = new InfoListBeanDao(infoListBeanDaoConfig, this);
        infoListDataBeanDao = new InfoListDataBeanDao(infoListDataBeanDaoConfig, this);
        infoRecommendBeanDao = new InfoRecommendBeanDao(infoRecommendBeanDaoConfig, this);
        infoTypeCatesBeanDao = new InfoTypeCatesBeanDao(infoTypeCatesBeanDaoConfig, this);
        jpushMessageBeanDao = new JpushMessageBeanDao(jpushMessageBeanDaoConfig, this);
        musicAlbumDetailsBeanDao = new MusicAlbumDetailsBeanDao(musicAlbumDetailsBeanDaoConfig, this);
        musicAlbumListBeanDao = new MusicAlbumListBeanDao(musicAlbumListBeanDaoConfig, this);
        musicCommentListBeanDao = new MusicCommentListBeanDao(musicCommentListBeanDaoConfig, this);
        homeWindowBeanDao = new HomeWindowBeanDao(homeWindowBeanDaoConfig, this);
        postDigListBeanDao = new PostDigListBeanDao(postDigListBeanDaoConfig, this);
        postDraftBeanDao = new PostDraftBeanDao(postDraftBeanDaoConfig, this);
        qAListInfoBeanDao = new QAListInfoBeanDao(qAListInfoBeanDaoConfig, this);
        qASearchHistoryBeanDao = new QASearchHistoryBeanDao(qASearchHistoryBeanDaoConfig, this);
        qATopicBeanDao = new QATopicBeanDao(qATopicBeanDaoConfig, this);
        qAPublishBeanDao = new QAPublishBeanDao(qAPublishBeanDaoConfig, this);
        questionCommentBeanDao = new QuestionCommentBeanDao(questionCommentBeanDaoConfig, this);
        rankIndexBeanDao = new RankIndexBeanDao(rankIndexBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig, this);
        sentenceBeanDao = new SentenceBeanDao(sentenceBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig, this);
        tagCategoryBeanDao = new TagCategoryBeanDao(tagCategoryBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        topicListBeanDao = new TopicListBeanDao(topicListBeanDaoConfig, this);
        tSPNotificationBeanDao = new TSPNotificationBeanDao(tSPNotificationBeanDaoConfig, this);
        userCertificationInfoDao = new UserCertificationInfoDao(userCertificationInfoDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        userTagBeanDao = new UserTagBeanDao(userTagBeanDaoConfig, this);
        walletBeanDao = new WalletBeanDao(walletBeanDaoConfig, this);
        walletConfigBeanDao = new WalletConfigBeanDao(walletConfigBeanDaoConfig, this);
        // After this construction all seventy DAO fields are set, so the registration pass below
        // never stores a null DAO.
        withdrawalsListBeanDao = new WithdrawalsListBeanDao(withdrawalsListBeanDaoConfig, this);

        // registerDao stores each DAO in the superclass map under its entity class. The inherited
        // generic calls such as insert(entity) or load(Class, key) look that map up by the exact
        // class. An object whose class is not registered here, a subclass included, makes those
        // calls throw a DaoException instead of reaching a table.
        registerDao(CommonMetadataBean.class, commonMetadataBeanDao);
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(AnswerCommentListBean.class, answerCommentListBeanDao);
        registerDao(AnswerDigListBean.class, answerDigListBeanDao);
        registerDao(AnswerDraftBean.class, answerDraftBeanDao);
        registerDao(AnswerInfoBean.class, answerInfoBeanDao);
        registerDao(BackgroundRequestTaskBean.class, backgroundRequestTaskBeanDao);
        registerDao(ChannelInfoBean.class, channelInfoBeanDao);
        registerDao(ChannelSubscripBean.class, channelSubscripBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        // The key is the Class object itself, so only the CircleSearchHistoryBean imported from
        // the circle subpackage matches. A same-named class in another package would not match.
        registerDao(CircleSearchHistoryBean.class, circleSearchHistoryBeanDao);
        registerDao(CircleInfo.class, circleInfoDao);
        registerDao(CirclePostCommentBean.class, circlePostCommentBeanDao);
        registerDao(CirclePostListBean.class, circlePostListBeanDao);
        registerDao(CircleTypeBean.class, circleTypeBeanDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(DigRankBean.class, digRankBeanDao);
        registerDao(DynamicBean.class, dynamicBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(DynamicDetailBeanV2.class, dynamicDetailBeanV2Dao);
        registerDao(DynamicDigListBean.class, dynamicDigListBeanDao);
        registerDao(DynamicGroupBean.class, dynamicGroupBeanDao);
        registerDao(DynamicHistoryBean.class, dynamicHistoryBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        // Each entity class must appear only once in this pass. A second registerDao under the
        // same class would replace the earlier DAO in the map, and generic calls for that class
        // would go to the later one.
        registerDao(FlushMessages.class, flushMessagesDao);
        registerDao(FollowFansBean.class, followFansBeanDao);
        registerDao(GroupDynamicCommentListBean.class, groupDynamicCommentListBeanDao);
        registerDao(GroupDynamicLikeListBean.class, groupDynamicLikeListBeanDao);
        registerDao(GroupDynamicListBean.class, groupDynamicListBeanDao);
        registerDao(GroupInfoBean.class, groupInfoBeanDao);
        registerDao(GroupManagerBean.class, groupManagerBeanDao);
        registerDao(InfoCommentListBean.class, infoCommentListBeanDao);
        registerDao(InfoDigListBean.class, infoDigListBeanDao);
        registerDao(InfoDraftBean.class, infoDraftBeanDao);
        registerDao(InfoListBean.class, infoListBeanDao);
        registerDao(InfoListDataBean.class, infoListDataBeanDao);
        registerDao(InfoRecommendBean.class, infoRecommendBeanDao);
        registerDao(InfoTypeCatesBean.class, infoTypeCatesBeanDao);
        registerDao(JpushMessageBean.class, jpushMessageBeanDao);
        registerDao(MusicAlbumDetailsBean.class, musicAlbumDetailsBeanDao);
        registerDao(MusicAlbumListBean.class, musicAlbumListBeanDao);
        registerDao(MusicCommentListBean.class, musicCommentListBeanDao);
        // Registration order has no effect because lookups go by class key; HomeWindowBean sits
        // among the music and post entries only to follow the order of the fields.
        registerDao(HomeWindowBean.class, homeWindowBeanDao);
        registerDao(PostDigListBean.class, postDigListBeanDao);
        registerDao(PostDraftBean.class, postDraftBeanDao);
        registerDao(QAListInfoBean.class, qAListInfoBeanDao);
        registerDao(QASearchHistoryBean.class, qASearchHistoryBeanDao);
        registerDao(QATopicBean.class, qATopicBeanDao);
        registerDao(QAPublishBean.class, qAPublishBeanDao);
        registerDao(QuestionCommentBean.class, questionCommentBeanDao);
        registerDao(RankIndexBean.class, rankIndexBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(SentenceBean.class, sentenceBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(TagCategoryBean.class, tagCategoryBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(TopicListBean.class, topicListBeanDao);
        registerDao(TSPNotificationBean.class, tSPNotificationBeanDao);
        // Keyed by UserCertificationInfo, the entity class without a Bean suffix, to match the
        // generic calls made with instances of that class.
        registerDao(UserCertificationInfo.class, userCertificationInfoDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(UserTagBean.class, userTagBeanDao);
        registerDao(WalletBean.class, walletBeanDao);
        registerDao(WalletConfigBean.class, walletConfigBeanDao);
        // Last registration; from here the superclass map holds seventy entries, one per entity
        // class, each pointing to the DAO also returned by the matching getter.
        registerDao(WithdrawalsListBean.class, withdrawalsListBeanDao);
    }
    
    /**
     * Empties the in-memory identity scope of every table; no database rows are read or written.
     * Afterwards, loading a key that was cached builds a new object. Entities that callers
     * obtained before the call are no longer the ones the session hands out, and unsaved changes
     * to them are not seen by later loads. With IdentityScopeType.None the configs hold no scope,
     * so each call here does nothing.
     */
    public void clear() {
        // Each line clears one table's scope on its own. The list mirrors the config fields, so a
        // table left out here would keep serving cached objects after clear().
        commonMetadataBeanDaoConfig.clearIdentityScope();
        accountBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        answerCommentListBeanDaoConfig.clearIdentityScope();
        answerDigListBeanDaoConfig.clearIdentityScope();
        answerDraftBeanDaoConfig.clearIdentityScope();
        answerInfoBeanDaoConfig.clearIdentityScope();
        backgroundRequestTaskBeanDaoConfig.clearIdentityScope();
        channelInfoBeanDaoConfig.clearIdentityScope();
        channelSubscripBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        circleSearchHistoryBeanDaoConfig.clearIdentityScope();
        circleInfoDaoConfig.clearIdentityScope();
        circlePostCommentBeanDaoConfig.clearIdentityScope();
        circlePostListBeanDaoConfig.clearIdentityScope();
        circleTypeBeanDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        digRankBeanDaoConfig.clearIdentityScope();
        dynamicBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanV2DaoConfig.clearIdentityScope();
        dynamicDigListBeanDaoConfig.clearIdentityScope();
        dynamicGroupBeanDaoConfig.clearIdentityScope();
        dynamicHistoryBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        // Clears only cached FlushMessages objects; rows already saved stay in the table and are
        // read again on the next load.
        flushMessagesDaoConfig.clearIdentityScope();
        followFansBeanDaoConfig.clearIdentityScope();
        groupDynamicCommentListBeanDaoConfig.clearIdentityScope();
        groupDynamicLikeListBeanDaoConfig.clearIdentityScope();
        groupDynamicListBeanDaoConfig.clearIdentityScope();
        groupInfoBeanDaoConfig.clearIdentityScope();
        groupManagerBeanDaoConfig.clearIdentityScope();
        infoCommentListBeanDaoConfig.clearIdentityScope();
        infoDigListBeanDaoConfig.clearIdentityScope();
        infoDraftBeanDaoConfig.clearIdentityScope();
        infoListBeanDaoConfig.clearIdentityScope();
        infoListDataBeanDaoConfig.clearIdentityScope();
        infoRecommendBeanDaoConfig.clearIdentityScope();
        infoTypeCatesBeanDaoConfig.clearIdentityScope();
        jpushMessageBeanDaoConfig.clearIdentityScope();
        musicAlbumDetailsBeanDaoConfig.clearIdentityScope();
        musicAlbumListBeanDaoConfig.clearIdentityScope();
        musicCommentListBeanDaoConfig.clearIdentityScope();
        // The order of clearing does not matter, since no scope refers to another; this line
        // follows the same order as the fields.
        homeWindowBeanDaoConfig.clearIdentityScope();
        postDigListBeanDaoConfig.clearIdentityScope();
        postDraftBeanDaoConfig.clearIdentityScope();
        qAListInfoBeanDaoConfig.clearIdentityScope();
        qASearchHistoryBeanDaoConfig.clearIdentityScope();
        qATopicBeanDaoConfig.clearIdentityScope();
        qAPublishBeanDaoConfig.clearIdentityScope();
        questionCommentBeanDaoConfig.clearIdentityScope();
        rankIndexBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        sentenceBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        tagCategoryBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        topicListBeanDaoConfig.clearIdentityScope();
        tSPNotificationBeanDaoConfig.clearIdentityScope();
        userCertificationInfoDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        userTagBeanDaoConfig.clearIdentityScope();
        walletBeanDaoConfig.clearIdentityScope();
        walletConfigBeanDaoConfig.clearIdentityScope();
        // Last of the seventy clears; once it returns, no table in this session holds a cached
        // entity until new loads fill the scopes again.
        withdrawalsListBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor: the same object on every call, already registered,
     * and bound to this session's config and cache. Typed getters avoid the class lookup of the
     * generic session methods and keep the entity and key types in the DAO's signature.
     */
    public CommonMetadataBeanDao getCommonMetadataBeanDao() {
        return commonMetadataBeanDao;
    }

    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public AnswerCommentListBeanDao getAnswerCommentListBeanDao() {
        return answerCommentListBeanDao;
    }

    public AnswerDigListBeanDao getAnswerDigListBeanDao() {
        return answerDigListBeanDao;
    }

    public AnswerDraftBeanDao getAnswerDraftBeanDao() {
        return answerDraftBeanDao;
    }

    public AnswerInfoBeanDao getAnswerInfoBeanDao() {
        return answerInfoBeanDao;
    }

    public BackgroundRequestTaskBeanDao getBackgroundRequestTaskBeanDao() {
        return backgroundRequestTaskBeanDao;
    }

    public ChannelInfoBeanDao getChannelInfoBeanDao() {
        return channelInfoBeanDao;
    }

    public ChannelSubscripBeanDao getChannelSubscripBeanDao() {
        return channelSubscripBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public CircleSearchHistoryBeanDao getCircleSearchHistoryBeanDao() {
        return circleSearchHistoryBeanDao;
    }

    /**
     * The entity for this DAO is CircleInfo, registered without a Bean suffix. Both this getter
     * and generic calls with a CircleInfo object reach the same DAO.
     */
    public CircleInfoDao getCircleInfoDao() {
        return circleInfoDao;
    }

    public CirclePostCommentBeanDao getCirclePostCommentBeanDao() {
        return circlePostCommentBeanDao;
    }

    public CirclePostListBeanDao getCirclePostListBeanDao() {
        return circlePostListBeanDao;
    }

    public CircleTypeBeanDao getCircleTypeBeanDao() {
        return circleTypeBeanDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public DigRankBeanDao getDigRankBeanDao() {
        return digRankBeanDao;
    }

    public DynamicBeanDao getDynamicBeanDao() {
        return dynamicBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public DynamicDetailBeanV2Dao getDynamicDetailBeanV2Dao() {
        return dynamicDetailBeanV2Dao;
    }

    public DynamicDigListBeanDao getDynamicDigListBeanDao() {
        return dynamicDigListBeanDao;
    }

    public DynamicGroupBeanDao getDynamicGroupBeanDao() {
        return dynamicGroupBeanDao;
    }

    public DynamicHistoryBeanDao getDynamicHistoryBeanDao() {
        return dynamicHistoryBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    /**
     * Returns the DAO whose cache clear() empties through flushMessagesDaoConfig; holding on to
     * this reference across clear() is fine, because only its cached entities are dropped, not the
     * DAO.
     */
    public FlushMessagesDao getFlushMessagesDao() {
        return flushMessagesDao;
    }

    public FollowFansBeanDao getFollowFansBeanDao() {
        return followFansBeanDao;
    }

    public GroupDynamicCommentListBeanDao getGroupDynamicCommentListBeanDao() {
        return groupDynamicCommentListBeanDao;
    }

    public GroupDynamicLikeListBeanDao getGroupDynamicLikeListBeanDao() {
        return groupDynamicLikeListBeanDao;
    }

    public GroupDynamicListBeanDao getGroupDynamicListBeanDao() {
        return groupDynamicListBeanDao;
    }

    public GroupInfoBeanDao getGroupInfoBeanDao() {
        return groupInfoBeanDao;
    }

    public GroupManagerBeanDao getGroupManagerBeanDao() {
        return groupManagerBeanDao;
    }

    public InfoCommentListBeanDao getInfoCommentListBeanDao() {
        return infoCommentListBeanDao;
    }

    public InfoDigListBeanDao getInfoDigListBeanDao() {
        return infoDigListBeanDao;
    }

    public InfoDraftBeanDao getInfoDraftBeanDao() {
        return infoDraftBeanDao;
    }

    public InfoListBeanDao getInfoListBeanDao() {
        return infoListBeanDao;
    }

    public InfoListDataBeanDao getInfoListDataBeanDao() {
        return infoListDataBeanDao;
    }

    public InfoRecommendBeanDao getInfoRecommendBeanDao() {
        return infoRecommendBeanDao;
    }

    public InfoTypeCatesBeanDao getInfoTypeCatesBeanDao() {
        return infoTypeCatesBeanDao;
    }

    public JpushMessageBeanDao getJpushMessageBeanDao() {
        return jpushMessageBeanDao;
    }

    public MusicAlbumDetailsBeanDao getMusicAlbumDetailsBeanDao() {
        return musicAlbumDetailsBeanDao;
    }

    public MusicAlbumListBeanDao getMusicAlbumListBeanDao() {
        return musicAlbumListBeanDao;
    }

    public MusicCommentListBeanDao getMusicCommentListBeanDao() {
        return musicCommentListBeanDao;
    }

    public HomeWindowBeanDao getHomeWindowBeanDao() {
        return homeWindowBeanDao;
    }

    public PostDigListBeanDao getPostDigListBeanDao() {
        return postDigListBeanDao;
    }

    public PostDraftBeanDao getPostDraftBeanDao() {
        return postDraftBeanDao;
    }

    /**
     * Returns the DAO for QAListInfoBean from the qa subpackage; like every getter here it does no
     * lookup or creation, only a field read.
     */
    public QAListInfoBeanDao getQAListInfoBeanDao() {
        return qAListInfoBeanDao;
    }

    public QASearchHistoryBeanDao getQASearchHistoryBeanDao() {
        return qASearchHistoryBeanDao;
    }

    public QATopicBeanDao getQATopicBeanDao() {
        return qATopicBeanDao;
    }

    public QAPublishBeanDao getQAPublishBeanDao() {
        return qAPublishBeanDao;
    }

    public QuestionCommentBeanDao getQuestionCommentBeanDao() {
        return questionCommentBeanDao;
    }

    public RankIndexBeanDao getRankIndexBeanDao() {
        return rankIndexBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public SentenceBeanDao getSentenceBeanDao() {
        return sentenceBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public TagCategoryBeanDao getTagCategoryBeanDao() {
        return tagCategoryBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public TopicListBeanDao getTopicListBeanDao() {
        return topicListBeanDao;
    }

    /**
     * The getter name keeps the capital T of the class name while the field starts with a
     * lowercase t; both refer to the one DAO built for TSPNotificationBean.
     */
    public TSPNotificationBeanDao getTSPNotificationBeanDao() {
        return tSPNotificationBeanDao;
    }

    public UserCertificationInfoDao getUserCertificationInfoDao() {
        return userCertificationInfoDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public UserTagBeanDao getUserTagBeanDao() {
        return userTagBeanDao;
    }

    public WalletBeanDao getWalletBeanDao() {
        return walletBeanDao;
    }

    public WalletConfigBeanDao getWalletConfigBeanDao() {
        return walletConfigBeanDao;
    }

    /**
     * Like the other getters this only reads a final field. The DAO returned here and the one the
     * session picks for a WithdrawalsListBean in its generic methods are the same object, so
     * caching behaviour is identical either way.
     */
    public WithdrawalsListBeanDao getWithdrawalsListBeanDao() {
        return withdrawalsListBeanDao;
    }

}
