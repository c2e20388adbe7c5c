package app.view.state;

import android.view.ViewGroup;

public class ViewStateManager {
    private ViewGroup container;
    private ViewState currentState;

    /**
     * 构造函数
     * @param container 内容显示容器
     */
    public ViewStateManager(ViewGroup container) {
        this.container = container;
    }

    /**
     * 设置当前的状态
     * @param state 状态
     */
    public void setState(ViewState state) {
        // The outgoing state's exit runs before the new state is applied, so both act on the same
        // container in turn.
        if (currentState != null){
            currentState.exit(container);
        }
        this.currentState = state;
        // A null state throws here after it has already been stored as current.
        state.apply(container);
    }
}
