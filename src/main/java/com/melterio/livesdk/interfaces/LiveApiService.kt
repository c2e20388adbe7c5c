package com.melterio.livesdk.interfaces

import com.melterio.livesdk.http.HttpListModel
import com.melterio.livesdk.http.HttpModel
import com.melterio.livesdk.model.AnchorInfoModel
import com.melterio.livesdk.model.ApplySeatModel
import com.melterio.livesdk.model.BannerModel
import com.melterio.livesdk.model.BlackUserModel
import com.melterio.livesdk.model.CreateRoomModel
import com.melterio.livesdk.model.LiveListInfoModel
import com.melterio.livesdk.model.LiveUserStatusModel
import com.melterio.livesdk.model.LoginModel
import com.melterio.livesdk.model.MissionTaskModel
import com.melterio.livesdk.model.OnlineUserModel
import com.melterio.livesdk.model.RobModel
import com.melterio.livesdk.model.SlideLiveRoomInfoModel
import com.melterio.livesdk.model.TeaServiceModel
import com.melterio.livesdk.model.TeacherEvaluateModel
import com.melterio.livesdk.model.UserCoinModel
import com.melterio.livesdk.model.UserInfoModel
import com.melterio.livesdk.model.im.IMAnnualFestivalModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.model.im.IMRewardListModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMSeatListModel
import com.melterio.livesdk.model.im.IMSendUserModel
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.PayConsultRoomServerModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The live room's HTTP API (relative to the host's base URL).
 */
interface LiveApiService {

    @FormUrlEncoded
    @POST("/v1/live/login")
    suspend fun login(@Field("mobile") phone: String, @Field("code") code: String, @Field("area") area: String, @Field("platform") platform: String): HttpModel<LoginModel>

    @GET("/v1/live/user/info")
    suspend fun getUserInfo(): HttpModel<UserInfoModel>

    @GET("/v1/live/consult_list")
    suspend fun getConsultList(): HttpModel<ArrayList<String>>

    @GET("/v1/live/recommend")
    suspend fun getRecommendLive(@Query("teacher_uid") teacherId: String): HttpModel<HttpListModel<IMOverLiveModel.RecommendTeacherModel>>

    @GET("/v1/live/recommend_one")
    suspend fun getOneRecommendLive(@Query("type") type: String, @Query("teacher_uid") teacherUid: String): HttpModel<IMOverLiveModel.RecommendTeacherModel>

    @GET("/v1/live/list")
    suspend fun getLiveRoomList(): HttpModel<HttpListModel<LiveListInfoModel>>

