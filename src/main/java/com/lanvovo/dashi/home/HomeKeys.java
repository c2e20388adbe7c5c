/*
 * Shared intent extra keys and broadcast actions. HomeServiceImpl uses keyAction and keyContent
 * for notification jumps, and keyMinimizeLive with liveStatusAction for live status broadcasts.
 */
package com.lanvovo.dashi.home;

public interface HomeKeys {
    String keyAction = "key_action";
    String keyContent = "key_content";
    String keyHomeType = "key_home_type";
    String keyHomeSubType = "key_home_sub_type";
    String keyMinimizeLive = "key_minimize_live";

    interface BaZiDialogKeys {
        String addBaZiDialogKey = "isAddBaZiDialog";
    }

    interface LiveStatusKeys {
        String liveStatusAction = "action_live_status";
        String homeLastSelectedAction = "action_home_last_selected";
    }
}
