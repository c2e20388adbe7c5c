package app.menu.binding;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.RxMenuItem;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

/** Static factory methods for creating {@linkplain Observable observables} of menu item events. */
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
    public static Observable<Object> clicks(@NonNull MenuItem menuItem) {
        // menuItem is passed to checkNotNull with a message naming the argument before the observable is
        // built.
        Preconditions.checkNotNull(menuItem, "menuItem == null");
        return RxMenuItem.clicks(menuItem);
    }

    /**
     * Create an observable of events for {@code menuItem}, using {@code handled}
     * to decide which events are handled.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static Observable<Object> clicks(@NonNull MenuItem menuItem,
            @NonNull Predicate<? super MenuItem> handled) {
        // Both arguments go through checkNotNull, each with its own message, before RxMenuItem.clicks is called.
        Preconditions.checkNotNull(menuItem, "menuItem == null");
        Preconditions.checkNotNull(handled, "handled == null");
        return RxMenuItem.clicks(menuItem, handled);
    }
}
