package com.lanvovo.dashi.live.room.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomDialogQuestionInfoContentBinding;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.live.room.ui.dialog.item.QuestionPicViewBinder;
import com.lanvovo.dashi.live.room.ui.dialog.item.TarotPicViewBinder;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 排麦用户的提问信息弹窗：昵称、公历/农历生日、问题、图片、塔罗牌，以及分析操作。
 * 点击一个分析操作发出 {@link ConfirmResult} 并关闭；点击问题回复，点击昵称看主页。
 */
public class ConfirmDialogHelper extends BaseDialog {

    private LiveRoomDialogQuestionInfoContentBinding binding;
    private UserOperationListener listener;
    private boolean isSelf;
    private RoomQuestionModel model;
    private ObservableEmitter<ConfirmResult> emitter;
    private int chosenActionId;

    public ConfirmDialogHelper(@NonNull Context context, LifecycleOwner lifecycleOwner, UserOperationListener listener, boolean isSelf) {
        super(context, lifecycleOwner);
        this.listener = listener;
        this.isSelf = isSelf;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onBindView(View view) {
        binding = LiveRoomDialogQuestionInfoContentBinding.bind(view);
        View[] actions = {binding.baZiPaiPanAction, binding.dispositionAnalyzeAction, binding.loveAnalyzeAction,
                binding.workAnalyzeAction, binding.tenYearLuckAction, binding.drawTarotCard};
        for (View action : actions) {
            action.setOnClickListener(v -> {
                chosenActionId = v.getId();
                emit();
            });
        }
        binding.content.setOnClickListener(v -> {
            // Only someone else's question can be replied to.
            if (listener != null && !isSelf) {
                dismiss();
                listener.onReplyQuestion();
            }
        });
        binding.name.setOnClickListener(v -> {
            if (listener != null && model != null && model.getSeatUpUserProfile() != null) {
                listener.onShowUserProfile(model.getSeatUpUserProfile());
            }
        });
    }

    public ConfirmDialogHelper setData(Activity activity, RoomQuestionModel model) {
        this.model = model;
        IMOutSitModel info = model.getQuestionInfo();
        SeatUpUserProfileModel profile = model.getSeatUpUserProfile();
        binding.name.setText(info.getNickname());
        binding.content.setText(info.getQuestion());
        // The birthday is in seconds.
        long birthday = info.getBirthdayTime();
        binding.solar.setText(TimeUtils.formatDate("yyyy-MM-dd HH:00", birthday * 1000L));
        binding.lunar.setText(TimeUtils.formatLunarDateTime(birthday, false));
        boolean hasPictures = profile != null && profile.getImages() != null && !profile.getImages().isEmpty();
        binding.infoPicList.setVisibility(hasPictures ? View.VISIBLE : View.GONE);
        if (hasPictures) {
            RAdapter adapter = new RAdapter(profile.getImages());
            adapter.register(String.class, new QuestionPicViewBinder(activity, getLifecycleOwner(), profile.getImages()));
            binding.infoPicList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.infoPicList.setAdapter(adapter);
        }
        boolean hasTarot = profile != null && profile.getTarotIntro() != null && !profile.getTarotIntro().isEmpty();
        binding.tarotCardList.setVisibility(hasTarot ? View.VISIBLE : View.GONE);
        binding.tarotCardDivider.setVisibility(hasTarot ? View.VISIBLE : View.GONE);
        if (hasTarot) {
            RAdapter adapter = new RAdapter(profile.getTarotIntro());
            adapter.register(TarotModel.class, new TarotPicViewBinder(activity));
            binding.tarotCardList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.tarotCardList.setAdapter(adapter);
        }
        return this;
    }

    /**
     * @param showActions 是否显示分析操作
     * @param isTeacher   老师才可以抽塔罗牌
     */
    public ConfirmDialogHelper setOperationVisible(boolean showActions, boolean isTeacher) {
        binding.actionGroup.setVisibility(showActions ? View.VISIBLE : View.GONE);
        binding.drawTarotCard.setVisibility(showActions && isTeacher ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Shows the dialog at once; each action tap emits one result.
     */
    public Observable<ConfirmResult> showForResult() {
        show();
        return Observable.create(e -> emitter = e);
    }

    private void emit() {
        dismiss();
        if (emitter != null && model != null) {
            ConfirmResult result = new ConfirmResult();
            result.applyInfo = model;
            result.userName = model.getQuestionInfo().getNickname();
            result.actionId = chosenActionId;
            emitter.onNext(result);
        }
    }

    @Override
    protected void onDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        return new int[]{(int) (screenWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_dialog_question_info_content;
    }

    /**
     * The chosen action on an applicant's question; empty when no dialog was shown.
     */
    public static class ConfirmResult {
        private RoomQuestionModel applyInfo;
        private String userName;
        private int actionId;

        public RoomQuestionModel getApplyInfo() {
            return applyInfo;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * The view id of the tapped analysis action.
         */
        public int getActionId() {
            return actionId;
        }
    }
}
