/*
 * Holds one notification style value, either an Integer resource id or a String icon URL,
 * depending on which constructor was used. Readers tell the two apart by the runtime type of
 * getHolder().getValue(). The value can be replaced after construction through the chainable
 * setValue.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

/**
 * 通知样式配置类
 */

public class NotificationStyleConfig {
    private final ValueHolder<?> holder;

    public NotificationStyleConfig(int resId) {
        holder = new ValueHolder<Integer>(resId);
    }

    public NotificationStyleConfig(String iconUrl) {
        holder = new ValueHolder<String>(iconUrl);
    }

    public ValueHolder<?> getHolder() {
        return holder;
    }

    public static class ValueHolder<T> {
        private T value;

        public ValueHolder(T value) {
            this.value = value;
        }


        public T getValue() {
            return value;
        }

        public ValueHolder<T> setValue(T value) {
            this.value = value;
            return this;
        }
    }
}
