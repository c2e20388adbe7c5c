package com.lanvovo.dashi.topic.topicdetail.model;

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;

/**
 * A topic and one page of its answers.
 */
public class TopicAnswerListModel extends HttpListModel<TopicAllItemModel> {
    private TopicDetailModel topic;

    public TopicDetailModel getTopic() {
        return topic;
    }
}
