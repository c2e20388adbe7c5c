package com.lanvovo.dashi.websocket.model.request;

import java.io.Serializable;

public class AddPhraseModel implements Serializable {
}
