package com.melterio.livesdk.http

import androidx.lifecycle.ViewModel

/**
 * Base of the SDK's request view models: their requests run in viewModelScope.
 */
open class BaseViewModel : ViewModel()
