/*
 * Static helpers that move the topic publishing flow between screens through the router. The
 * choose-tag and publish-success screens are built as fragments by ARouter with one serializable
 * extra, then started for a result with request code 0 on the given activity. The publish page is
 * reached through RouterUtils with a bundle. The dialog helper creates a RuleDialog and starts its
 * countdown display.
 */
package com.lanvovo.dashi.topic;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.dialog.RuleDialog;
import com.lanvovo.dashi.topic.publish.model.TopicPublishParams;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * 描述：话题页面跳转
 */

public class TopicNavigator {

    /**
     * 打开话题选择页面
     *
     * @param activity 依赖的activity对象
     * @param params   需要传递到选择页的参数
     */
    public static void openChooseTagPage(BaseLingJiActivity activity, TopicPublishParams params) {
        // The navigation result is cast to BaseLingJiFragment, so the route at this path must
        // resolve to that type or the cast throws.
        BaseLingJiFragment chooseTagFragment = (BaseLingJiFragment) ARouter.getInstance()
                .build("/topic/publish/choose_tag")
                .withSerializable("extra_topic_publish_params", params)
                .navigation();
        activity.startForResult(chooseTagFragment, 0);
    }

    /**
     * 打开发布话题页面
     *
     * @param model 话题显示相关信息
     */
    public static void openPublishPage(TopicDetailModel model) {
        Bundle data = new Bundle();
        // This uses the same extra key that the publish success screen receives its detail under.
        data.putSerializable("extra_topic_detail", model);
        RouterUtils.navigationWithBundle("/topic/publish", data);
    }

    /**
     * 打开发布话题成功对话框页面
     *
     * @param activity 依赖的activity对象
     * @param model 话题相关信息
     */
    public static void openPublishSuccessPage(BaseLingJiActivity activity, TopicDetailModel model) {
        BaseLingJiFragment publishSuccessDialog = (BaseLingJiFragment) ARouter.getInstance()
                .build("/topic/publish/success")
                .withSerializable("extra_topic_detail", model)
                .navigation();
        activity.startForResult(publishSuccessDialog, 0);
    }

    public static void showPublishDialog(Activity activity, LifecycleOwner owner, boolean isShortCountDown) {
        RuleDialog ruleDialog = new RuleDialog(activity, owner, isShortCountDown);
        ruleDialog.showWithCountdown();
    }
}
