/*
 * Callback for a tap or a long press on a link, receiving the touched view and the link's url
 * string.
 */
package app.text.mention;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * 链接交互事件回调。
 * <p>
 * 消费方可实现该接口处理点击、长按等行为。
 */
public interface LinkClickListener {
    void onLinkClick(@NotNull View widget, @NotNull String url);
    void onLinkLongClick(@NotNull View widget, @NotNull String url);
}
