/*
 * Turns the text frames of one consulting room's websocket connection into typed callbacks for
 * registered WssMessageHandler objects, and connection-state events into calls on one
 * ConnectionListener. The constructor fetches a ConsultingRoomViewModel scoped to the
 * LifecycleOwner. subscribeAll then asks that view model to connect for the room id and attaches a
 * WebSocketStateObserver and many WssResponseObserver instances to that one lifecycle-bound
 * stream. Each response observer pairs a matcher with a Gson parse through parseToObservable and a
 * loop that passes the parsed model to every handler. The matcher is matchesCommand on the
 * top-level type, matchesMsgType on a SEND_MSG frame's data.msg_type, or isVoiceMessage.
 * addListener must run before the first matching frame arrives, since the dispatch loops read the
 * handler list directly; the ConnectionListener is null-checked and may be set at any time.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.answer.teacher.consult.viewmodel.ConsultingRoomViewModel;
import com.lanvovo.dashi.websocket.WebSocketInfo;
import com.lanvovo.dashi.websocket.WebSocketStateObserver;
import com.lanvovo.dashi.websocket.WssResponseObserver;
import com.lanvovo.dashi.websocket.model.RoomCloseModel;
import com.lanvovo.dashi.websocket.model.request.DeleteMsgModel;
import com.lanvovo.dashi.websocket.model.request.ReadMsgModel;
import com.lanvovo.dashi.websocket.model.response.AdvisorMessageModel;
import com.lanvovo.dashi.websocket.model.response.BaZiCardModel;
import com.lanvovo.dashi.websocket.model.response.ContentToCardMsgModel;
import com.lanvovo.dashi.websocket.model.response.CouponMsgModel;
import com.lanvovo.dashi.websocket.model.response.DelayTimeMsgModel;
import com.lanvovo.dashi.websocket.model.response.ErrorMsgModel;
import com.lanvovo.dashi.websocket.model.response.GuideTipModel;
import com.lanvovo.dashi.websocket.model.response.InviteEvaluateModel;
import com.lanvovo.dashi.websocket.model.response.InviteRewardModel;
import com.lanvovo.dashi.websocket.model.response.InviteToConnectMsgModel;
import com.lanvovo.dashi.websocket.model.response.MessageNumModel;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.OptionReplyCardMsgModel;
import com.lanvovo.dashi.websocket.model.response.PayServerOrderMsgModel;
import com.lanvovo.dashi.websocket.model.response.PhraseListModel;
import com.lanvovo.dashi.websocket.model.response.RecommendActivityMsgModel;
import com.lanvovo.dashi.websocket.model.response.RecommendGoodsMsgModel;
import com.lanvovo.dashi.websocket.model.response.RecommendServerMsgModel;
import com.lanvovo.dashi.websocket.model.response.RemindFreeCallTimeModel;
import com.lanvovo.dashi.websocket.model.response.ReportCardModel;
import com.lanvovo.dashi.websocket.model.response.RewardMsgModel;
import com.lanvovo.dashi.websocket.model.response.RoomInfoModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessResultModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessToolsModel;
import com.lanvovo.dashi.websocket.model.response.SendImgMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendMsgLimitModel;
import com.lanvovo.dashi.websocket.model.response.SendMsghighServiceInfoModel;
import com.lanvovo.dashi.websocket.model.response.SendTextMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendVoiceMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmReportModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmToolsModel;
import com.lanvovo.dashi.websocket.model.response.SystemServiceModel;
import com.lanvovo.dashi.websocket.model.response.TarotCardModel;
import com.lanvovo.dashi.websocket.model.response.ToUserOnlineModel;
import com.lanvovo.dashi.websocket.model.response.ToolCardModel;
import com.lanvovo.dashi.websocket.model.response.UnreadNumModel;
import com.lanvovo.dashi.websocket.model.response.UserUsableCouponInfoModel;
import com.lanvovo.dashi.websocket.model.response.WarnTipModel;
import com.lanvovo.dashi.websocket.model.response.WarningMsgModel;
import com.lanvovo.dashi.websocket.model.response.WssResponseModel;
import com.lanvovo.dashi.websocket.model.response.msg.ImageMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RewardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.VoiceMsg;
import com.lanvovo.dashi.websocket.type.MsgType;
import com.lanvovo.dashi.websocket.type.WssCommandType;
import com.talvavan.teacherbase.util.GsonUtils;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.viewmodel.ViewModelUtils;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.websocket.ConnectionListener;
import app.websocket.WssMessageHandler;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one room id and one lifecycle owner. subscribeAll is meant to run once per
 * instance, because every call invokes viewModel.connect again and attaches another full set of
 * observers.
 */
public class ConsultingRoomMessageHandler {

