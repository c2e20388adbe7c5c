/*
 * Shows the result page after a live-room application is submitted. newInstance packs a status
 * message and a live record into the arguments, onBindView looks up three text views, and initData
 * wires their clicks and shows the message. Both buttons end by closing the hosting activity, and
 * the view button first routes to the apply page.
 */
package com.talvavan.mine.livelist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.mine.R;

import listener.ClickListener;

public class ApplySuccessFragment extends BaseLingJiFragment {

    private TextView seeButton, backHomeButton, resultText;

    /**
     * Both values go into the arguments bundle under fixed keys; initData only reads the message
     * back, so the live record is carried but not used here.
     */
    public static ApplySuccessFragment newInstance(String message, LiveInfoModel liveInfo) {
        final ApplySuccessFragment fragment = new ApplySuccessFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_live_info", liveInfo);
        args.putString("extra_live_status_msg", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        seeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The activity is finished in onArrival, so it closes only after navigation
                // reaches the route.
                RouterUtils.navigate("/teacher_mine/apply_live", new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        getActivity().finish();
                    }
                });
            }
        });
        backHomeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                getActivity().finish();
            }
        });
        // getArguments returns null if the fragment was not built through newInstance, and then
        // this line would throw.
        String status_msg = getArguments().getString("extra_live_status_msg");
        resultText.setText(status_msg);
    }

    @Override
    public void onBindView(View v) {
        // initData dereferences these three fields, so they must be bound first.
        seeButton = (TextView) v.findViewById(R.id.see);
        backHomeButton = (TextView) v.findViewById(R.id.back_home);
        resultText = (TextView) v.findViewById(R.id.apply_result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_apply_live_success;
    }
}
