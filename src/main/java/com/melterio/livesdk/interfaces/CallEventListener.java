package com.melterio.livesdk.interfaces;

/**
 * Each change delivers the call id together with its new state as an int code.
 */
public interface CallEventListener {
  void onCallStateChanged(@j8.d_2 String id, int state);
}
