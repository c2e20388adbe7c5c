package com.lanvovo.dashi.websocket.model.response.msg;

import java.io.Serializable;

public class ToolCardMsg implements Serializable {
}
