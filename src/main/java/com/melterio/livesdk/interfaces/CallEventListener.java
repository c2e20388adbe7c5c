/*
 * Callback that reports a call's new integer state, keyed by call id.
 */
package com.melterio.livesdk.interfaces;

import org.jetbrains.annotations.NotNull;

public interface CallEventListener {
  void onCallStateChanged(@NotNull String id, int state);
}
