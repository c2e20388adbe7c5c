package com.lanvovo.dashi.service.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.R;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;

/**
 * Tells a user who is SVIP today what the membership gives (the server's privilege texts for
 * calls, paid live and pinned paid live); a tap on the bottom button closes it.
 * Layout live_dialog_svip_layout (title, desc, bottomView).
 */
public class OpenSVIPDialog extends Dialog {

    private final SVIPInfoModel svipInfo;

    public OpenSVIPDialog(@NonNull FragmentActivity activity, SVIPInfoModel svipInfo) {
        super(activity);
        this.svipInfo = svipInfo;
        setContentView(R.layout.live_dialog_svip_layout);
        bind();
    }

    /**
     * Shows the dialog unless the activity is finishing or the model is missing.
     */
    public static void show(FragmentActivity activity, SVIPInfoModel svipInfo) {
        if (activity == null || activity.isFinishing() || svipInfo == null) {
            return;
        }
        new OpenSVIPDialog(activity, svipInfo).show();
    }

    private void bind() {
        TextView titleView = findViewById(R.id.title);
        TextView descView = findViewById(R.id.desc);
        View bottomView = findViewById(R.id.bottomView);
        titleView.setText("SVIP");
        descView.setText(privilegeText(svipInfo));
        bottomView.setOnClickListener(v -> dismiss());
    }

    /**
     * The privilege texts the server sent, one a line, in the order calls, paid live, pinned paid
     * live; "" when there are none.
     */
    static String privilegeText(SVIPInfoModel model) {
        StringBuilder text = new StringBuilder();
        SVIPInfoModel.Privileges privileges = model.getPrivileges();
        SVIPInfoModel.Describe describe = privileges == null ? null : privileges.getDescribe();
        if (describe != null) {
            appendLine(text, describe.getVoc());
            appendLine(text, describe.getLivePaid());
            appendLine(text, describe.getLivePaidTop());
        }
        return text.toString();
    }

    private static void appendLine(StringBuilder text, SVIPInfoModel.DescText descText) {
        if (descText == null || TextUtils.isEmpty(descText.getText())) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(descText.getText());
    }
}