    @FormUrlEncoded
    @POST("/v1/follow/teacher")
    suspend fun follow(@Field("uid") uid: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/voc/call/cancel")
    suspend fun cancelTeaCall(@Field("id") id: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/voc/teacher/call")
    suspend fun createCallFormTeacher(@Field("to_uid") userId: String): HttpModel<CreateRoomModel>

    @FormUrlEncoded
    @POST("/v1/voc/call/keep")
    suspend fun keepCall(@Field("voc_id") paidId: String): HttpModel<Any>

    @GET("/v1/live/star_teacher")
    suspend fun getStarTeacher(@Query("id") id: String): HttpModel<BannerModel>

    @GET("/v1/live/anchor/info")
    suspend fun getAnchorInfo(@Query("teacher_uid") teacherId: String): HttpModel<AnchorInfoModel>

    @FormUrlEncoded
    @POST("/v1/live/goods/recommend")
    suspend fun recommendGoods(@Field("id") id: String, @Field("action") action: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/taboo")
    suspend fun taboo(@Field("lid") lid: String, @Field("live_id") liveId: String, @Field("im_group_id") imGroupId: String, @Field("uid") uid: String, @Field("taboo") taboo: Int): HttpModel<Any>

    @GET("/v1/live/black_list")
    suspend fun getBlackList(@Query("uid") uid: String, @Query("type") type: Int, @Query("lid") lid: String): HttpModel<ArrayList<BlackUserModel>>

    @GET("/v1/live/user/avatar")
    suspend fun getUserAvatar(@Query("teacher_uid") teacherUid: String): HttpModel<IMSendUserModel>

    @FormUrlEncoded
    @POST("/v1/live/block")
    suspend fun block(@Field("lid") lid: String, @Field("live_id") liveId: String, @Field("uid") uid: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/block/remove")
    suspend fun removeBlock(@Field("uid") uid: String, @Field("lid") lid: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/seat/remove")
    suspend fun removeSeat(@Field("lid") lId: String, @Field("live_id") liveId: String, @Field("apply_id") applyId: String, @Field("status") status: String): HttpModel<Any>

    @GET("/v1/live/recommend/services")
    suspend fun getRecommendServiceList(@Query("uid") uid: String): HttpModel<HttpListModel<TeaServiceModel>>

    @GET("/v1/live/recommend/goods")
    suspend fun getRecommendGoodsList(@Query("page") page: Int, @Query("uid") uid: String, @Query("keyword") keyword: String): HttpModel<HttpListModel<IMGoodsModel>>

    @GET("/v1/live/recommend/courses")
    suspend fun getRecommendCourseList(@Query("page") page: Int): HttpModel<HttpListModel<IMClassModel>>

    @GET("/v1/live/goods")
    suspend fun getGoodsList(@Query("lid") lid: String): HttpModel<HttpListModel<IMGoodsModel>>

    @GET("/v1/reward/coin_list")
    suspend fun getRewardGift(): HttpModel<HttpListModel<IMUserRewardCoinModel>>

    @GET("/v1/ranking/list")
    suspend fun getRankList(@Query("lid") lId: String, @Query("type") type: String, @Query("teacher_uid") teacherId: String): HttpModel<IMRewardListModel>

    @GET("/v1/live/online_users")
    suspend fun getOnlineUserList(@Query("lid") lId: String, @Query("live_id") liveId: String): HttpModel<HttpListModel<OnlineUserModel>>

    @FormUrlEncoded
    @POST("/v1/live/forbid_type")
    suspend fun setForbidType(@Field("type") type: String, @Field("lid") lid: String): HttpModel<Any>

    @GET("/v1/live/info")
    suspend fun getLiveRoomInfo(@Query("id") id: String): HttpModel<IMRoomInfoModel>

    @FormUrlEncoded
    @POST("/v1/live/close")
    suspend fun closeLive(@Field("live_id") liveId: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/seat/apply")
    suspend fun applySeat(@Field("lid") lId: String, @Field("live_id") liveId: String): HttpModel<ApplySeatModel>

    @GET("/v1/live/seat/list")
    suspend fun getWheatList(@Query("lid") lId: String, @Query("live_id") liveId: String): HttpModel<IMSeatListModel>

    @FormUrlEncoded
    @POST("/v1/live/mic_state")
    suspend fun reportMicState(@Field("state") state: Int, @Field("id") id: String): HttpModel<Any>

    @GET("/v1/live/result")
    suspend fun getLiveResult(@Query("lid") lId: String, @Query("live_id") liveId: String): HttpModel<IMOverLiveModel>

    @FormUrlEncoded
    @POST("/v1/live/seat/up")
    suspend fun upSeat(@Field("lid") lId: String, @Field("live_id") liveId: String, @Field("uid") userId: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/seat/down")
    suspend fun downSeat(@Field("lid") lId: String, @Field("apply_id") applyId: String, @Field("role") role: String, @Field("cause") cause: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/seat/invite")
    suspend fun inviteWheat(@Field("lid") lid: String, @Field("live_id") liveId: String, @Field("apply_id") applyId: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/user/invite")
    suspend fun inviteUser(@Field("lid") lid: String, @Field("uid") uid: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/live/rob")
    suspend fun rob(@Field("lid") lid: String): HttpModel<RobModel>

    @GET("/v1/live/ceremony/status")
    suspend fun getCeremonyStatus(@Query("lid") lid: String): HttpModel<IMAnnualFestivalModel>

    @GET("/v1/live/slide_info")
    suspend fun getSlideLiveRoomInfo(@Query("id") id: String): HttpModel<SlideLiveRoomInfoModel>

    @GET("/v1/teacher/evaluate_list")
    suspend fun getEvaluateList(@Query("teacher_uid") userId: String, @Query("page") page: Int, @Query("size") size: Int): HttpModel<TeacherEvaluateModel>

    @GET("/v1/live/mission")
    suspend fun getMissionDone(): HttpModel<MissionTaskModel>

    @POST("/v1/live/mission/done")
    suspend fun missionDone(): HttpModel<Any>

    @GET("/v1/live/user/status")
    suspend fun getLiveUserStatus(@Query("lid") lId: String, @Query("uid") userId: String): HttpModel<LiveUserStatusModel>

    @GET("/v1/user/coin")
    suspend fun getMyCoin(@Query("uid") uid: String): HttpModel<UserCoinModel>

    @FormUrlEncoded
    @POST("/v1/live/consume")
    suspend fun consume(@Field("order_id") orderId: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/check/order")
    suspend fun checkOrder(@Field("order_id") orderId: String, @Field("data") data: String): HttpModel<Any>

    @FormUrlEncoded
    @POST("/v1/send/reward")
    suspend fun rewardGift(@Field("lid") lid: String, @Field("live_id") liveId: String, @Field("teacher_uid") teacherUid: String, @Field("amount") amount: String, @Field("coin_reward_id") coinRewardId: String): HttpModel<PayConsultRoomServerModel>

    @GET("/v1/live/adv")
    suspend fun getRoomAdv(): HttpModel<HttpListModel<BannerModel>>
}
