package com.lanvovo.dashi.call;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.Collections;

/**
 * What the call pages report of their use.
 */
public class CallHelper {

    /**
     * A comment tag tapped in the teacher list (it searches for that keyword).
     */
    public static void logKeywordClick(String keyword) {
        StatisticsReporter.onEventWithParams("call_list_keyword_click", "通话列表_关键词_点击", Collections.singletonMap("keyword", keyword));
    }
}
