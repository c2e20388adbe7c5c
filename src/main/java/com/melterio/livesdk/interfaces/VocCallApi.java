package com.melterio.livesdk.interfaces;

import com.melterio.livesdk.http.HttpModel;
import com.melterio.livesdk.model.ZegoStreamModel;
import com.melterio.livesdk.model.call.CallStateModel;
import com.melterio.livesdk.model.call.CallTipPopModel;
import com.melterio.livesdk.model.call.RemainInfoModel;
import com.melterio.livesdk.model.call.VocRecentCallInfoModel;
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import r8.o_2;
import r8.t_2;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J7\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0003\u0010\u0005\u001a\u00020\u00042\b\b\u0003\u0010\u0006\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\nJA\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0003\u0010\u0005\u001a\u00020\u00042\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0003\u0010\u000b\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\f\u0010\rJ#\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000f\u0010\u0010J-\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u00022\b\b\u0003\u0010\u0011\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0013\u0010\u0014J#\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u0015\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0010J#\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0017\u0010\u0010J#\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0010J#\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u0019\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001a\u0010\u0010J#\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00072\b\b\u0001\u0010\u001b\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001d\u0010\u0010J-\u0010 \u001a\b\u0012\u0004\u0012\u00020\u001f0\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u00022\b\b\u0001\u0010\u001e\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b \u0010\u0014J\u0019\u0010\"\u001a\b\u0012\u0004\u0012\u00020!0\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\"\u0010#JA\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00010\u00072\b\b\u0001\u0010\u000e\u001a\u00020\u00022\b\b\u0001\u0010\u001e\u001a\u00020\u00022\b\b\u0001\u0010$\u001a\u00020\u00022\b\b\u0001\u0010%\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b&\u0010'J\u0019\u0010)\u001a\b\u0012\u0004\u0012\u00020(0\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b)\u0010#\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006*", d2 = { "Lcom/melterio/livesdk/interfaces/b;", "", "", "toUid", "", "callType", "pt", "Lcom/melterio/livesdk/http/HttpModel;", "Lcom/melterio/livesdk/model/im/IMUserVocCallInstructModel;", "k", "(Ljava/lang/String;ILjava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "force", "g", "(Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "id", "l", "(Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "v", "Lcom/melterio/livesdk/model/call/CallStateModel;", "c", "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "voc_roomid", "j", "a", "e", "voc_id", "b", "teacherId", "Lcom/melterio/livesdk/model/call/RemainInfoModel;", "f", "type", "Lcom/melterio/livesdk/model/ZegoStreamModel;", "d", "Lcom/melterio/livesdk/model/call/VocRecentCallInfoModel;", "h", "(Lkotlin/coroutines/c;)Ljava/lang/Object;", "dtype", "content", "m", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "Lcom/melterio/livesdk/model/call/CallTipPopModel;", "i", "sdk_release" }, k = 1, mv = { 1, 7, 1 })
public interface VocCallApi {
  @r8.e_2
  @o_2("/v1/voc/call")
  @j8.e_2
  Object userCallCreate(@r8.c_2("to_uid") @j8.d_2 String toUid, @r8.c_2("call_type") int callType, @r8.c_2("pt") @j8.d_2 String pt, @j8.d_2 Continuation<? super HttpModel<IMUserVocCallInstructModel>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call")
  @j8.e_2
  Object userCallCreateForFree(@r8.c_2("to_uid") @j8.d_2 String toUid, @r8.c_2("call_type") int callType, @r8.c_2("pt") @j8.d_2 String pt, @r8.c_2("force") @j8.d_2 String force, @j8.d_2 Continuation<? super HttpModel<IMUserVocCallInstructModel>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/cancel")
  @j8.e_2
  Object userCallCancel(@r8.c_2("id") @j8.d_2 String id, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/up")
  @j8.e_2
  Object userCallUp(@r8.c_2("id") @j8.d_2 String id, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/connected")
  @j8.e_2
  Object userCallConnect(@r8.c_2("voc_roomid") @j8.d_2 String vocRoomId, @r8.c_2("v") @j8.d_2 String v, @j8.d_2 Continuation<? super HttpModel<CallStateModel>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/close")
  @j8.e_2
  Object userCallClose(@r8.c_2("voc_roomid") @j8.d_2 String vocRoomId, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/keep")
  @j8.e_2
  Object userCallKeep(@r8.c_2("voc_id") @j8.d_2 String vocId, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  @r8.f_2("/v1/zego/generate/stream_id")
  @j8.e_2
  Object generateStreamId(@t_2("id") @j8.d_2 String id, @t_2("type") @j8.d_2 String type, @j8.d_2 Continuation<? super HttpModel<ZegoStreamModel>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/call/create_connected")
  @j8.e_2
  Object userCallCreateConnected(@r8.c_2("id") @j8.d_2 String id, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  @r8.f_2("/v1/voc/teacher/info")
  @j8.e_2
  Object getTeacherInfo(@t_2("teacher_uid") @j8.d_2 String teacherId, @j8.d_2 Continuation<? super HttpModel<RemainInfoModel>> continuation);
  
  @r8.f_2("/v1/voc/recent_call/info")
  @j8.e_2
  Object getRecentCallInfo(@j8.d_2 Continuation<? super HttpModel<VocRecentCallInfoModel>> continuation);
  
  @r8.f_2("/v1/voc/tip_popup")
  @j8.e_2
  Object getTipPopup(@j8.d_2 Continuation<? super HttpModel<CallTipPopModel>> continuation);
  
  @r8.e_2
  @o_2("/v1/voc/ding/log")
  @j8.e_2
  Object reportDingLog(@r8.c_2("id") @j8.d_2 String id, @r8.c_2("type") @j8.d_2 String type, @r8.c_2("dtype") @j8.d_2 String dtype, @r8.c_2("content") @j8.d_2 String content, @j8.d_2 Continuation<? super HttpModel<Object>> continuation);
  
  /** Fills in the default arguments selected by the bit mask, then calls the API method. */
  public static final class CallApiDefaults {
    public static Object userCallConnect(VocCallApi api, String vocRoomId, String v, Continuation continuation, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCallConnect"); 
      if ((defaultsMask & 0x2) != 0)
        v = "2"; 
      return api.userCallConnect(vocRoomId, v, continuation);
    }
    
    public static Object userCallCreate(VocCallApi api, String toUid, int callType, String pt, Continuation continuation, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCallCreate"); 
      if ((defaultsMask & 0x2) != 0)
        callType = 0; 
      if ((defaultsMask & 0x4) != 0)
        pt = "tencent"; 
      return api.userCallCreate(toUid, callType, pt, continuation);
    }
    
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
