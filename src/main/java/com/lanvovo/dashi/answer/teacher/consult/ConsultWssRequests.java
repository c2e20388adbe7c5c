/*
 * Builds consultation-room requests and sends them over a WebSocket, with one method that makes an
 * HTTP call instead. Each socket method wraps a payload model in a WssRequestModel together with a
 * command code, a sender id and a receiver id. It serializes that with GsonUtils inside
 * Observable.create and uses flatMap to hand the JSON and the caller's token to
 * WebSocketClient.send, whose Boolean stream the caller receives. Nothing runs until subscription,
 * and the class keeps no state between calls. Some senders split the work into private emit and
 * forward helper pairs that do the same two steps.
 */
package com.lanvovo.dashi.answer.teacher.consult;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.answer.teacher.ApiPaths;
import com.lanvovo.dashi.answer.teacher.consult.enums.OrderType;
import com.lanvovo.dashi.answer.teacher.consult.model.GuideTipContent;
import com.lanvovo.dashi.answer.teacher.consult.model.msg.InviteCallMsgContent;
import com.lanvovo.dashi.answer.teacher.consult.model.msg.ToolsMsgContent;
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel;
import com.lanvovo.dashi.websocket.WebSocketClient;
import com.lanvovo.dashi.websocket.model.request.AddPhraseModel;
import com.lanvovo.dashi.websocket.model.request.BindPayOrderModel;
import com.lanvovo.dashi.websocket.model.request.BindRoomModel;
import com.lanvovo.dashi.websocket.model.request.DeleteMsgModel;
import com.lanvovo.dashi.websocket.model.request.DeletePhraseModel;
import com.lanvovo.dashi.websocket.model.request.MsgListRequestModel;
import com.lanvovo.dashi.websocket.model.request.ReadMsgModel;
import com.talvavan.teacherbase.http.NoneRequestModel;
import com.lanvovo.dashi.websocket.model.request.WssRequestModel;
import com.lanvovo.dashi.websocket.model.request.msg.AssessToolsMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.BaseMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.ImageMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.InviteRewardMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.KeywordGuideClickContent;
import com.lanvovo.dashi.websocket.model.request.msg.RecommendActivityMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.RecommendServiceMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.TextMsgContent;
import com.lanvovo.dashi.websocket.model.request.msg.WarmToolsMsgContent;
import com.lanvovo.dashi.websocket.type.MsgType;
import com.lanvovo.dashi.websocket.type.WssCommandType;
import com.talvavan.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.GsonUtils;
import com.talvavan.teacherbase.util.rx.OkGoRxClient;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;

import io.reactivex.functions.Function;

/**
 * Holds only static methods. The caller passes in the client and token on every call, so no
 * connection or session state is stored here.
 */
public class ConsultWssRequests {

    /**
     * The private constructor means the class cannot be instantiated, because it is only a set of
     * static request builders.
     */
    private ConsultWssRequests() {

    }

