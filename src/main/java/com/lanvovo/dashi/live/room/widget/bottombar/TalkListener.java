package com.lanvovo.dashi.live.room.widget.bottombar;

import android.view.View;

/**
 * A tap on the bottom bar's talk box (the room opens its input panel).
 */
public interface TalkListener {
    void onTalkClick(View v);
}
