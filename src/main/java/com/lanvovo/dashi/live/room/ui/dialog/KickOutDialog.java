package com.lanvovo.dashi.live.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomDialogKickOutSeatQueueConfirmContentBinding;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import io.reactivex.Observable;

/**
 * 移出排麦队列确认弹窗：确认或取消各发出一个结果并关闭
 */
public class KickOutDialog extends BaseDialog {

    private LiveRoomDialogKickOutSeatQueueConfirmContentBinding binding;

    public KickOutDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    public void onBindView(View view) {
        binding = LiveRoomDialogKickOutSeatQueueConfirmContentBinding.bind(view);
        binding.content.setText(R.string.live_room_kick_out_queue_tip);
    }

    public KickOutDialog setUserInfo(String avatar, String nickname) {
        binding.name.setText(nickname);
        return this;
    }

    /**
     * Shows the dialog at once; each button emits one result and dismisses.
     */
    public Observable<ClickResult> showForResult() {
        show();
        return Observable.create(emitter -> {
            binding.confirm.setOnClickListener(v -> {
                dismiss();
                emitter.onNext(new ClickResult(true));
            });
            binding.cancel.setOnClickListener(v -> {
                dismiss();
                emitter.onNext(new ClickResult(false));
            });
        });
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        return new int[]{(int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_dialog_kick_out_seat_queue_confirm_content;
    }

    public static class ClickResult {
        private final boolean confirm;

        ClickResult(boolean confirm) {
            this.confirm = confirm;
        }

        public boolean isConfirm() {
            return confirm;
        }

        public boolean isCancel() {
            return !confirm;
        }
    }
}
