package com.melterio.livesdk.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras are resolved on each invoke, so a given producer takes priority over the defaults.
 */
class TeacherCreationExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  // Falls back to the activity's default extras when no producer is given or it yields null
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
