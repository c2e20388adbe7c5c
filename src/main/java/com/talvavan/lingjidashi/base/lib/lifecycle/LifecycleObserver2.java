/*
 * Empty marker type that bounds which observers an ObserverRegistry accepts.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

public interface LifecycleObserver2 {
}
