package com.talvavan.service.login;

import java.io.Serializable;

/**
 * Unread counts of the teacher's home: unanswered questions and fortune books, messages, service
 * and complaint notices, announcements, private chats and grab orders.
 */
public class UnreadCountModel implements Serializable {
    public int not_answer;
    public int not_mingshu_answer;
    public int message;
    public int service;
    public int complaint;
    public int announce;
    public int privateChat;
    public int grabOrder;
    public int algorithmGrab;
}
