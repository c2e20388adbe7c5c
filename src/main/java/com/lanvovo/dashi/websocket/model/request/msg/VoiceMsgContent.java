/*
 * Content of a voice message: it fixes the inherited msgType to the VOICE code and carries the
 * media source as media_src and its duration as media_time.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 语音消息业务内容封装
 */
public class VoiceMsgContent extends BaseMsgContent{

    private static final long serialVersionUID = 5116259289823622162L;
    @Expose @SerializedName("media_src")
    private String mediaSrc;

    @Expose @SerializedName("media_time")
    private Long mediaTime;

    /**
     * mediaTime is a boxed Long, so a null duration is allowed and is then dropped from the JSON
     * under Gson's default null handling. With no getters or setters, both values are fixed here.
     */
    public VoiceMsgContent(String mediaSrc, Long mediaTime) {
        msgType = MsgType.VOICE.getCode();
        this.mediaSrc = mediaSrc;
        this.mediaTime = mediaTime;
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "mediaSrc='" + mediaSrc + '\'' +
                ", mediaTime=" + mediaTime +
                '}';
    }
}
