/*
 * A zero-argument callback object whose invocation does nothing at all.
 */
package com.talvavan.home.main.ui.fragment

internal object ForceOfflineNoOpAction : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing.
    }
}
