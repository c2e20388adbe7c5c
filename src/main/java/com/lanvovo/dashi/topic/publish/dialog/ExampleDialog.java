/*
 * Shows an example dialog that back press and outside taps cannot cancel and that closes through
 * its confirm button. The base dialog drives setup: onBindView finds the confirm view and initData
 * then wires it, so the view must be bound before initData runs.
 */
package com.lanvovo.dashi.topic.publish.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import listener.ClickListener;

public class ExampleDialog extends BaseDialog {

    private TextView confirmView;

    @Override
    public void initData() {
        super.initData();
        setCancelable(false);
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        confirmView = view.findViewById(R.id.confirm);
    }

    public ExampleDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    /**
     * Width is 90% of the width offered, truncated to an int (1080 becomes 972); height wraps the
     * content.
     */
    @Override
    protected int[] calculateSize(int dialogW, int dialogH) {
        dialogW = (int) (dialogW * 0.9);
        return new int[]{dialogW, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_publish_example_dialog;
    }

    public void showExample() {
        show();
    }
}
