package app.text.mention;

import android.content.Context;
import android.text.method.MovementMethod;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.text.mention.span.TopicSpan;
import app.text.mention.span.UrlSpan;
import app.text.mention.span.UserSpan;

/**
 * Android 相关的渲染能力抽象。
 */
public interface RichTextRenderer {

    /**
     * 设置文本内容。
     *
     * @param content 原始文本
     */
    void setText(@NotNull CharSequence content);

    /**
     * 生成链接 Span。
     *
     * @param listener 链接点击回调
     */
    @Nullable
    UrlSpan buildUrlSpan(@NotNull Context context,
                         @NotNull String url,
                         int linkColor,
                         @NotNull LinkClickListener listener);

    /**
     * 生成用户 Span。
     *
     * @param listener 用户点击回调
     */
    @Nullable
    UserSpan buildUserSpan(@NotNull Context context,
                           @NotNull UserModel user,
                           int linkColor,
                           @NotNull UserClickListener listener);

    /**
     * 生成话题 Span。
     *
     * @param listener 话题点击回调
     */
    @Nullable
    TopicSpan buildTopicSpan(@NotNull Context context,
                             @NotNull TopicModel topic,
                             int linkColor,
                             @NotNull TopicClickListener listener);

    /**
     * 设置文本最大行数。
     *
     * @param maxLines 最大行数
     */
    void setMaxLines(int maxLines);

    /**
     * Never returns null. Unlike RichSpanFactory, whose create methods are NotNull, the build
     * methods here may return null. Callers must skip a span that comes back missing rather than
     * insert it. Every build method takes a Context, a model and a link color, and each has its
     * own click listener type.
     */
    @NotNull
    CharSequence getText();

    /**
     * 获取文本最大行数。
     *
     * @return 最大行数
     */
    int getMaxLines();

    /**
     * 获取文本行高。
     *
     * @return 文本行高
     */
    int getLineHeight();

    /**
     * 设置文本滚动方式。
     *
     * @param movementMethod 滚动方式
     */
    void setMovementMethod(@NotNull MovementMethod movementMethod);
}
