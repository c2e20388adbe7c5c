package com.lanvovo.dashi.websocket.model.request.msg;

import java.io.Serializable;

public class KeywordGuideClickContent implements Serializable {
}
