// Stand-in for kotterknife (JakeWharton's, never published to a registry): `by bindView(id)` view properties of
// activities, dialogs, fragments, views and view holders, found by id on first read and kept.
package kotterknife

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = ViewById(id) { findViewById(it) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> = ViewById(id) { findViewById(it) }

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = ViewById(id) { findViewById(it) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = ViewById(id) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    ViewById(id) { itemView.findViewById(it) }

/** Finds the view once, on the first read; a missing view is an error naming the property. */
private class ViewById<T, V : View>(private val id: Int, private val find: (Int) -> View?) : ReadOnlyProperty<T, V> {
    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V =
        view ?: (find(id) as V? ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
}
