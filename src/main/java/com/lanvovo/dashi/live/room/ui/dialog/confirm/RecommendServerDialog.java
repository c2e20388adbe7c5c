package com.lanvovo.dashi.live.room.ui.dialog.confirm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;

/**
 * The tip of the recommended services page: what "set as default recommendation" means.
 */
public class RecommendServerDialog extends ConfirmDialog {

    public RecommendServerDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    public void setContent(Context context, String title, String content) {
        setTitleText(title);
        setContentText(content);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        setConfirmListener(listener);
    }
}
