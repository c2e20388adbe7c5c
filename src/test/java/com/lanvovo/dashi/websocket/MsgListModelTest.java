package com.lanvovo.dashi.websocket;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.WssResponseModel;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The consulting room's history frame (msg_list) as the chat room sends it: the text of a message is a plain string
 * or an object whose known keys are read one by one.
 */
public class MsgListModelTest {

    private static MsgListModel parse(String frame) {
        WssResponseModel<MsgListModel> model = new Gson().fromJson(frame,
                new TypeToken<WssResponseModel<MsgListModel>>() {
                }.getType());
        return model.getData();
    }

    @Test
    public void readsTheTextOfEachFormAndKeepsGoodKeysWhenOthersAreBad() {
        MsgListModel list = parse("{\"type\":\"msg_list\",\"room_id\":\"r1\",\"from_uid\":\"10002\",\"data\":{\"prev_id\":7,\"list\":["
                + "{\"id\":8,\"text\":\"hello\"},"
                + "{\"id\":9,\"text\":{\"content\":\"call ended\",\"text_tag\":\"call\",\"type\":\"3\",\"call_type\":\"x\",\"voc_id\":42}},"
                + "{\"id\":10,\"text\":[1,2]}]}}");

        assertEquals(7, list.getPrevId());
        assertEquals("hello", list.getList().get(0).getTextResult().getContent());
        TextMsg call = list.getList().get(1).getTextResult();
        assertEquals("call ended", call.getContent());
        assertEquals("call", call.getTextTag());
        assertEquals(3, call.getType());
        assertEquals(0, call.getCallType());
        assertEquals("42", call.getVocId());
        assertNull(list.getList().get(2).getTextResult());
    }
}
