package com.lanvovo.dashi.service.call;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.melterio.livesdk.LiveSdk;

import kotlin.Unit;

/**
 * Starts a 1-to-1 call with a teacher through the live SDK (it asks the call info, then calls by
 * voice, or lets the user choose when the teacher takes video calls).
 */
public class CallHelper {

    public static void call(FragmentActivity activity, String teacherUid) {
        LiveSdk.INSTANCE.goToCall(activity, teacherUid, () -> Unit.INSTANCE);
    }

    /**
     * A call started from a live room; liveInfo is the room the user is in.
     */
    public static void startCall(FragmentActivity activity, String teacherUid, LiveInfoModel liveInfo) {
        call(activity, teacherUid);
    }
}
