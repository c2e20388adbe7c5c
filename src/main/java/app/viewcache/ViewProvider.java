/*
 * Supplies a View, which may be null, through getView.
 */
package app.viewcache;

import android.view.View;

import androidx.annotation.Nullable;

public interface ViewProvider {
    @Nullable
    View getView();
}
