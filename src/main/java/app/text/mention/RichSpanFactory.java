package app.text.mention;

import android.content.Context;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import org.jetbrains.annotations.NotNull;

import app.text.mention.span.TopicSpan;
import app.text.mention.span.UrlSpan;
import app.text.mention.span.UserSpan;

/**
 * Span 构造工厂。
 */
public interface RichSpanFactory {

    /**
     * 创建链接 Span。
     *
     * @param url         链接地址
     * @param linkColor   链接颜色
     * @param clickCallback 点击回调
     * @return 链接 Span
     */
    @NotNull
    UrlSpan createUrlSpan(@NotNull Context context, @NotNull String url, int linkColor, @NotNull LinkClickListener clickCallback);

    /**
     * 创建用户 Span。
     *
     * @param user          用户信息
     * @param linkColor     链接颜色
     * @param clickCallback 点击回调
     * @return 用户 Span
     */
    @NotNull
    UserSpan createUserSpan(@NotNull Context context, @NotNull UserModel user, int linkColor, @NotNull UserClickListener clickCallback);

    /**
     * 创建话题 Span。
     *
     * @param topic          话题信息
     * @param linkColor      链接颜色
     * @param clickCallback  点击回调
     * @return 话题 Span
     */
    @NotNull
    TopicSpan createTopicSpan(@NotNull Context context, @NotNull TopicModel topic, int linkColor, @NotNull TopicClickListener clickCallback);

}
