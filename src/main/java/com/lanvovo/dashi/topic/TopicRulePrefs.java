/*
 * Keeps one boolean flag saying whether the topic rules were shown, in an MMKV store opened in
 * multi-process mode under a fixed id; the flag reads as false until it is set.
 */
package com.lanvovo.dashi.topic;

import com.talvavan.lingjidashi.base.lib.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

public class TopicRulePrefs {
    private static final String SHOW_RULE_KEY = "topic_show_rule";

    public static MMKV getStore() {
        return MMKV.mmkvWithID("dashi_topic", MMKV.MULTI_PROCESS_MODE);
    }
    
    public static boolean isShowRule(){
        return MmkvUtils.getBoolean(getStore(), SHOW_RULE_KEY, false);
    }
    
    public static void setShowRule(boolean show) {
        MmkvUtils.putBoolean(getStore(), SHOW_RULE_KEY, show);
    }
    
}
