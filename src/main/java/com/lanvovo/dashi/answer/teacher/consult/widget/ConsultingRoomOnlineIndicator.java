package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;

import mmc.image.ImageLoader2;

/**
 * The consulting room's title bar (answer_teacher_chat_online_indicator): back, the client's
 * name (or the connection state), online state, level/vip badges, the client's area, the unread
 * count of other rooms and the button to the client's details.
 */
public class ConsultingRoomOnlineIndicator extends FrameLayout {

    private ImageView backIv;
    private TextView titleTv;
    private TextView onlineTv;
    private TextView areaTv;
    private TextView unReadTv;
    private TextView orderTypeTv;
    private ImageView levelIv;
    private ImageView vipIv;
    private ImageView indicatorIv;
    private ImageView userDetailIv;

    public ConsultingRoomOnlineIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public ConsultingRoomOnlineIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConsultingRoomOnlineIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.answer_teacher_chat_online_indicator, this);
        backIv = findViewById(R.id.backIv);
        titleTv = findViewById(R.id.title);
        onlineTv = findViewById(R.id.onlineTv);
        areaTv = findViewById(R.id.areaTv);
        unReadTv = findViewById(R.id.unReadTv);
        orderTypeTv = findViewById(R.id.orderTypeTv);
        levelIv = findViewById(R.id.levelIv);
        vipIv = findViewById(R.id.vipIv);
        indicatorIv = findViewById(R.id.indicator);
        userDetailIv = findViewById(R.id.userDeatilIv);
        backIv.setImageResource(R.drawable.base_topview_back_black_deep);
        onlineTv.setVisibility(GONE);
        areaTv.setVisibility(GONE);
        unReadTv.setVisibility(GONE);
        orderTypeTv.setVisibility(GONE);
        levelIv.setVisibility(GONE);
        vipIv.setVisibility(GONE);
        indicatorIv.setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public CharSequence getTitle() {
        return titleTv.getText();
    }

    /**
     * Shows the client's online state, area, level and vip badges.
     */
    public void bindUserInfo(Activity activity, RoomUserModel user) {
        if (user == null) {
            return;
        }
        boolean online = user.getIsOnline() == 1 || user.getOnline() == 1 || user.isImOnline();
        onlineTv.setVisibility(VISIBLE);
        onlineTv.setText(online ? R.string.answer_indicator_online : R.string.answer_indicator_offline);
        indicatorIv.setVisibility(VISIBLE);
        indicatorIv.setSelected(online);
        if (!TextUtils.isEmpty(user.getUserArea())) {
            areaTv.setVisibility(VISIBLE);
            areaTv.setText(user.getUserArea());
        } else {
            areaTv.setVisibility(GONE);
        }
        loadBadge(activity, levelIv, user.getLevelImg());
        loadBadge(activity, vipIv, user.getVipImage());
    }

    private void loadBadge(Activity activity, ImageView view, String url) {
        if (TextUtils.isEmpty(url) || activity == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        ImageLoader2.getInstance().loadUrlImage(activity, url, view, -1);
    }

    public void setBackClick(OnClickListener listener) {
        backIv.setOnClickListener(listener);
    }

    public void setUserClick(OnClickListener listener) {
        userDetailIv.setOnClickListener(listener);
        titleTv.setOnClickListener(listener);
    }

    /**
     * The unread messages of the teacher's other rooms; a click leads back to the chat list. Hidden
     * when there are none.
     */
    public void setUnreadCount(int count, OnClickListener listener) {
        if (count <= 0) {
            unReadTv.setVisibility(GONE);
            unReadTv.setOnClickListener(null);
            return;
        }
        unReadTv.setVisibility(VISIBLE);
        unReadTv.setText(count > 99 ? "99+" : String.valueOf(count));
        unReadTv.setOnClickListener(listener);
    }
}
