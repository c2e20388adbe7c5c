/*
 * Routes lifecycle events to FortuneWaveView: only ON_DESTROY, and never the catch-all pass, calls
 * destroyView.
 */
package com.talvavan.lingjidashi.base.lib.view.fortune;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FortuneWaveView_LifecycleAdapter implements GeneratedAdapter {
  final FortuneWaveView mReceiver;

  FortuneWaveView_LifecycleAdapter(FortuneWaveView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Without a logger, destroyView runs directly; with one, it runs only when the logger
      // approves the call.
      if (!hasLogger || logger.approveCall("destroyView", 1)) {
        mReceiver.destroyView();
      }
    }
  }
}
