package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 好友与群聊
 */
public interface ChatClient {

    /**
     * 我的好友（互相关注的人），可按名字筛选
     */
    @GET("api/v2/user/follow-mutual")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("offset") long offset, @Query("keyword") String keyword,
                                                      @Query("limit") Integer limit);

    /**
     * 群组信息
     */
    @GET("api/v2/easemob/group/{group}")
    Observable<ChatGroupBean> getGroupInfo(@Path("group") String groupId);

    /**
     * 修改群组信息，只有群主可改
     */
    @FormUrlEncoded
    @PATCH("api/v2/easemob/group/{group}")
    Observable<ChatGroupBean> updateGroup(@Path("group") String groupId, @Field("groupname") String groupName,
                                          @Field("desc") String groupIntro, @Field("public") int isPublic,
                                          @Field("maxusers") int maxUser, @Field("members_only") boolean isMemberOnly,
                                          @Field("allowinvites") int isAllowInvites, @Field("group_face") String groupFace,
                                          @Field("new_owner") String newOwner);

    /**
     * 群成员
     */
    @GET("api/v2/easemob/group/{group}/members")
    Observable<List<UserInfoBean>> getGroupMembers(@Path("group") String groupId);
}
