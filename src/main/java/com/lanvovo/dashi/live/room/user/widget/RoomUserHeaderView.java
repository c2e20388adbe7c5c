/*
 * Header for a live room's user screen showing the host's avatar, nickname, optional announcement,
 * room subject, sex icon and a verification badge under a top bar. Construction inflates the
 * layout, binds the child views and sizes a status bar placeholder, but no content appears until
 * setRoomInfo stores the room model and listener and calls updateView. updateView reads the host
 * from the room model and wires the top bar's left view to the listener.
 */
package com.lanvovo.dashi.live.room.user.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.login.User;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import mmc.image.ImageLoader;

public class RoomUserHeaderView extends FrameLayout
{
    private TopBar topBar;

    private ImageView avatarView;
    private TextView nameView;
    private TextView introduceView;

    private TextView subjectView;

    private ImageView sexView;

    private ImageView authenticationView;

    /**
     * Placeholder that adjustStatusBarHeight resizes to the status bar height from ScreenUtils.
     */
    private View fakeStatusBar;

    /**
     * Set only by setRoomInfo; updateView dereferences it and its host info, so both must be
     * non-null before it runs.
     */
    private IMRoomInfoModel roomInfo;

    private OnHeaderClickListener headerClickListener;

    public RoomUserHeaderView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public RoomUserHeaderView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RoomUserHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void bindViews(View view)
    {
        topBar = (TopBar) view.findViewById(R.id.top_bar);
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        nameView = (TextView) view.findViewById(R.id.name);
        introduceView = (TextView) view.findViewById(R.id.introduce);
        subjectView = (TextView) view.findViewById(R.id.subject);
        sexView = (ImageView) view.findViewById(R.id.sex);
        authenticationView = (ImageView) view.findViewById(R.id.authentication);
        fakeStatusBar = view.findViewById(R.id.fake_status_bar);
    }

    /**
     * Shared by all three constructors; adjustStatusBarHeight has to come after bindViews because
     * it reads fakeStatusBar.
     */
    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_user_header_view, this, true);
        bindViews(this);
        adjustStatusBarHeight();
    }

    private void updateView()
    {
        // A new handler is attached on every setRoomInfo call, but it reads the field when
        // clicked, so it forwards to the latest listener and does nothing while that is null.
        topBar.getLeftView().setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                if (headerClickListener != null)
                {
                    headerClickListener.onHeaderClick();
                }
            }
        });

        IMSendUserModel hostInfo = roomInfo.getHostInfo();

        ImageLoader.getInstance()
                   .loadImage(getActivity(), hostInfo.getAvatar(), avatarView, R.drawable.base_avatar_round);
        nameView.setText(hostInfo.getNickname());
        String announcement = roomInfo.getAnnouncement();
        // A null or empty announcement hides the intro line with GONE, so it takes no space.
        if (!TextUtils.isEmpty(announcement))
        {
            introduceView.setVisibility(VISIBLE);
            introduceView.setText(announcement);
        }
        else
        {
            introduceView.setVisibility(GONE);
        }
        // The room title is inserted into the live_room_live_subject format string.
        subjectView.setText(getActivity().getString(R.string.live_room_live_subject, roomInfo.getTitle()));
        // Any sex value that User reports as neither male nor female hides the icon.
        if (User.isMale(hostInfo.getSex()))
        {
            sexView.setVisibility(VISIBLE);
            sexView.setImageResource(R.drawable.live_room_user_sex_male);
        }
        else if (User.isFemale(hostInfo.getSex()))
        {
            sexView.setVisibility(VISIBLE);
            sexView.setImageResource(R.drawable.live_room_user_sex_female);
        }
        else
        {
            sexView.setVisibility(GONE);
        }
        // The badge is shown for every room, whatever the host data.
        authenticationView.setVisibility(VISIBLE);
    }

    private void adjustStatusBarHeight()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            return;
        }
        if (getActivity() == null)
        {
            return;
        }
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * Casts the context directly, so the view must be created with an Activity context; any other
     * non-null context throws ClassCastException here.
     */
    private Activity getActivity()
    {
        return  (Activity) getContext();
    }

    /**
     * Can be called again with new data to refresh the whole header.
     */
    public void setRoomInfo(IMRoomInfoModel roomInfo, OnHeaderClickListener headerClickListener)
    {
        this.roomInfo = roomInfo;
        this.headerClickListener = headerClickListener;
        updateView();
    }

    public interface OnHeaderClickListener
    {
        void onHeaderClick();
    }
}
