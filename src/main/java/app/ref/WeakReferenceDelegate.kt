/*
 * Property delegate that holds its value through a WeakReference. It evaluates block once at
 * construction, and a read returns null after the value is collected.
 */
package app.ref

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(block: () -> T?) {
    private var reference: WeakReference<T> = WeakReference(block.invoke())

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