    //消息类型字段
    private static final String MSG_TYPE_KEY = "msg_type";
    /**
     * Key of the nested payload object; matchesMsgType and isVoiceMessage read msg_type from
     * inside it.
     */
    private static final String DATA_KEY = "data";
    /**
     * Top-level command key read by isVoiceMessage. matchesCommand uses the same literal string
     * directly, so renaming this constant alone changes only the voice check.
     */
    private static final String TYPE_KEY = "type";
    /**
     * Used both to start the connection and to show the toast when a voice frame fails to parse.
     */
    private Context context;
    private LifecycleOwner lifecycleOwner;
    /**
     * Passed unchanged to viewModel.connect; no other member reads it.
     */
    private String roomId;
    /**
     * Handlers in registration order. The list stays null until the first addListener call, and
     * most onResponse loops iterate it directly. Duplicates are kept, so a handler added twice is
     * called twice for each frame.
     */
    private ArrayList<WssMessageHandler> listeners;
    /**
     * Resolved once in the constructor and exposed through getViewModel, so callers work with the
     * same instance that opened the connection.
     */
    private ConsultingRoomViewModel viewModel;
    /**
     * The single connection-state receiver. Inside the dispatch loops, a loop variable of the same
     * name shadows this field, so there listener means the WssMessageHandler being called, not
     * this field.
     */
    private ConnectionListener listener;

    /**
     * Stores the arguments and resolves the view model through a provider built from owner, so the
     * view model's scope follows that owner. No connection is made here; subscribeAll starts it.
     */
    public ConsultingRoomMessageHandler(Context context, String roomId, LifecycleOwner owner) {
        this.context = context;
        this.roomId = roomId;
        this.lifecycleOwner = owner;
        viewModel = ViewModelUtils.createProvider(owner).get(ConsultingRoomViewModel.class);
    }

    public static String unescapeUnicode(String str) {
        if (str == null) {
            return null;
        }
        StringBuffer unicode = new StringBuffer();
        int i = 0;
        int len = str.length();
        while (i < len) {
            // 解码unicode:
            if (str.charAt(i) == '\\') {
                // An escape needs six chars starting at i: the backslash, the u and four digits.
                // substring(i + 2, i + 6) is only in range when i + 6 <= len, which is i < len -
                // 5. A shorter tail, such as a backslash, u, 1, 2 at the very end of the string,
                // is copied literally.
                if (i < len - 5 && (str.charAt(i + 1) == 'u'
                        || str.charAt(i + 1) == 'U')) {
                    try {
                        // parseInt with radix 16 reads the four digits, and the cast keeps them as
                        // one UTF-16 code unit. A character outside the basic plane therefore
                        // needs two consecutive escapes, one for each half of its surrogate pair.
                        char ch = (char) Integer.parseInt(str.substring(
                                i + 2, i + 6), 16);
                        unicode.append(ch);
                        i = i + 6;
                        continue;
                    } catch (NumberFormatException nfe) {
                        // When the four chars are not valid hex, only the backslash is emitted and
                        // i moves one step. The u and the following chars are then copied
                        // unchanged by later iterations.
                        unicode.append(str.charAt(i++));
                        continue;
                    }
                }
            }
            unicode.append(str.charAt(i++));
        }
        return unicode.toString();
    }

