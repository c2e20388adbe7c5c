package com.lanvovo.dashi.live.room.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the user what SVIP gives in a live room (isLive) or in a call: the server's privilege text
 * with its highlighted phrases; a tap on the bottom view closes it.
 */
public class SVipInfoDialog extends CenterPopupView {

    private SVIPInfoModel.DescText privilegeInfo;
    private boolean isLive;

    public SVipInfoDialog(@NonNull Context context) {
        super(context);
    }

    public SVipInfoDialog setPrivilegeInfo(SVIPInfoModel.DescText privilegeInfo, boolean isLive) {
        this.privilegeInfo = privilegeInfo;
        this.isLive = isLive;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_dialog_svip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.title)).setText(isLive ? R.string.live_svip_live_title : R.string.live_svip_voc_title);
        ((TextView) findViewById(R.id.desc)).setText(highlight(privilegeInfo));
        findViewById(R.id.bottomView).setOnClickListener(v -> dismiss());
    }

    /**
     * The text with each highlighted phrase coloured (every occurrence); "" when there is none.
     */
    static CharSequence highlight(SVIPInfoModel.DescText info) {
        if (info == null || TextUtils.isEmpty(info.getText())) {
            return "";
        }
        String text = info.getText();
        SpannableString span = new SpannableString(text);
        if (info.getHighlight() != null) {
            for (String phrase : info.getHighlight()) {
                if (TextUtils.isEmpty(phrase)) {
                    continue;
                }
                for (int i = text.indexOf(phrase); i >= 0; i = text.indexOf(phrase, i + phrase.length())) {
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF720B")), i, i + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }
}
