package com.lanvovo.dashi.websocket.model.response;

import java.io.Serializable;

public class ErrorMsgModel implements Serializable {
}