    /**
     * Matches voice frames by requiring the top-level type to equal the VOICE_COMPLETE command
     * code and data.msg_type to equal the VOICE code. The other msg-type matchers look for
     * SEND_MSG instead. A VOICE_COMPLETE frame with any other msg_type yields false.
     */
    private boolean isVoiceMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String type = jsonObject.getString(TYPE_KEY);
            if (WssCommandType.VOICE_COMPLETE.getCode().equals(type)) {
                JSONObject data = jsonObject.getJSONObject(DATA_KEY);
                int result = data.getInt(MSG_TYPE_KEY);
                // getInt accepts a numeric msg_type, or a numeric string, which org.json coerces.
                // A missing data object or msg_type throws JSONException and ends in the toast
                // below.
                return result == MsgType.VOICE.getCode();

            }
        } catch (JSONException e) {
            // A JSONException is raised by text that is not a JSON object, lacks the type key, or
            // is a VOICE_COMPLETE frame with a bad data part. It shows a toast with the parser's
            // message, and the method then falls through to return false.
            ToastUtil.show(context, "语音解析出错：" + e.getMessage());
        }
        return false;
    }

    /**
     * 通用方法转化JSON消息体对象
     */
    private static <T> Observable<T> parseToObservable(final String message, final Type type) {
        // The ObservableOnSubscribe body runs when the stream is subscribed, so the Gson parse
        // happens once per subscription. A successful parse emits one value and completes. A null
        // result becomes an IllegalArgumentException naming the target type. Anything thrown
        // during parsing is printed and emitted through onError. The unchecked cast to T is only
        // as sound as the Type passed in, so every caller builds that Type from the same generic
        // as its observer.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    T response = (T) GsonUtils.fromJson(message, type);
                    if (response == null) {
                        // String.valueOf(type) prints the full generic type, so the error names
                        // the exact wrapper, such as WssResponseModel with its data class, whose
                        // parse came back empty.
                        emitter.onError(new IllegalArgumentException("parseResponse解析出错type:" + String.valueOf(type)));
                    } else {
                        // Exactly one onNext per subscription, followed at once by onComplete, so
                        // downstream code never sees a second value from one frame.
                        emitter.onNext(response);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    // Parser failures go into onError instead of escaping subscribe, so a
                    // malformed frame ends only this parse stream.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).compose(SubjectFactory.newSubject());
    }

    /**
     * Lazily creates the list on first use and appends without checking for duplicates or null.
     * Only four dispatch loops skip null entries: coupon info, send limit, guide tip and high
     * service.
     */
    public void addListener(WssMessageHandler listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * 根据指令判断消息是指定的指令消息
     *
     * @param message 具体消息json字符串
     * @param type    协议指令类型枚举
     */
    protected boolean matchesCommand(String message, WssCommandType type) {
        // Parses the frame and compares its top-level type string with the command's code. A frame
        // that is not a JSON object, or has no type key, returns false instead of throwing.
        // matchesMsgType builds on this check.
        try {
            JSONObject json = new JSONObject(message);
            String command = json.getString("type");
            if (type.getCode().equals(command)) {
                unescapeUnicode(message);
            }
            return type.getCode().equals(command);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Opens the room connection through the view model and binds it through
     * RxLifecycle.bindToDestroy to the owner, giving an AutoDispose proxy. That one proxy is
     * handed to every subscribe method, so all observers share the same owner-bound scope. The
     * connection-state observer is attached first; each later observer supplies its own isMatch to
     * pick out its frames.
     */
    public void subscribeAll() {
        ObservableSubscribeProxy<WebSocketInfo> connection = viewModel.connect(context, roomId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(lifecycleOwner));
        //订阅监听
        subscribeConnectionState(connection);
        subscribeError(connection);
        subscribeWarning(connection);
        subscribeRoomInfo(connection);
        subscribeToUserOnline(connection);
        subscribePhraseList(connection);
        subscribeUnreadNum(connection);
        subscribeMsgList(connection);
        subscribeTextMsg(connection);
        subscribeImage(connection);
        subscribeVoiceMsg(connection);
        subscribeRecommendServer(connection);
        subscribeRecommendGoods(connection);
        subscribePayServer(connection);
        subscribeSendMsgLimit(connection);
        subscribeRoomClose(connection);
        subscribeReopenRoom(connection);
        subscribeReward(connection);
        subscribeRecommendServerList(connection);
        subscribeCallResult(connection);
        subscribeWarnTip(connection);
        subscribeReportCard(connection);
        subscribeDeleteMsg(connection);
        subscribeCoupon(connection);
        subscribeDelayTime(connection);
        subscribeWarmTools(connection);
        subscribeWarmReport(connection);
        subscribeAssessTools(connection);
        subscribeAssessResult(connection);
        subscribeAdvisorMessage(connection);
        subscribeHighServiceInfo(connection);
        subscribeUserCoupon(connection);
        subscribeGuideTip(connection);
        subscribeReadMsg(connection);
        subscribeBaZiCard(connection);
        subscribeTarotCard(connection);
        subscribeToolCard(connection);
        subscribeRecommendActivity(connection);
        subscribeInviteToConnect(connection);
        subscribeInviteEvaluate(connection);
        subscribeMessageNum(connection);
        subscribeContentToCard(connection);
        subscribeSystemService(connection);
        subscribeInviteReward(connection);
        subscribeOptionReplyCard(connection);
        subscribeRemindFreeCallTime(connection);
    }

    /**
     * 实际匹配消息类型
     * data.msg_type=MsgType.type
     *
     * @param msg     消息json
     */
    protected boolean matchesMsgType(String msg, MsgType msgType) {
        // A two-level check. matchesCommand must first see the SEND_MSG command, then
        // data.msg_type is read as an int and compared with the enum's code. For example, a
        // SEND_MSG frame whose msg_type equals MsgType.TEXT's code matches TEXT and no other type,
        // while the same msg_type under another command returns false. A missing data object, a
        // missing msg_type or a non-numeric msg_type throws JSONException, which is swallowed into
        // false.
        try {
            if (matchesCommand(msg, WssCommandType.SEND_MSG)) {
                return new JSONObject(msg).getJSONObject(DATA_KEY).getInt(MSG_TYPE_KEY) == msgType.getCode();
            }
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * 监听邀请问答卡
     */
    private void subscribeInviteToConnect(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Selects SEND_MSG frames whose msg type is INVITE_TO_CONNECT and passes each parsed
        // InviteToConnectMsgModel wrapper, unchanged, to onInviteToConnectMsg on every handler.
        connection.subscribe(new WssResponseObserver<WssResponseModel<InviteToConnectMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<InviteToConnectMsgModel>> parseResponse(String message) {
                // The anonymous TypeToken subclass keeps the generic argument that erasure would
                // drop, so the parse fills the data field with InviteToConnectMsgModel. The same
                // idiom repeats in every observer below and must name the same generic as that
                // observer's type parameter.
                Type type = new TypeToken<WssResponseModel<InviteToConnectMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<InviteToConnectMsgModel> data) {
                // Handlers are called in the order they were added. An exception from one handler
                // leaves the loop, so later handlers do not run for that frame.
                for (WssMessageHandler listener : listeners) {
                    //邀请问答卡
                    listener.onInviteToConnectMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.INVITE_TO_CONNECT);
            }
        });
    }


    /**
     * 监听用户评价
     */
    private void subscribeInviteEvaluate(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Listens for SEND_MSG frames carrying the CONSULTANT_EVALUATE msg type; each match is
        // parsed as InviteEvaluateModel and passed to onInviteEvaluate.
        connection.subscribe(new WssResponseObserver<WssResponseModel<InviteEvaluateModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<InviteEvaluateModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<InviteEvaluateModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<InviteEvaluateModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //邀请用户评价
                    listener.onInviteEvaluate(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.CONSULTANT_EVALUATE);
            }
        });
    }

    /**
     * 监听咨询消息数
     */
    private void subscribeMessageNum(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Keyed on the top-level CONSULTANCE_CHAT_NUM command, not on a msg type, so the frame
        // needs no data.msg_type to match. Its payload is parsed as MessageNumModel for
        // onMessageNum.
        connection.subscribe(new WssResponseObserver<WssResponseModel<MessageNumModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<MessageNumModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<MessageNumModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<MessageNumModel> data) {
                for (WssMessageHandler listener : listeners) {
                    listener.onMessageNum(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.CONSULTANCE_CHAT_NUM);
            }
        });
    }

    /**
     * 监听删除消息
     */
    private void subscribeDeleteMsg(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // DeleteMsgModel comes from the request model package, but here it also describes the
        // incoming DELETE_MSG frame. Changing that request class therefore changes what this
        // observer can parse.
        connection.subscribe(new WssResponseObserver<WssResponseModel<DeleteMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<DeleteMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<DeleteMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<DeleteMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //单独移除消息
                    listener.onDeleteMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.DELETE_MSG);
            }
        });
    }

    /**
     * 获取消息列表回复
     */
    private void subscribeMsgList(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Selected by the MSG_LIST command. Unlike the reward, voice and image observers, no
        // fields are filled in here; the parsed MsgListModel wrapper goes to onMsgList as is.
        connection.subscribe(new WssResponseObserver<WssResponseModel<MsgListModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<MsgListModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<MsgListModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<MsgListModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //获取消息列表
                    listener.onMsgList(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.MSG_LIST);
            }
        });
    }

    /**
     * 监听已读
     */
    private void subscribeReadMsg(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Like the delete observer, this reuses a request-package model, ReadMsgModel, to parse
        // the incoming READ_MSG command frame before calling onReadMsg.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ReadMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ReadMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ReadMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ReadMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //消息已读
                    listener.onReadMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.READ_MSG);
            }
        });
    }

    /**
     * 监听给用户的选项型卡片
     */
    private void subscribeOptionReplyCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches SEND_MSG frames of msg type OPTION_REPLY_CARD and forwards the parsed
        // OptionReplyCardMsgModel wrapper to onOptionReplyCardMsg.
        connection.subscribe(new WssResponseObserver<WssResponseModel<OptionReplyCardMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<OptionReplyCardMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<OptionReplyCardMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<OptionReplyCardMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //给用户的选项型卡片
                    listener.onOptionReplyCardMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.OPTION_REPLY_CARD);
            }
        });
    }

    /**
     * 监听向用户发起支付卡片
     */
    private void subscribePayServer(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Selected by the PAY_SERVER msg type inside a SEND_MSG frame. A failed parse ends in
        // onError of the stream from parseToObservable and never reaches onPayServerOrderMsg.
        connection.subscribe(new WssResponseObserver<WssResponseModel<PayServerOrderMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<PayServerOrderMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<PayServerOrderMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<PayServerOrderMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //向用户发起支付
                    listener.onPayServerOrderMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.PAY_SERVER);
            }
        });
    }

    //模板短语列表
    private void subscribePhraseList(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Keyed on the TEACHER_PHRASE_LIST command. The list arrives as PhraseListModel and goes
        // to onPhraseList with no filtering or caching in this class.
        connection.subscribe(new WssResponseObserver<WssResponseModel<PhraseListModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<PhraseListModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<PhraseListModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<PhraseListModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //模板短语
                    listener.onPhraseList(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.TEACHER_PHRASE_LIST);
            }
        });
    }

    //服务再次开启
    private void subscribeReopenRoom(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // The RE_OPEN_ROOM payload is parsed with String as the data type. onStringMessage is
        // called only from this observer in this class, so a handler can treat that callback as
        // the reopen signal.
        connection.subscribe(new WssResponseObserver<WssResponseModel<String>>() {
            @Override
            protected ObservableSource<WssResponseModel<String>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<String>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<String> data) {
                for (WssMessageHandler listener : listeners) {
                    //服务再次开启
                    listener.onStringMessage(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.RE_OPEN_ROOM);
            }
        });
    }

    //监听推荐活动
    private void subscribeRecommendActivity(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the RECOMMEND_ACTIVITY msg type and forwards RecommendActivityMsgModel to
        // onRecommendActivityMsg on each handler.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RecommendActivityMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RecommendActivityMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RecommendActivityMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RecommendActivityMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //推荐活动
                    listener.onRecommendActivityMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.RECOMMEND_ACTIVITY);
            }
        });
    }

    //推荐商品
    private void subscribeRecommendGoods(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the RECOMMEND_GOODS msg type in SEND_MSG frames; onRecommendGoods receives the
        // parsed RecommendGoodsMsgModel wrapper.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RecommendGoodsMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RecommendGoodsMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RecommendGoodsMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RecommendGoodsMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听推荐商品
                    listener.onRecommendGoods(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.RECOMMEND_GOODS);
            }
        });
    }

    //推荐服务
    private void subscribeRecommendServer(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Handles a single recommended service sent as a chat message with msg type
        // RECOMMEND_SERVER. The list form arrives through subscribeRecommendServerList and a
        // different command.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RecommendServerMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RecommendServerMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RecommendServerMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RecommendServerMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //推荐服务
                    listener.onRecommendServerMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.RECOMMEND_SERVER);
            }
        });
    }

    //推荐服务列表
    private void subscribeRecommendServerList(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Answers the GET_RECOMMEND_SERVICE_LIST command, whose data is parsed as a JSON array of
        // RecommendServerMsg. The nested List inside the TypeToken is what keeps the element type
        // through erasure.
        connection.subscribe(new WssResponseObserver<WssResponseModel<List<RecommendServerMsg>>>() {
            @Override
            protected ObservableSource<WssResponseModel<List<RecommendServerMsg>>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<List<RecommendServerMsg>>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<List<RecommendServerMsg>> data) {
                for (WssMessageHandler listener : listeners) {
                    //推荐服务列表
                    listener.onRecommendServerList(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.GET_RECOMMEND_SERVICE_LIST);
            }
        });
    }

    //监听用户报告卡
    private void subscribeReportCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // REPORT_CARD msg-type frames are parsed into ReportCardModel and passed to onReportCard.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ReportCardModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ReportCardModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ReportCardModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ReportCardModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听用户报告卡
                    listener.onReportCard(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.REPORT_CARD);
            }
        });
    }

    //监听打赏
    private void subscribeReward(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the REWARD msg type and fills in the payload before dispatch, so handlers can
        // rely on getReward.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RewardMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RewardMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RewardMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RewardMsgModel> data) {
                // A frame may carry only the flat rewardAmount and no nested reward object. In
                // that case a RewardMsg is built from the amount and stored back into the model,
                // so every handler sees the same filled object: data with rewardAmount set and no
                // reward ends with reward.amount equal to it. getData() must be non-null, since
                // parseToObservable only rejects a null wrapper.
                if (data.getData().getReward() == null) {
                    RewardMsg reward = new RewardMsg();
                    reward.setAmount(data.getData().getRewardAmount());
                    data.getData().setReward(reward);
                }
                for (WssMessageHandler listener : listeners) {
                    //监听打赏
                    listener.onRewardMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.REWARD);
            }
        });
    }

    //监听连接状态
    private void subscribeConnectionState(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Relays WebSocketStateObserver events to the single ConnectionListener. Each override
        // calls super first, so the base observer's handling runs before the listener. The field
        // is read at event time, so setListener may run before or after subscribeAll, and only
        // events after it are forwarded.
        connection.subscribe(new WebSocketStateObserver() {
            @Override
            public void onReconnect() {
                super.onReconnect();
                if (listener != null) {
                    listener.onReconnect();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }

            @Override
            public void onConnected(@NonNull WebSocket webSocket) {
                // The WebSocket argument stays here, because ConnectionListener.onConnected takes
                // no parameters; the listener learns only that a connection now exists.
                super.onConnected(webSocket);
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onOpen(io.reactivex.disposables.Disposable disposable) {
                // In the same way, the Disposable from onOpen stays with the base observer and is
                // not passed on.
                super.onOpen(disposable);
                if (listener != null) {
                    listener.onOpen();
                }
            }

            @Override
            public void onClosed() {
                super.onClosed();
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onDisconnected() {
                super.onDisconnected();
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        });

    }

    //监听房间信息
    private void subscribeRoomInfo(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // ROOM_INFO command frames become RoomInfoModel wrappers for onRoomInfo. Matching uses
        // only the top-level type, so no data.msg_type is required.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RoomInfoModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RoomInfoModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RoomInfoModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RoomInfoModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听房间信息
                    listener.onRoomInfo(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.ROOM_INFO);
            }
        });
    }

    //监听系统服务推荐消息
    private void subscribeSystemService(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the SYSTEM_SERVICE_RECOMMEND msg type and passes SystemServiceModel to
        // onSystemService.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SystemServiceModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SystemServiceModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SystemServiceModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SystemServiceModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听系统服务推荐消息
                    listener.onSystemService(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.SYSTEM_SERVICE_RECOMMEND);
            }
        });
    }

    //监听塔罗牌卡片
    private void subscribeTarotCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // TAROT_INFO_CARD msg-type frames are parsed as TarotCardModel for onTarotCard.
        connection.subscribe(new WssResponseObserver<WssResponseModel<TarotCardModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<TarotCardModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<TarotCardModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<TarotCardModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //塔罗牌信息
                    listener.onTarotCard(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.TAROT_INFO_CARD);
            }
        });
    }

    //监听新文本消息
    private void subscribeTextMsg(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Only SEND_MSG frames with msg type TEXT reach onTextMsgReceived. CALL_RESULT frames
        // parse into the same SendTextMsgModel but are sent to onSendTextMsg by
        // subscribeCallResult.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendTextMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendTextMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendTextMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendTextMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //消息接收
                    listener.onTextMsgReceived(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.TEXT);
            }
        });
    }

    //监听工具型卡片
    private void subscribeToolCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // TOOL_INFO_CARD msg-type frames go to onToolCard as ToolCardModel wrappers.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ToolCardModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ToolCardModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ToolCardModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ToolCardModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听工具型卡片
                    listener.onToolCard(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.TOOL_INFO_CARD);
            }
        });
    }

    //监听未读消息数
    private void subscribeUnreadNum(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // MSG_UNREAD_NUM command frames are parsed as UnreadNumModel and delivered to onUnreadNum.
        connection.subscribe(new WssResponseObserver<WssResponseModel<UnreadNumModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<UnreadNumModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<UnreadNumModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<UnreadNumModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //未读消息数
                    listener.onUnreadNum(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.MSG_UNREAD_NUM);
            }
        });
    }

    //监听用户在线状态
    private void subscribeToUserOnline(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the IS_TO_USER_ONLINE command and forwards ToUserOnlineModel to onToUserOnline.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ToUserOnlineModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ToUserOnlineModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ToUserOnlineModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ToUserOnlineModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听用户在线状态
                    listener.onToUserOnline(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.IS_TO_USER_ONLINE);
            }
        });
    }

    //监听优惠券接收
    private void subscribeUserCoupon(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // USER_USABLE_COUPON is a top-level command, distinct from the COUPON msg type handled by
        // subscribeCoupon, and the two reach different handler methods.
        connection.subscribe(new WssResponseObserver<WssResponseModel<UserUsableCouponInfoModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<UserUsableCouponInfoModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<UserUsableCouponInfoModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<UserUsableCouponInfoModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //用户可用优惠券
                    if (listener != null) {
                        listener.onUsableCouponInfo(data);
                    }
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.USER_USABLE_COUPON);
            }
        });
    }

    //监听音频消息
    private void subscribeVoiceMsg(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // The only observer matched by isVoiceMessage, so it takes VOICE_COMPLETE frames rather
        // than SEND_MSG ones.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendVoiceMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendVoiceMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendVoiceMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendVoiceMsgModel> data) {
                // A frame may carry mediaSrc and mediaTime flat on the data object instead of a
                // nested media object. This builds a VoiceMsg from those two fields and stores it,
                // so handlers can always read getMedia. An existing media object is left untouched
                // even when the flat fields are also set.
                if (data.getData().getMedia() == null) {
                    VoiceMsg voiceMsg = new VoiceMsg();
                    voiceMsg.setMediaSrc(data.getData().getMediaSrc());
                    voiceMsg.setMediaTime(data.getData().getMediaTime());
                    data.getData().setMedia(voiceMsg);
                }
                for (WssMessageHandler listener : listeners) {
                    //监听音频消息接收
                    listener.onVoiceMsgReceived(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return isVoiceMessage(message);
            }
        });
    }

    //监听暖心服务报告
    private void subscribeWarmReport(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // WARM_HEART_REPORT msg-type frames are parsed as SendWarmReportModel for
        // onSendWarmReport.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendWarmReportModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendWarmReportModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendWarmReportModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendWarmReportModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听暖心服务报告消息
                    listener.onSendWarmReport(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.WARM_HEART_REPORT);
            }
        });
    }

    //监听暖心服务工具推荐
    private void subscribeWarmTools(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // WARM_HEART_TOOLS frames become SendWarmToolsModel for onSendWarmTools; this observer and
        // the report one differ only in msg type, model and callback.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendWarmToolsModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendWarmToolsModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendWarmToolsModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendWarmToolsModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //暖心工具推荐消息
                    listener.onSendWarmTools(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.WARM_HEART_TOOLS);
            }
        });
    }

    /**
     * Matches the WARN_TIP msg type inside SEND_MSG frames and delivers WarnTipModel to onWarnTip.
     * It is separate from subscribeWarning, which matches the top-level WARNING command.
     */
    private void subscribeWarnTip(ObservableSubscribeProxy<WebSocketInfo> connection) {
        connection.subscribe(new WssResponseObserver<WssResponseModel<WarnTipModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<WarnTipModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<WarnTipModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<WarnTipModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //收到警告提示
                    listener.onWarnTip(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.WARN_TIP);
            }
        });
    }

    //订阅警告监听
    private void subscribeWarning(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Keyed on the WARNING command; the parsed WarningMsgModel reaches onWarningMsg on each
        // handler.
        connection.subscribe(new WssResponseObserver<WssResponseModel<WarningMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<WarningMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<WarningMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<WarningMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //警告通知
                    listener.onWarningMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.WARNING);
            }
        });
    }

    //监听留言消息
    private void subscribeAdvisorMessage(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the SALES_LEAVE_MSG msg type and hands AdvisorMessageModel to onAdvisorMessage.
        connection.subscribe(new WssResponseObserver<WssResponseModel<AdvisorMessageModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<AdvisorMessageModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<AdvisorMessageModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<AdvisorMessageModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //留言消息
                    listener.onAdvisorMessage(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.SALES_LEAVE_MSG);
            }
        });
    }

    //监听评估结果
    private void subscribeAssessResult(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // ASSESS_RESULT msg-type frames parse into SendAssessResultModel for onSendAssessResult.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendAssessResultModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendAssessResultModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendAssessResultModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendAssessResultModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //获取评估结果
                    listener.onSendAssessResult(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.ASSESS_RESULT);
            }
        });
    }

    //监听评估工具推荐
    private void subscribeAssessTools(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // ASSESS_TOOLS msg-type frames parse into SendAssessToolsModel for onSendAssessTools.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendAssessToolsModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendAssessToolsModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendAssessToolsModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendAssessToolsModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //获取评估工具推荐
                    listener.onSendAssessTools(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.ASSESS_TOOLS);
            }
        });
    }

    /**
     * 监听房间关闭
     */
    private void subscribeRoomClose(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Triggered by the CLOSE_ROOM command; handlers receive the RoomCloseModel wrapper through
        // onRoomClose, while reopening arrives separately through subscribeReopenRoom.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RoomCloseModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RoomCloseModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RoomCloseModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RoomCloseModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //房间已被关闭
                    listener.onRoomClose(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.CLOSE_ROOM);
            }
        });
    }

    /**
     * 监听呼叫结果
     */
    private void subscribeCallResult(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // CALL_RESULT frames share the SendTextMsgModel shape with text messages, but they are
        // sent to onSendTextMsg, not onTextMsgReceived.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendTextMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendTextMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendTextMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendTextMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //监听呼叫结果
                    listener.onSendTextMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.CALL_RESULT);
            }
        });
    }

    /**
     * 监听分享领取奖励
     */
    private void subscribeInviteReward(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // The INVITE_REWARD_CARD msg type is parsed as InviteRewardModel and delivered to
        // onInviteReward.
        connection.subscribe(new WssResponseObserver<WssResponseModel<InviteRewardModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<InviteRewardModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<InviteRewardModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<InviteRewardModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //邀请用户领取奖励
                    listener.onInviteReward(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.INVITE_REWARD_CARD);
            }
        });
    }

    /**
     * 监听发送卡片消息
     */
    private void subscribeContentToCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // CONTENT_JUMP_TO_CARD msg-type frames parse into ContentToCardMsgModel for
        // onContentToCardMsg.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ContentToCardMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ContentToCardMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ContentToCardMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ContentToCardMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //发送卡片消息
                    listener.onContentToCardMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.CONTENT_JUMP_TO_CARD);
            }
        });
    }

    /**
     * 优惠券监听
     */
    private void subscribeCoupon(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Handles the COUPON msg type inside SEND_MSG frames; handlers get CouponMsgModel through
        // onCoupon, apart from the usable-coupon command.
        connection.subscribe(new WssResponseObserver<WssResponseModel<CouponMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<CouponMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<CouponMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<CouponMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //优惠券卡片
                    listener.onCoupon(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.COUPON);
            }
        });
    }

    /**
     * 订单延迟时间监听
     */
    private void subscribeDelayTime(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // DELAY_TIME msg-type frames parse into DelayTimeMsgModel for onDelayTimeMsg.
        connection.subscribe(new WssResponseObserver<WssResponseModel<DelayTimeMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<DelayTimeMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<DelayTimeMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<DelayTimeMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //订单倒计时结束时间
                    listener.onDelayTimeMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.DELAY_TIME);
            }
        });
    }

    /**
     * 监听八字消息
     */
    private void subscribeBaZiCard(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matched by the EIGHT_TRAY msg type and forwarded as BaZiCardModel to onBaZiCard.
        connection.subscribe(new WssResponseObserver<WssResponseModel<BaZiCardModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<BaZiCardModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<BaZiCardModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<BaZiCardModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //获取八字信息
                    listener.onBaZiCard(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.EIGHT_TRAY);
            }
        });
    }

    /**
     * 订阅错误异常信息
     */
    private void subscribeError(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Server error frames, keyed on the ERROR command, reach handlers as ErrorMsgModel through
        // onErrorMsg. Connection failures take a different path: the state observer's onError and
        // the ConnectionListener.
        connection.subscribe(new WssResponseObserver<WssResponseModel<ErrorMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<ErrorMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<ErrorMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<ErrorMsgModel> data) {
                for (WssMessageHandler listener : listeners) {
                    //错误通知
                    listener.onErrorMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.ERROR);
            }
        });
    }

    /**
     * 接收触发用户免费通话次数提醒消息
     */
    private void subscribeRemindFreeCallTime(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // USER_REMIND_FREE_CALL_TIME command frames become RemindFreeCallTimeModel for
        // onRemindFreeCallTime.
        connection.subscribe(new WssResponseObserver<WssResponseModel<RemindFreeCallTimeModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<RemindFreeCallTimeModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<RemindFreeCallTimeModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<RemindFreeCallTimeModel> data) {
                for (WssMessageHandler listener : listeners) {
                    listener.onRemindFreeCallTime(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.USER_REMIND_FREE_CALL_TIME);
            }
        });
    }

    //接收限制功能消息
    private void subscribeSendMsgLimit(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Keyed on the SEND_MSG_LIMIT command. Each frame reaches exactly one of two handler
        // methods, chosen by the model's limit() flag.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendMsgLimitModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendMsgLimitModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendMsgLimitModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendMsgLimitModel> data) {
                for (WssMessageHandler listener : listeners) {
                    if (listener != null) {
                        // limit() true goes to onSendMsgLimitUpdate and false goes to
                        // onSendMsgLimit, for each non-null handler. A non-null data object is
                        // required, since limit() is called on it directly.
                        if (data.getData().limit()) {
                            listener.onSendMsgLimitUpdate(data);
                        } else {
                            listener.onSendMsgLimit(data);
                        }
                    }
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.SEND_MSG_LIMIT);
            }
        });
    }

    //接收引导提示
    private void subscribeGuideTip(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // GUIDE_TIPS command frames become GuideTipModel for onGuideTip, and null entries in the
        // handler list are skipped.
        connection.subscribe(new WssResponseObserver<WssResponseModel<GuideTipModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<GuideTipModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<GuideTipModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<GuideTipModel> data) {
                for (WssMessageHandler listener : listeners) {
                    if (listener != null) {
                        listener.onGuideTip(data);
                    }
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.GUIDE_TIPS);
            }
        });
    }

    //接收高级服务信息
    private void subscribeHighServiceInfo(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // HIGH_SERVICE_INFO command frames become SendMsghighServiceInfoModel for
        // onHighServiceInfo, again skipping null handlers.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendMsghighServiceInfoModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendMsghighServiceInfoModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendMsghighServiceInfoModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendMsghighServiceInfoModel> data) {
                for (WssMessageHandler listener : listeners) {
                    if (listener != null) {
                        listener.onHighServiceInfo(data);
                    }
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesCommand(message, WssCommandType.HIGH_SERVICE_INFO);
            }
        });
    }

    //监听图片消息
    private void subscribeImage(ObservableSubscribeProxy<WebSocketInfo> connection) {
        // Matches the IMAGE msg type inside SEND_MSG frames and parses it as SendImgMsgModel
        // before the fill-in below.
        connection.subscribe(new WssResponseObserver<WssResponseModel<SendImgMsgModel>>() {
            @Override
            protected ObservableSource<WssResponseModel<SendImgMsgModel>> parseResponse(String message) {
                Type type = new TypeToken<WssResponseModel<SendImgMsgModel>>() {
                }.getType();
                return parseToObservable(message, type);
            }

            @Override
            protected void onResponse(WssResponseModel<SendImgMsgModel> data) {
                // Mirrors the voice fill-in: when no nested img object exists, an ImageMsg is
                // built from the flat imgUrl and stored, so handlers can read getImg uniformly. An
                // img that is already present is kept as is.
                if (data.getData().getImg() == null) {
                    ImageMsg imageMsg = new ImageMsg();
                    imageMsg.setImgUrl(data.getData().getImgUrl());
                    data.getData().setImg(imageMsg);
                }
                for (WssMessageHandler listener : listeners) {
                    //监听图片消息接收
                    listener.onSendImgMsg(data);
                }
            }

            @Override
            protected boolean isMatch(String message) {
                return matchesMsgType(message, MsgType.IMAGE);
            }
        });
    }

    /**
     * Returns the view model resolved in the constructor, the same instance whose connect call
     * subscribeAll uses.
     */
    public ConsultingRoomViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Replaces any earlier ConnectionListener. Passing null stops state forwarding, because each
     * state callback checks the field before calling it.
     */
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }
}
