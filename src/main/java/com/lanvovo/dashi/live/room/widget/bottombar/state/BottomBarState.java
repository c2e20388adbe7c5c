package com.lanvovo.dashi.live.room.widget.bottombar.state;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarCallback;
import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarConfig;
import com.lanvovo.dashi.live.room.widget.bottombar.RoomBottomEditInputBar;
import com.lanvovo.dashi.live.room.widget.bottombar.TalkListener;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.DynamicBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import listener.ClickListener;

/**
 * One role's bottom bar. bind fills the room's DynamicBar: the talk box, the role's buttons, a
 * "more" button when the role has further actions (they open in a popup) and the reward button.
 * Taps go to the callback set last, with this bar's role; the mic and camera buttons show the
 * config's device states. The draft of the input is kept here across keyboard hide and show.
 */
public abstract class BottomBarState {
    protected UserRoleEnum role;
    protected Context context;
    @Nullable
    protected BottomBarCallback callback;
    @Nullable
    private TalkListener roleState;
    @Nullable
    private BottomBarConfig config;
    private LifecycleOwner owner;
    private DynamicBar bar;
    private RoomBottomEditInputBar editBar;
    private boolean tarot;
    private boolean backpack;
    private int liveSphereType;
    private String inputText = "";
    private final List<Object[]> moreActions = new ArrayList<>();
    @Nullable
    private TextView micButton;
    @Nullable
    private TextView cameraButton;
    @Nullable
    private PopupWindow popup;

    protected BottomBarState(UserRoleEnum role) {
        this.role = role;
    }

    /**
     * Adds the role's buttons with addButton / addMore / addMicButton / addCameraButton.
     */
    protected abstract void addButtons();

    @StringRes
    protected int getTalkHint() {
        return R.string.live_room_bottom_talk_hint;
    }

    protected void onTalkClick(View v) {
        if (roleState != null) {
            roleState.onTalkClick(v);
        }
    }

    public void bind(Context context, LifecycleOwner owner, DynamicBar bar, RoomBottomEditInputBar editBar,
                     boolean tarot, boolean backpack) {
        dismissPopup();
        this.context = context;
        this.owner = owner;
        this.bar = bar;
        this.editBar = editBar;
        this.tarot = tarot;
        this.backpack = backpack;
        bar.removeAllViews();
        moreActions.clear();
        micButton = null;
        cameraButton = null;

        TextView talk = newButton(getTalkHint(), this::onTalkClick);
        talk.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(talk, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addButtons();
        if (!moreActions.isEmpty()) {
            addButton(R.string.live_room_bottom_more, this::showMore);
        }
        RelativeLayout rewardBox = new RelativeLayout(context);
        ImageView reward = new ImageView(context);
        reward.setId(R.id.live_room_bottom_bar_reward_btn);
        reward.setImageResource(R.drawable.live_room_bottom_bar_reward_btn);
        int size = ScreenUtils.dp2px(context, 32f);
        rewardBox.addView(reward, new RelativeLayout.LayoutParams(size, size));
        reward.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (callback != null) {
                    callback.onReward(role);
                }
            }
        });
        bar.addView(rewardBox);
        applyConfig();
    }

    /**
     * Binds again with the views and flags of the last bind.
     */
    public void refresh() {
        if (bar != null) {
            bind(context, owner, bar, editBar, tarot, backpack);
        }
    }

    protected TextView addButton(@StringRes int text, View.OnClickListener action) {
        TextView button = newButton(text, action);
        bar.addView(button);
        return button;
    }

    protected void addMore(@StringRes int text, View.OnClickListener action) {
        moreActions.add(new Object[]{text, action});
    }

    protected void addMicButton() {
        micButton = addButton(R.string.live_room_open_mic, v -> {
            if (callback != null) {
                subscribe(callback.toggleSeatMic(role));
            }
        });
    }

    protected void addCameraButton() {
        cameraButton = addButton(R.string.live_room_bottom_camera_on, v -> {
            if (callback != null) {
                callback.toggleCamera(role);
            }
        });
    }

    protected static void subscribe(Observable<Boolean> result) {
        result.subscribe(done -> {
        }, Throwable::printStackTrace);
    }

    private TextView newButton(@StringRes int text, View.OnClickListener action) {
        TextView button = new TextView(context);
        int padding = ScreenUtils.dp2px(context, 8f);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                action.onClick(v);
            }
        });
        return button;
    }

    private void showMore(View anchor) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (Object[] action : moreActions) {
            list.addView(newButton((Integer) action[0], v -> {
                window.dismiss();
                ((View.OnClickListener) action[1]).onClick(v);
            }));
        }
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setOutsideTouchable(true);
        popup = window;
        window.showAsDropDown(anchor);
    }

    public void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }

    private void applyConfig() {
        if (micButton != null) {
            micButton.setText(config != null && config.isMicOn() ? R.string.live_room_close_mic : R.string.live_room_open_mic);
        }
        if (cameraButton != null) {
            cameraButton.setText(config != null && config.isCameraOn() ? R.string.live_room_bottom_camera_off : R.string.live_room_bottom_camera_on);
        }
    }

    public void setConfig(@Nullable BottomBarConfig config) {
        this.config = config;
        applyConfig();
    }

    public void setCallback(@Nullable BottomBarCallback callback) {
        this.callback = callback;
    }

    public void setRoleState(@Nullable TalkListener roleState) {
        this.roleState = roleState;
    }

    public UserRoleEnum getRole() {
        return role;
    }

    public void setUserRole(UserRoleEnum role) {
        this.role = role;
    }

    public void setLiveSphereType(int liveSphereType) {
        this.liveSphereType = liveSphereType;
    }

    public int getLiveSphereType() {
        return liveSphereType;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText == null ? "" : inputText;
    }

    public void release() {
        dismissPopup();
        callback = null;
        roleState = null;
    }
}
