/*
 * Defers to the activity's defaultViewModelProviderFactory, fetching it each time the function is
 * invoked instead of at construction.
 */
package com.melterio.livesdk.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UserViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
