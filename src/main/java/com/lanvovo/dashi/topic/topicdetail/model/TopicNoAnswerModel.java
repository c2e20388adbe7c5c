package com.lanvovo.dashi.topic.topicdetail.model;

/**
 * The "no answer yet" row of a topic.
 */
public class TopicNoAnswerModel {
}
