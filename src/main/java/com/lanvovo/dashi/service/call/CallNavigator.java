package com.lanvovo.dashi.service.call;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the call with a teacher from a chat.
 */
public class CallNavigator {

    /**
     * hasRemainTime: the user still has call time with this teacher.
     */
    public static void navigate(FragmentActivity activity, String teacherUid, boolean hasRemainTime) {
        CallHelper.call(activity, teacherUid);
    }
}
