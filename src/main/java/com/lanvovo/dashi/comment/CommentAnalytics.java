/*
 * Reports the article-detail comment-box publish-success event: it puts the content id and grade
 * into a two-entry map and passes it, with the event key and label, to reportEventWithMap.
 */
package com.lanvovo.dashi.comment;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

/**
 * 评论埋点
 *
 */
public class CommentAnalytics extends StatisticsReporter {

    /**
     * 文章_详情页_评论框_发布成功
     */
    public static void trackDiscussSuccess(String contentId, String grade) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("content_id", contentId);
        params.put("grade", grade);
        reportEventWithMap("article_detail_discuss_input_success", "文章_详情页_评论框_发布成功", params);
    }

}
