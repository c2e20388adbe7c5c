package listener;

import android.view.View;

/**
 * A {@link ClickListener} whose accepted clicks arrive at {@link #onDebouncedClick(View)}.
 */
public abstract class DebouncedClickListener extends ClickListener {

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(long intervalMs) {
        super(intervalMs);
    }

    @Override
    public final void onViewClick(View v) {
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
