/*
 * Retrofit interface for the circle endpoints; each method returns an RxJava 1 Observable that
 * issues its request when subscribed and emits the parsed body. @Path values are placed into the
 * URL, and @Query values are appended. @Field values are sent form-encoded, which is why those
 * methods carry @FormUrlEncoded. A null boxed argument, such as createCircle's avatar or typeId,
 * makes Retrofit leave that parameter out entirely, while int and long values are always sent.
 * Endpoints typed Observable<Object> give callers nothing to read, only completion or error.
 */
package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.CirclePostCommentBean;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.data.beans.circle.CircleAllBean;
import com.taldatix.quanquan.data.beans.circle.CircleReportBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 圈子
 */
public interface CircleClient {

    /**
     * Every circle type with its circles.
     */
    @GET("api/v2/groups/categories")
    Observable<List<CircleAllBean>> getAllCircle();

    /**
     * Joins the signed-in user to several circles at once.
     *
     * @param ids the circles' ids, comma-separated ("3,7,12")
     */
    @FormUrlEncoded
    @POST("api/v2/groups/batch-join")
    Observable<Object> batchCircle(@Field("ids") String ids);

    /**
     * The circle types, in their order.
     */
    @GET("api/v2/groups/types")
    Observable<List<CircleTypeBean>> getCircleTypes();

    /**
     * One page of the circles of a type ("0" = every type), most members first.
     */
    @GET("api/v2/groups")
    Observable<List<CircleInfo>> getCircleList(@Query("type") String typeId, @Query("keyword") String keyword,
                                               @Query("limit") int limit, @Query("offset") int offset);

    /**
     * One page of the signed-in user's circles: type "join" (joined) or "create" (founded).
     */
    @GET("api/v2/user/groups")
    Observable<List<CircleInfo>> getMyCircles(@Query("type") String type, @Query("limit") int limit,
                                              @Query("offset") int offset);

    /**
     * A circle with its founder, counts and whether the signed-in user is a member.
     */
    @GET("api/v2/groups/{group}")
    Observable<CircleInfo> getCircleDetail(@Path("group") long groupId);

    /**
     * groupId fills {group}; the request declares no body, so Retrofit sends an empty one for this
     * PUT. exitCircle uses the same path with DELETE, so the HTTP method alone decides between
     * joining and leaving.
     */
    @PUT("api/v2/groups/{group}/join")
    Observable<Object> joinCircle(@Path("group") long groupId);

    /**
     * Same path as joinCircle, reversed by the DELETE method; no user id is passed, and the
     * Observable<Object> serves only to signal completion or error.
     */
    @DELETE("api/v2/groups/{group}/join")
    Observable<Object> exitCircle(@Path("group") long groupId);

    /**
     * Founds a circle; the founder is its first member.
     *
     * @param avatar the uploaded avatar's file id, null for none
     */
    @FormUrlEncoded
    @POST("api/v2/groups")
    Observable<CircleInfo> createCircle(@Field("name") String name, @Field("type_id") Long typeId,
                                        @Field("summary") String summary, @Field("notice") String notice,
                                        @Field("tags") String tags, @Field("location") String location,
                                        @Field("allow_feed") int allowFeed, @Field("mode") String mode,
                                        @Field("money") Integer money, @Field("avatar") Integer avatar);

    /**
     * One page of a circle's posts (type "latest_post" or "latest_reply"); with a keyword, the posts of every circle
     * whose title or body holds it (group 0 = every circle).
     */
    @GET("api/v2/groups/{group}/posts")
    Observable<List<CirclePostListBean>> getPostList(@Path("group") long groupId, @Query("type") String type,
                                                     @Query("keyword") String keyword, @Query("limit") int limit,
                                                     @Query("offset") int offset);

    /**
     * Writes a post into a circle the user is a member of.
     */
    @FormUrlEncoded
    @POST("api/v2/groups/{group}/posts")
    Observable<CirclePostListBean> publishPost(@Path("group") long groupId, @Field("title") String title,
                                               @Field("body") String body, @Field("summary") String summary,
                                               @Field("sync_feed") int syncFeed);

    /**
     * Comments on a post of the circle.
     */
    @FormUrlEncoded
    @POST("api/v2/groups/{group}/posts/{post}/comments")
    Observable<CirclePostCommentBean> sendPostComment(@Path("group") long groupId, @Path("post") long postId,
                                                      @Field("body") String body);

    /**
     * The circle's members, most recently active first.
     */
    @GET("api/v2/groups/{group}/active-users")
    Observable<List<ActiveUserBean>> getActiveUsers(@Path("group") long groupId);

    /**
     * One page of the circle ranking: type "users" (most members) or "posts" (most posts).
     */
    @GET("api/v2/groups/rank")
    Observable<List<CircleInfo>> getCircleRank(@Query("type") String type, @Query("limit") int limit,
                                               @Query("offset") int offset);

    /**
     * The tag categories with their tags, for describing a circle.
     */
    @GET("api/v2/groups/tags")
    Observable<List<TagCategoryBean>> getTagCategories();

    /**
     * One page of the reports of posts in the circle, newest first; for its founder only.
     */
    @GET("api/v2/groups/{group}/reports")
    Observable<List<CircleReportBean>> getReports(@Path("group") long groupId, @Query("limit") int limit,
                                                  @Query("offset") int offset);

    /**
     * Upholds the report ("accept", which removes the post) or turns it down ("reject").
     */
    @PATCH("api/v2/groups/{group}/reports/{report}/{decision}")
    Observable<CircleReportBean> reviewReport(@Path("group") long groupId, @Path("report") long reportId,
                                              @Path("decision") String decision);
}
