package app.text.mention;

import android.view.View;

import com.shuyu.textutillib.model.UserModel;

import org.jetbrains.annotations.NotNull;

/**
 * 用户点击监听。
 */
public interface UserClickListener {
    /**
     * 用户点击回调。
     *
     * @param widget 点击视图
     * @param user   用户模型
     */
    void onUserClick(@NotNull View widget, @NotNull UserModel user);
}
