package app.view.state;

import android.view.ViewGroup;

public interface ViewState {
    /**
     * Called when this state becomes current, with the same container that exit later receives.
     */
    void apply(ViewGroup container);

    /**
     * 切换到其他状态之前调用
     */
    void exit(ViewGroup container);
}
