package com.lanvovo.dashi.service.answer.model;

import java.io.Serializable;

/**
 * A message sent for the user on entering a consulting room; the room opener only passes the list
 * on.
 */
public class AutoSendMsgModel implements Serializable {
}
