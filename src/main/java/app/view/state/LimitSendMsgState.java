package app.view.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 类描述：限制聊天的视图状态
 */
public class LimitSendMsgState implements ViewState {

    private LayoutInflater inflater;
    public LimitSendMsgState(Context context) {
        this.inflater = LayoutInflater.from(context);

    }
    @Override
    public void apply(ViewGroup container) {
        // 移除container下的孩子
        container.removeAllViews();
        // Passing true attaches the layout to the just-emptied container, so it becomes the only
        // child.
        inflater.inflate(R.layout.answer_teacher_chat_limit_send_msg_layout, container, true);
    }

    /**
     * Nothing to undo here; the container is left as it is.
     */
    @Override
    public void exit(ViewGroup container) {

    }
}
