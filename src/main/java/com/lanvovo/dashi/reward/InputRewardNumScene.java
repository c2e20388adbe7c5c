package com.lanvovo.dashi.reward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene;

import listener.ClickListener;

/**
 * The number input of InputRewardNumActivity: confirming returns the typed number as the
 * activity's result; nothing typed closes it without one.
 */
public class InputRewardNumScene extends BaseScene {

    public static final String EXTRA_REWARD_NUM = "extra_reward_num";

    @Override
    public int getLayoutId() {
        return R.layout.reward_input_num_scene;
    }

    @Override
    public void onBindView(View view) {
        EditText input = view.findViewById(R.id.reward_input_num);
        view.findViewById(R.id.reward_input_confirm).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                Activity activity = requireActivity();
                String num = input.getText().toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_REWARD_NUM, num));
                }
                activity.finish();
            }
        });
    }
}
