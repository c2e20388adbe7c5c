package com.lanvovo.dashi.service.call;

/**
 * The call entry shown inside a chat: it refreshes the remaining call time for the chat's teacher.
 */
public interface ChatCallService {

    void refreshCall();

    void setExtraId(String extraId);
}
