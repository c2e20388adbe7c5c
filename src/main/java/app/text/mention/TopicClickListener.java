package app.text.mention;

import android.view.View;

import com.shuyu.textutillib.model.TopicModel;

import org.jetbrains.annotations.NotNull;

/**
 * 话题点击监听。
 */
public interface TopicClickListener {
    /**
     * 话题点击回调。
     *
     * @param widget 点击视图
     * @param topic   话题模型
     */
    void onTopicClick(@NotNull View widget, @NotNull TopicModel topic);
}
