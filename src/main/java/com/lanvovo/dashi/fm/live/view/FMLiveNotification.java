/*
 * Builds the RemoteViews for a live FM notification from the live model and cover bitmap given to
 * the constructor. Every variant inflates the same layout through bindBigViews, which fills the
 * title, name, cover and play-state icon and wires close, pause and next. The dark variants reuse
 * the light ones and only recolour the title. Pause and next carry JSON-serialised jump models
 * that differ only in their data type.
 */
package com.lanvovo.dashi.fm.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.model.FMLiveJumpNotificationModel;
import com.lanvovo.dashi.fm.live.util.PlayerManager;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.notification.BaseNotificationBuilder;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationPendingIntents;

/**
 * FM直播通知栏
 */
public class FMLiveNotification extends BaseNotificationBuilder {
    private int notifyId;
    private FMLiveCurrentModel liveModel;
    private Bitmap icon;

    public FMLiveNotification(Context context, int id, FMLiveCurrentModel liveModel,
                              Bitmap icon) {
        super(context);
        this.notifyId = id;
        this.liveModel = liveModel;
        this.icon = icon;
        initViews();
    }

    /**
     * The pause and next actions share the global and function type; only the type and audioId
     * vary, so a new action needs just a new type string.
     */
    private FMLiveJumpNotificationModel buildJumpModel(String type, String audioId) {
        FMLiveJumpNotificationModel model = new FMLiveJumpNotificationModel();
        model.setGlobalType("fm");
        model.setFuncType("fm_media_play_only_android");
        FMLiveJumpNotificationModel.DataModel dataModel =
                new FMLiveJumpNotificationModel.DataModel();
        dataModel.setType(type);
        dataModel.setAudioId(audioId);
        model.setData(dataModel);
        return model;
    }


    private void bindBigViews(RemoteViews remoteViews) {
        setText(remoteViews, R.id.title, liveModel.getTitle());
        setText(remoteViews, R.id.name, liveModel.getUsername());
        setImage(remoteViews, R.id.icon, icon);
        // 播放/暂停图标
        setImageResource(remoteViews, R.id.pause, PlayerManager.getInstance(getContext())
                .isInitialized() ? R.drawable.fm_notify_play_icon :
                R.drawable.fm_notify_pause_icon);
        // 关闭
        setOnClick(remoteViews, R.id.close, NotificationPendingIntents.getCancelIntent(getContext(),
                notifyId));
        // 暂停
        FMLiveJumpNotificationModel pauseModel = buildJumpModel("audio_pause",
                liveModel.getAudioId());
        setOnClick(remoteViews, R.id.pause, NotificationPendingIntents.getJumpIntent(getContext(),
                "110", GsonUtils.toJson(pauseModel)));
        // 下一节目
        FMLiveJumpNotificationModel nextModel = buildJumpModel("audio_next",
                liveModel.getAudioId());
        setOnClick(remoteViews, R.id.next, NotificationPendingIntents.getJumpIntent(getContext(),
                "110", GsonUtils.toJson(nextModel)));
    }

    @Override
    public RemoteViews createLightExpandedView(String packageName) {
        RemoteViews remoteViews = new RemoteViews(packageName,
                R.layout.fm_live_notification_big_view);
        bindBigViews(remoteViews);
        return remoteViews;
    }

    @Override
    public RemoteViews createDarkExpandedView(String packageName) {
        // Builds the light expanded view and then overrides the title colour, so changes to the
        // bound content belong in bindBigViews.
        RemoteViews remoteViews = createLightExpandedView(packageName);
        bindTitleColor(remoteViews);
        return remoteViews;
    }

    @Override
    public RemoteViews createDarkCollapsedView(String packageName) {
        RemoteViews remoteViews = createLightCollapsedView(packageName);
        bindTitleColor(remoteViews);
        return remoteViews;
    }

    @Override
    public RemoteViews createLightCollapsedView(String packageName) {
        // Uses the same big layout and binding as the expanded view, so the collapsed and expanded
        // notifications show identical content.
        RemoteViews remoteViews = new RemoteViews(packageName,
                R.layout.fm_live_notification_big_view);
        bindBigViews(remoteViews);
        return remoteViews;
    }

    private void bindTitleColor(RemoteViews remoteViews) {
        setTextColorFromResource(remoteViews, R.id.title, R.color.base_text_color_primary);
    }
}
