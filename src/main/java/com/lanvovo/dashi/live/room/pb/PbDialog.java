package com.lanvovo.dashi.live.room.pb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

/**
 * Tells the user how many pb they got; a tap closes it.
 */
public class PbDialog extends BaseDialog {

    public PbDialog(Context context, LifecycleOwner lifecycleOwner, String number) {
        super(context, lifecycleOwner);
        ((TextView) findViewById(R.id.live_room_pb_count)).setText(number);
    }

    @Override
    public void onBindView(View view) {
        view.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        return new int[]{ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_pb_dialog;
    }
}
