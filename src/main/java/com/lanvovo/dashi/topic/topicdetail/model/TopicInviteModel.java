package com.lanvovo.dashi.topic.topicdetail.model;

/**
 * The row that invites teachers to answer a topic.
 */
public class TopicInviteModel {
}
