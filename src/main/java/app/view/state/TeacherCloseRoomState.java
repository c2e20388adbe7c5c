package app.view.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 类描述：老师结束小课视图状态
 *
 */
public class TeacherCloseRoomState implements ViewState {
    private LayoutInflater inflater;
    public TeacherCloseRoomState(Context context) {
        this.inflater = LayoutInflater.from(context);

    }
    @Override
    public void apply(ViewGroup container) {
        // 移除container下的孩子
        container.removeAllViews();
        // Passing true attaches the inflated layout straight to the container. The container was
        // emptied first, so only this layout remains.
        inflater.inflate(R.layout.answer_teacher_chat_teacher_close_room_layout, container, true);

    }

    /**
     * Nothing to undo here; the container is left as it is.
     */
    @Override
    public void exit(ViewGroup container) {

    }
}
