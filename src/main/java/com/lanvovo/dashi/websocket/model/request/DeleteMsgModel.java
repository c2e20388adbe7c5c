package com.lanvovo.dashi.websocket.model.request;

import java.io.Serializable;

public class DeleteMsgModel implements Serializable {
}
