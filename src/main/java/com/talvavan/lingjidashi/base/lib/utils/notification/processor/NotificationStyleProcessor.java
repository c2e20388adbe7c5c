/*
 * Dispatches a notification style to a processor chosen by its runtime type and caches that
 * processor for each concrete style class. Each inner processor sets the small icon, title, text
 * and timestamp from the style, applies its own layout, and builds the Notification.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification.processor;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.talvavan.lingjidashi.base.lib.utils.notification.exception.IllegalityStyleException;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.BasicStyle;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.CustomViewStyle;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.NotificationStyle;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.TextStyle;

import java.util.HashMap;
import java.util.Map;

public class NotificationStyleProcessor implements NotificationBuilderProcessor {

    private Context context;
    /**
     * Filled lazily by process, with one entry per concrete style class seen.
     */
    private Map<Class<?>, NotificationBuilderProcessor> processorsByStyleClass;

    public NotificationStyleProcessor(Context context) {

        this.context = context;
        processorsByStyleClass = new HashMap<>();
    }

    @Override
    public Notification process(NotificationCompat.Builder baseBuilder, NotificationStyle style) {

        Class<? extends NotificationStyle> styleClass = style.getClass();
        NotificationBuilderProcessor processor = processorsByStyleClass.get(styleClass);
        if (processor != null)
            return processor.process(baseBuilder, style);

        // Uses instanceof, so a subclass of one of these styles gets the matching processor,
        // cached under the subclass's own class.
        if (style instanceof TextStyle) {
            processor = new BigTextStyleProcessor();
        } else if (style instanceof BasicStyle) {
            processor = new BasicStyleProcessor();
        } else if (style instanceof CustomViewStyle) {
            processor = new CustomViewStyleProcessor();
        }

        // Any other style type throws IllegalityStyleException and is not cached, so it fails
        // again on each call.
        if (processor == null) {
            throw new IllegalityStyleException();
        }

        processorsByStyleClass.put(styleClass, processor);
        return processor.process(baseBuilder, style);
    }

    private abstract class BaseStyleProcessor implements NotificationBuilderProcessor {

        NotificationCompat.Builder applyBaseSettings(NotificationCompat.Builder builder, NotificationStyle style) {
            // The small icon must be a resource id held as an Integer; any other value, including
            // null, throws.
            Object value = style.getConfig().getHolder().getValue();
            if (value instanceof Integer) {
                Integer it = (Integer) value;
                builder.setSmallIcon(it);
            } else {
                throw new IllegalArgumentException("SmallIcon类型只能是资源Id");
            }
            // The timestamp is taken at build time, not when the config was created.
            builder.setContentTitle(style.getTitle())
                    .setContentText(style.getContent())
                    .setWhen(System.currentTimeMillis());
            return builder;
        }
    }

    private class CustomViewStyleProcessor extends BaseStyleProcessor {

        @Override
        public Notification process(NotificationCompat.Builder baseBuilder, NotificationStyle style) {
            CustomViewStyle viewStyle = (CustomViewStyle) style;
            // The collapsed and expanded custom views are set before the base settings are applied
            // and the notification is built.
            baseBuilder.setCustomContentView(viewStyle.getViews().getCollapsedView());
            baseBuilder.setCustomBigContentView(viewStyle.getViews().getExpandedView());
            return applyBaseSettings(baseBuilder, style).build();
        }
    }

    private class BigTextStyleProcessor extends BaseStyleProcessor {

        @Override
        public Notification process(NotificationCompat.Builder baseBuilder, NotificationStyle style) {

            TextStyle textStyle = (TextStyle) style;
            baseBuilder = applyBaseSettings(baseBuilder, textStyle);
            // Wrapping the builder in BigTextStyle shows the full content when expanded; build on
            // the style builds through the wrapped builder.
            return new NotificationCompat.BigTextStyle(baseBuilder)
                    .bigText(textStyle.getContent())
                    .build();
        }
    }

    private class BasicStyleProcessor extends BaseStyleProcessor {

        @Override
        public Notification process(NotificationCompat.Builder baseBuilder, NotificationStyle style) {
            return applyBaseSettings(baseBuilder, (BasicStyle) style).build();
        }
    }
}
