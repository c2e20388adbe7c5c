package app.menu.binding;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.c_2;
import com.jakewharton.rxbinding2.view.j_2;
import com.jakewharton.rxbinding2.view.u_2;

import io.reactivex.z_2;

import app.functional.ThrowingPredicate;

/** Static factory methods for creating {@linkplain z_2 observables} of menu item events. */
@Deprecated
public final class MenuItemEvents {

    /**
     * Throws even if reached by reflection, so the class only ever serves its static factories.
     */
    private MenuItemEvents() {
        throw new AssertionError("No instances.");
    }

    /**
     * Create an observable of events for {@code menuItem}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static z_2<j_2> clicks(@NonNull MenuItem menuItem) {
        // menuItem is passed to c_2.b with a message naming the argument before the observable is
        // built.
        c_2.b(menuItem, "menuItem == null");
        return u_2.a(menuItem);
    }

    /**
     * Create an observable of events for {@code menuItem}, using {@code handled}
     * to decide which events are handled.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static z_2<j_2> clicks(@NonNull MenuItem menuItem,
            @NonNull ThrowingPredicate<? super j_2> handled) {
        // Both arguments go through c_2.b, each with its own message, before u_2.b is called.
        c_2.b(menuItem, "menuItem == null");
        c_2.b(handled, "handled == null");
        return u_2.b(menuItem, handled);
    }
}
