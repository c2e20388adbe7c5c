package com.lanvovo.dashi.reward;

import android.view.View;

import com.bytedance.scene.Scene;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseSceneActivity;

/**
 * Free input of the number of gifts to send; the number comes back in the result
 * (InputRewardNumScene.EXTRA_REWARD_NUM).
 */
public class InputRewardNumActivity extends BaseSceneActivity {

    @Override
    protected Class<? extends Scene> getSceneClass() {
        return InputRewardNumScene.class;
    }

    @Override
    public void onBindView(View view) {
    }
}
