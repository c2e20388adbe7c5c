/*
 * Base for notification layouts built from RemoteViews. initViews picks the light or dark
 * collapsed and expanded layouts according to ThemeManager's current theme, using the four create
 * methods from ThemedNotificationStyle. Subclasses call initViews before getCollapsedView or
 * getExpandedView, which return null until then. They then fill the views through the protected
 * set helpers, each of which returns this for chaining.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationTheme;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.ThemeManager;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.ThemedNotificationStyle;

/**
 * RemoteViews 管理
 */

public abstract class BaseNotificationBuilder implements ThemedNotificationStyle {
    private final ThemeManager themeConfig;

    private Context context;
    private RemoteViews collapsedView;
    private RemoteViews expandedView;

    public BaseNotificationBuilder(Context context) {
        this.context = context;
        // The theme itself is read later, in initViews, so a theme change made after construction
        // still applies.
        themeConfig = ThemeManager.getInstance();
    }

    protected void initViews() {
        // The package name is handed to the create methods, since RemoteViews identify layouts by
        // package plus layout id.
        String pkgName = context.getPackageName();
        final NotificationTheme theme = themeConfig.getTheme();
        // Any theme other than LIGHT, null included, selects the dark layouts.
        if (NotificationTheme.LIGHT == theme) {
            collapsedView = createLightCollapsedView(pkgName);
            expandedView = createLightExpandedView(pkgName);
        } else {
            collapsedView = createDarkCollapsedView(pkgName);
            expandedView = createDarkExpandedView(pkgName);
        }
    }

    public RemoteViews getExpandedView() {
        return expandedView;
    }

    public Context getContext() {
        return context;
    }

    public RemoteViews getCollapsedView() {
        return collapsedView;
    }

    protected BaseNotificationBuilder setImage(RemoteViews parent, int id, Bitmap bitmap) {
        parent.setImageViewBitmap(id, bitmap);
        return this;
    }

    protected BaseNotificationBuilder setImageResource(RemoteViews parent, int id, int resId) {
        parent.setImageViewResource(id, resId);
        return this;
    }

    protected BaseNotificationBuilder setImageUri(RemoteViews parent, int id, Uri uri) {
        parent.setImageViewUri(id, uri);
        return this;
    }

    protected BaseNotificationBuilder setOnClick(RemoteViews parent, int id, NotificationPendingIntents pendingIntents) {
        // Unwraps the PendingIntent held by the NotificationPendingIntents; a null argument
        // throws.
        parent.setOnClickPendingIntent(id, pendingIntents.getPendingIntent());
        return this;
    }

    /**
     * Resolves the string through the passed context's resources, not through the stored field.
     */
    protected BaseNotificationBuilder setTextFromResource(Context context, RemoteViews parent, int id, int resId) {
        setText(parent, id, context.getResources().getString(resId));
        return this;
    }

    protected BaseNotificationBuilder setText(RemoteViews parent, int id, CharSequence text) {
        parent.setTextViewText(id, text);
        return this;
    }

    protected BaseNotificationBuilder setTextColor(RemoteViews parent, int id, int color) {
        parent.setTextColor(id, color);
        return this;
    }

    protected BaseNotificationBuilder setTextColorFromResource(RemoteViews parent, int id, int colorId) {
        // Resolves the color through the stored context's resources before applying it.
        parent.setTextColor(id, context.getResources().getColor(colorId));
        return this;
    }

    protected BaseNotificationBuilder setTextSize(RemoteViews parent, int id, float size) {
        // Size is in dp, so 14 means 14 dp at any screen density.
        parent.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }
}
