package app.view.state;

import android.view.ViewGroup;

public class EmptyState implements ViewState {


    @Override
    public void apply(ViewGroup container) {
        // This state shows nothing, so it only clears the container.
        container.removeAllViews();

    }

    @Override
    public void exit(ViewGroup container) {

    }
}
