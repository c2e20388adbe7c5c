/*
 * Yields the activity's viewModelStore on each invocation, looked up lazily rather than at
 * construction.
 */
package com.melterio.livesdk.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UserViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