    /**
     * Sends RE_OPEN_ROOM with an empty NoneRequestModel payload, so the frame carries no data
     * beyond the command code and the teacherId and userId pair.
     */
    public static Observable<Boolean> openRoom(final WebSocketClient client, final String token, final String teacherId,
                                               final String userId) {
        // Observable.create delays building the JSON until someone subscribes. An exception thrown
        // while serializing reaches the subscriber as onError instead of being thrown to the
        // caller of openRoom. Subscribing twice builds and sends two frames.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Emits exactly one JSON string, which becomes the single input to the flatMap
                // below.
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.RE_OPEN_ROOM.getCode(), teacherId, userId, new NoneRequestModel())));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            // flatMap replaces the JSON string with the Observable that client.send returns. The
            // caller's Boolean values are therefore exactly what send emits for this frame.
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Goes over HTTP through OkGoRxClient rather than over the socket. The Observable yields the
     * parsed HttpModel response, not a send flag.
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> getPayConsultRoom(final Context context,
                                                                                     final String tag,
                                                                                     final String teacherUid,
                                                                                     final float amount) {
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson can
        // parse the body into HttpModel<PayConsultRoomServerModel> despite type erasure.
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();

        HttpParams params = new HttpParams();
        // The server receives the teacher as teacher_uid and the float amount unchanged. For
        // example, amount 9.9f is added to the form parameters as given.
        params.put("teacher_uid", teacherUid);
        params.put("amount", amount);
        // Uses POST to ApiPaths.PAY_CONSULT_ROOM. The tag is passed through to OkGoRxClient
        // alongside the context.
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, ApiPaths.PAY_CONSULT_ROOM, type, params);
    }

    /**
     * Sends a SEND_MSG frame whose payload is an AssessToolsMsgContent built from msgId alone.
     */
    public static Observable<Boolean> sendAssessToolsMsg(final WebSocketClient client, final String token, final String teacherId,
                                                         final String userId, final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                AssessToolsMsgContent content = new AssessToolsMsgContent(msgId);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Lambda form of the same create-then-flatMap pattern. emitGuideTip builds and emits the JSON,
     * and forwardGuideTip passes it to client.send.
     */
    public static Observable<Boolean> sendGuideTip(final WebSocketClient client, final String token, final String teacherId,
                                                   final String userId, final String tip) {
        // The explicit <String> type witness makes the lambda's emitter an
        // ObservableEmitter<String>, which matches the emitGuideTip parameter and types json as a
        // String in flatMap.
        return Observable.<String>create(e -> emitGuideTip(tip, teacherId, userId, e)).flatMap(json -> forwardGuideTip(client, token, json));
    }

    /**
     * Sends an image message that references the given url, thumbUrl and fileKey.
     */
    public static Observable<Boolean> sendImageMsg(final WebSocketClient client, final String token, final String teacherId,
                                                   final String userId, final String url, final String thumbUrl, final String fileKey) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                // The last two ImageMsgContent arguments are always 0, whatever image is sent.
                // Only the three strings vary between calls.
                ImageMsgContent content = new ImageMsgContent(url, thumbUrl, fileKey, 0, 0);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Here fromId and toId take the sender and receiver slots that other methods fill with
     * teacherId and userId.
     */
    public static Observable<Boolean> sendInviteCall(final WebSocketClient client, final String token, final String fromId,
                                                     final String toId, final int callType) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                InviteCallMsgContent content = new InviteCallMsgContent();
                // The message type is set explicitly on this content object. callType is passed
                // through unchecked.
                content.setMsgType(MsgType.INVITE_TO_CONNECT.getCode());
                content.setCallType(callType);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), fromId, toId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Unlike the chat senders, this frame uses the KEYWORD_POPUP_CLICK command rather than
     * SEND_MSG.
     */
    public static Observable<Boolean> sendKeywordGuideClick(final WebSocketClient client, final String token, final String teacherId,
                                                            final String userId, final String keywordId, final String keyword, final String content) {
        // emitKeywordGuideClick receives keywordId, keyword and content first and the two ids
        // after them, so the argument order differs from this method's own parameters.
        return Observable.<String>create(e -> emitKeywordGuideClick(keywordId, keyword, content, teacherId, userId, e))
                .flatMap(json -> forwardKeywordGuideClick(client, token, json));
    }

    /**
     * Sends a SEND_MSG frame whose payload is a RecommendActivityMsgContent holding the title and
     * url.
     */
    public static Observable<Boolean> sendRecommendActivity(final WebSocketClient client, final String token, final String teacherId,
                                                            final String userId, final String title, final String url) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                RecommendActivityMsgContent content = new RecommendActivityMsgContent(title, url);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * goodsModel itself is serialized as the payload, with no content wrapper. It is read when the
     * Observable is subscribed, so changes made to it between this call and subscription are what
     * get sent.
     */
    public static Observable<Boolean> sendGoods(final WebSocketClient client, final String token, final String teacherId,
                                                final String userId, final GoodsModel goodsModel) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, goodsModel)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends a SEND_MSG frame recommending a service, with an optional description.
     */
    public static Observable<Boolean> sendRecommendService(final WebSocketClient client, final String token, final String teacherId,
                                                           final String userId, final String serviceId, final String description) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                RecommendServiceMsgContent content;
                // TextUtils.isEmpty is true for both null and "". Either one selects the
                // single-argument constructor, so no description is set. For example, "" leads to
                // RecommendServiceMsgContent(serviceId), while "Quick reply" uses the two-argument
                // constructor.
                if (TextUtils.isEmpty(description)) {
                    content = new RecommendServiceMsgContent(serviceId);
                } else {
                    content = new RecommendServiceMsgContent(serviceId, description);
                }

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends a plain text chat message, optionally marked with a text tag.
     */
    public static Observable<Boolean> sendTextMsg(final WebSocketClient client, final String token, final String teacherId,
                                                  final String userId, final String text, final String textTag) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TextMsgContent textMsgContent = new TextMsgContent(text);
                // The tag is set only when textTag is non-empty, so a null or "" textTag leaves
                // the content's tag unset.
                if (!TextUtils.isEmpty(textTag)) {
                    textMsgContent.setTextTag(textTag);
                }
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, textMsgContent)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Lambda form of the pattern. emitToolsMsg pairs msgId with toolsType in a ToolsMsgContent and
     * sends it as SEND_MSG.
     */
    public static Observable<Boolean> sendToolsMsg(final WebSocketClient client, final String token, final String teacherId,
                                                   final String userId, final String msgId, final int toolsType) {
        return Observable.<String>create(e -> emitToolsMsg(msgId, toolsType, teacherId, userId, e)).flatMap(json -> forwardToolsMsg(client, token, json));
    }

    /**
     * Sends a SEND_MSG frame whose payload is a WarmToolsMsgContent built from msgId alone.
     */
    public static Observable<Boolean> sendWarmToolsMsg(final WebSocketClient client, final String token, final String teacherId,
                                                       final String userId, final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                WarmToolsMsgContent content = new WarmToolsMsgContent(msgId);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Builds the same DeleteMsgModel(msgId) payload as deleteMsg. The only difference is the
     * WITHDRAW_MSG command code.
     */
    public static Observable<Boolean> withdrawMsg(final WebSocketClient client, final String token, final String teacherId,
                                                  final String userId, final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.WITHDRAW_MSG.getCode(), teacherId, userId, new DeleteMsgModel(msgId))));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * The status value is both stored in the AddPhraseModel and used below to pick the serializer.
     */
    public static Observable<Boolean> addPhrase(final WebSocketClient client, final String token, final String teacherId,
                                                final String userId, final String content, final int status) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                AddPhraseModel addPhraseModel = new AddPhraseModel(content, status);
                // The explicitly typed model is kept in a local variable because it goes to one of
                // two different Gson instances.
                WssRequestModel<AddPhraseModel> model = new WssRequestModel<AddPhraseModel>(WssCommandType.ADD_TEACHER_PHRASE.getCode(), teacherId, userId, addPhraseModel);
                // with status 0 the "id" field is left out of the JSON
                e.onNext(status == 0 ? GsonUtils.withExclusions("id").toJson(model) : GsonUtils.toJson(model));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends BIND_ROOM for the teacherId and userId pair.
     */
    public static Observable<Boolean> bindRoom(final WebSocketClient client, final String token, final String teacherId,
                                               final String userId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                // BindRoomModel always receives the fixed value 32. None of this method's
                // parameters affects the payload.
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.BIND_ROOM.getCode(), teacherId, userId, new BindRoomModel(32))));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends the ORDER command, linking an order number and its type to the room.
     */
    public static Observable<Boolean> bindPayOrder(final WebSocketClient client, final String token, final String teacherId,
                                                   final String userId, final String orderNo, final OrderType orderType) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The enum is converted with getCode before serializing. A null orderType
                // therefore fails inside subscribe and reaches the subscriber as onError.
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.ORDER.getCode(), teacherId, userId, new BindPayOrderModel(orderNo, orderType.getCode()))));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends CLOSE_ROOM with an empty NoneRequestModel payload, the counterpart of openRoom's
     * RE_OPEN_ROOM.
     */
    public static Observable<Boolean> closeRoom(final WebSocketClient client, final String token, final String teacherId,
                                                final String userId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.CLOSE_ROOM.getCode(), teacherId, userId, new NoneRequestModel())));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * emitConsultantEvaluate builds a message that has only a type, and forwardConsultantEvaluate
     * sends it.
     */
    public static Observable<Boolean> sendConsultantEvaluate(final WebSocketClient client, final String token, final String teacherId, final String userId) {
        return Observable.<String>create(e -> emitConsultantEvaluate(teacherId, userId, e)).flatMap(json -> forwardConsultantEvaluate(client, token, json));
    }

    /**
     * Sends DELETE_TEACHER_PHRASE with an int phraseId, whereas message ids elsewhere in this
     * class are Strings.
     */
    public static Observable<Boolean> deletePhrase(final WebSocketClient client, final String token, final String teacherId,
                                                   final String userId, final int phraseId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                DeletePhraseModel deletePhraseModel = new DeletePhraseModel(phraseId);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.DELETE_TEACHER_PHRASE.getCode(), teacherId, userId, deletePhraseModel)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends DELETE_MSG with the same DeleteMsgModel payload that withdrawMsg uses.
     */
    public static Observable<Boolean> deleteMsg(final WebSocketClient client, final String token, final String teacherId,
                                                final String userId, final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.DELETE_MSG.getCode(), teacherId, userId, new DeleteMsgModel(msgId))));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Requests messages relative to lastMsgId. The returned Observable carries only client.send's
     * Boolean, not the message list itself.
     */
    public static Observable<Boolean> getMsgList(final WebSocketClient client, final String token, final String teacherId,
                                                 final String userId, final int lastMsgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.MSG_LIST.getCode(), teacherId, userId, new MsgListRequestModel(lastMsgId))));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends GET_RECOMMEND_SERVICE_LIST with no payload data. As with getMsgList, the Observable
     * carries only the send result.
     */
    public static Observable<Boolean> getRecommendServiceList(final WebSocketClient client, final String token, final String teacherId, final String userId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.GET_RECOMMEND_SERVICE_LIST.getCode(), teacherId, userId, new NoneRequestModel())));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends MSG_UNREAD_NUM with no payload data. No count appears in the returned Observable.
     */
    public static Observable<Boolean> getUnreadNum(final WebSocketClient client, final String token, final String teacherId, final String userId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.MSG_UNREAD_NUM.getCode(), teacherId, userId, new NoneRequestModel())));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends READ_MSG for one message; tag goes out as the frame's msg_tag.
     */
    public static Observable<Boolean> readMsg(final WebSocketClient client, final String token, final String teacherId,
                                              final String userId, final String tag, final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The message id is set on the ReadMsgModel payload, while tag is set separately
                // on the wrapper.
                ReadMsgModel readMsgModel = new ReadMsgModel();
                readMsgModel.setId(msgId);
                WssRequestModel<ReadMsgModel> model = new WssRequestModel<>(WssCommandType.READ_MSG.getCode(), teacherId, userId, readMsgModel);
                model.setMsgType(tag);
                e.onNext(GsonUtils.toJson(model));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Sends an invite reward card. amount is a String here, unlike the float amount in
     * getPayConsultRoom.
     */
    public static Observable<Boolean> sendInviteRewardCard(final WebSocketClient client, final String token, final String fromId,
                                                           final String toId, final String amount, final String title, final String describe) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                InviteRewardMsgContent content = new InviteRewardMsgContent();
                // As in sendInviteCall, the message type is set on the content rather than coming
                // from its class.
                content.setMsgType(MsgType.INVITE_REWARD_CARD.getCode());
                content.setAmount(amount);
                content.setDescribe(describe);
                content.setTitle(title);
                e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), fromId, toId, content)));
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String json) throws Exception {
                return client.send(token, json);
            }
        });
    }

    /**
     * Used only by sendToolsMsg. It emits a single JSON string for a SEND_MSG frame that carries
     * msgId and toolsType.
     */
    private static void emitToolsMsg(String msgId,
                                     int toolsType,
                                     String teacherId,
                                     String userId, ObservableEmitter<String> e) throws Exception {
        ToolsMsgContent content = new ToolsMsgContent(msgId, toolsType);
        e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
    }

    /**
     * Returns client.send's Observable unchanged, so flatMap in sendToolsMsg receives it as the
     * inner source.
     */
    private static ObservableSource forwardToolsMsg(WebSocketClient client, String token, String json) throws Exception {
        return client.send(token, json);
    }

    /**
     * Used only by sendConsultantEvaluate. It emits a SEND_MSG frame whose content holds nothing
     * but the message type.
     */
    private static void emitConsultantEvaluate(String teacherId, String userId, ObservableEmitter<String> e) throws Exception {
        BaseMsgContent content = new BaseMsgContent();
        // A plain BaseMsgContent is enough because the CONSULTANT_EVALUATE type code is the whole
        // message.
        content.setMsgType(MsgType.CONSULTANT_EVALUATE.getCode());
        e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.SEND_MSG.getCode(), teacherId, userId, content)));
    }

    /**
     * Returns client.send's result unchanged for sendConsultantEvaluate's flatMap.
     */
    private static ObservableSource forwardConsultantEvaluate(WebSocketClient client, String token, String json) throws Exception {
        return client.send(token, json);
    }

    /**
     * The id, keyword and content go into KeywordGuideClickContent in that order before the frame
     * is emitted.
     */
    private static void emitKeywordGuideClick(String id, String keyword, String content, String teacherId, String userId, ObservableEmitter<String> e) throws Exception {
        KeywordGuideClickContent guideContent = new KeywordGuideClickContent(id, keyword, content);
        e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.KEYWORD_POPUP_CLICK.getCode(), teacherId, userId, guideContent)));
    }

    /**
     * Returns client.send's result unchanged for sendKeywordGuideClick's flatMap.
     */
    private static ObservableSource forwardKeywordGuideClick(WebSocketClient client, String token, String json) throws Exception {
        return client.send(token, json);
    }

    /**
     * Used only by sendGuideTip. It wraps the tip in a GuideTipContent.
     */
    private static void emitGuideTip(String tip, String teacherId, String userId, ObservableEmitter<String> e) throws Exception {
        GuideTipContent content = new GuideTipContent(tip);
        // The frame carries the KEYWORD_POPUP_CLICK command code, the same one
        // emitKeywordGuideClick uses, but with a GuideTipContent payload.
        e.onNext(GsonUtils.toJson(new WssRequestModel<>(WssCommandType.KEYWORD_POPUP_CLICK.getCode(), teacherId, userId, content)));
    }

    /**
     * Returns client.send's result unchanged for sendGuideTip's flatMap.
     */
    private static ObservableSource forwardGuideTip(WebSocketClient client, String token, String json) throws Exception {
        return client.send(token, json);
    }
}
