/*
 * Declares Retrofit endpoints for voice calls under /v1/voc/call (create, cancel, up, connected,
 * close, keep, create_connected), plus a stream id, teacher and recent-call info, a tip popup and
 * a log report. Each method is a Kotlin suspend function called from Java: it takes a Continuation
 * last and returns Object, and every response type is wrapped in HttpModel. All POST methods are
 * form-encoded and send @Field values, while the GET methods send query parameters or none.
 * CallApiDefaults substitutes default values for omitted arguments before calling the API.
 */
package com.melterio.livesdk.interfaces;

import com.melterio.livesdk.http.HttpModel;
import com.melterio.livesdk.model.ZegoStreamModel;
import com.melterio.livesdk.model.call.CallStateModel;
import com.melterio.livesdk.model.call.CallTipPopModel;
import com.melterio.livesdk.model.call.RemainInfoModel;
import com.melterio.livesdk.model.call.VocRecentCallInfoModel;
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VocCallApi {
  /**
   * call_type and pt are sent as given here; CallApiDefaults.userCallCreate substitutes 0 and
   * "tencent" when they are omitted.
   */
  @FormUrlEncoded
  @POST("/v1/voc/call")
  Object userCallCreate(@Field("to_uid") @NotNull String toUid, @Field("call_type") int callType, @Field("pt") @NotNull String pt, @NotNull Continuation<? super HttpModel<IMUserVocCallInstructModel>> continuation);
  
  /**
   * Posts to the same /v1/voc/call path as userCallCreate with one extra force field, whose
   * default is "call".
   */
  @FormUrlEncoded
  @POST("/v1/voc/call")
  Object userCallCreateForFree(@Field("to_uid") @NotNull String toUid, @Field("call_type") int callType, @Field("pt") @NotNull String pt, @Field("force") @NotNull String force, @NotNull Continuation<? super HttpModel<IMUserVocCallInstructModel>> continuation);
  
  @FormUrlEncoded
  @POST("/v1/voc/call/cancel")
  Object userCallCancel(@Field("id") @NotNull String id, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  @FormUrlEncoded
  @POST("/v1/voc/call/up")
  Object userCallUp(@Field("id") @NotNull String id, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  /**
   * Connect is identified by voc_roomid and answers with a CallStateModel; v defaults to "2" when
   * omitted.
   */
  @FormUrlEncoded
  @POST("/v1/voc/call/connected")
  Object userCallConnect(@Field("voc_roomid") @NotNull String vocRoomId, @Field("v") @NotNull String v, @NotNull Continuation<? super HttpModel<CallStateModel>> continuation);
  
  @FormUrlEncoded
  @POST("/v1/voc/call/close")
  Object userCallClose(@Field("voc_roomid") @NotNull String vocRoomId, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  /**
   * Keep is keyed by voc_id, while connected and close send voc_roomid.
   */
  @FormUrlEncoded
  @POST("/v1/voc/call/keep")
  Object userCallKeep(@Field("voc_id") @NotNull String vocId, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  /**
   * A GET with id and type as query parameters that returns a ZegoStreamModel.
   */
  @GET("/v1/zego/generate/stream_id")
  Object generateStreamId(@Query("id") @NotNull String id, @Query("type") @NotNull String type, @NotNull Continuation<? super HttpModel<ZegoStreamModel>> continuation);
  
  @FormUrlEncoded
  @POST("/v1/voc/call/create_connected")
  Object userCallCreateConnected(@Field("id") @NotNull String id, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  @GET("/v1/voc/teacher/info")
  Object getTeacherInfo(@Query("teacher_uid") @NotNull String teacherId, @NotNull Continuation<? super HttpModel<RemainInfoModel>> continuation);
  
  /**
   * Takes no request parameters; only the Continuation is passed.
   */
  @GET("/v1/voc/recent_call/info")
  Object getRecentCallInfo(@NotNull Continuation<? super HttpModel<VocRecentCallInfoModel>> continuation);
  
  @GET("/v1/voc/tip_popup")
  Object getTipPopup(@NotNull Continuation<? super HttpModel<CallTipPopModel>> continuation);
  
  @FormUrlEncoded
  @POST("/v1/voc/ding/log")
  Object reportDingLog(@Field("id") @NotNull String id, @Field("type") @NotNull String type, @Field("dtype") @NotNull String dtype, @Field("content") @NotNull String content, @NotNull Continuation<? super HttpModel<Object>> continuation);
  
  /** Fills in the default arguments selected by the bit mask, then calls the API method. */
  public static final class CallApiDefaults {
    /**
     * Mask bits count parameters after api: 0x1 vocRoomId, 0x2 v. A non-null marker throws first.
     * Example: mask 0x2 sends v="2" whatever v was passed.
     */
    public static Object userCallConnect(VocCallApi api, String vocRoomId, String v, Continuation continuation, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCallConnect"); 
      if ((defaultsMask & 0x2) != 0)
        v = "2"; 
      return api.userCallConnect(vocRoomId, v, continuation);
    }
    
    /**
     * Bits are 0x1 toUid, 0x2 callType and 0x4 pt, and toUid has no default. Example: mask 0x6
     * sends call_type=0 and pt="tencent", while mask 0x4 keeps callType and replaces only pt.
     */
    public static Object userCallCreate(VocCallApi api, String toUid, int callType, String pt, Continuation continuation, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCallCreate"); 
      if ((defaultsMask & 0x2) != 0)
        callType = 0; 
      if ((defaultsMask & 0x4) != 0)
        pt = "tencent"; 
      return api.userCallCreate(toUid, callType, pt, continuation);
    }
    
    /**
     * Extends the userCallCreate layout with 0x8 for force; for example, mask 0xE sends
     * call_type=0, pt="tencent" and force="call". The Continuation has no bit.
     */
    public static Object userCallCreateForFree(VocCallApi api, String toUid, int callType, String pt, String force, Continuation continuation, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCallCreateForFree"); 
      if ((defaultsMask & 0x2) != 0)
        callType = 0; 
      if ((defaultsMask & 0x4) != 0)
        pt = "tencent"; 
      if ((defaultsMask & 0x8) != 0)
        force = "call"; 
      return api.userCallCreateForFree(toUid, callType, pt, force, continuation);
    }
  }
}
