package com.lanvovo.dashi.websocket.model;

import java.io.Serializable;

public class ChatNoMoreModel implements Serializable {
}
