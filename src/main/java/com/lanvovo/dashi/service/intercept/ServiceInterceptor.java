package com.lanvovo.dashi.service.intercept;

import com.melterio.livesdk.controller.CallController;

/**
 * Whether live-room prompts are held back: they are while a 1-to-1 call is going on.
 */
public class ServiceInterceptor {

    public static boolean isIntercepted() {
        return CallController.INSTANCE.isCalling();
    }
}
