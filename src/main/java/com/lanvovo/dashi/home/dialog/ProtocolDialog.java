/*
 * Shows a bottom popup with the consent text and two buttons. onCreate looks up HomeService
 * through RouterUtils, finds the three views, and builds the text as plain part, tappable part,
 * plain part, tappable part, plain part, where each tappable part opens one agreement URL through
 * HomeService. Both buttons dismiss the popup and then call the ProtocolListener if one is set,
 * and agree first records the choice through AppPrefs.setAppShowProtocol. The listener is read at
 * click time, so setOnClickListener may be called before or after the popup is created.
 */
package com.lanvovo.dashi.home.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;

import app.config.urls.LiveApiConfig;
import listener.ClickListener;

/**
 * 首页协议弹框
 */
public class ProtocolDialog extends BottomPopupView {

    /**
     * 确定监听
     */
    public interface ProtocolListener {
        /**
         * 不同意
         */
        void onDisagree();

        /**
         * 同意
         */
        void onAgree();
    }

    public ProtocolDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Optional; each button checks it for null, so with no listener a tap just closes the popup.
     */
    private ProtocolListener listener;
    /**
     * Resolved in onCreate; both link handlers skip the call when the router gave back null, so a
     * tap on a link then does nothing.
     */
    private HomeService homeService;

    private TextView contentView;
    private TextView disagreeView;
    private TextView agreeView;

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_protocol_dialog;
    }

    public void setOnClickListener(ProtocolListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        homeService = (HomeService) RouterUtils.getService("/homes/main");
        contentView = findViewById(R.id.content);
        disagreeView = findViewById(R.id.disagree);
        agreeView = findViewById(R.id.agree);

        SpanBuilder spanBuilder = new SpanBuilder();
        // The app label is passed as the format argument of home_protocol_content, so the first
        // sentence carries the installed app's name.
        final String appName = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
        spanBuilder.append(getContext().getResources().getString(R.string.home_protocol_content, appName));
        spanBuilder.appendSpan(getContext().getString(R.string.home_protocol_content2), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (homeService != null) {
                    homeService.openProtocol(LiveApiConfig.agreementDetailUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replacing updateDrawState without calling super drops the default link color and
                // underline, so each link is drawn in this fixed color with no underline.
                ds.setColor(0xFF5C8EC3);
                ds.setUnderlineText(false);
            }
        });
        spanBuilder.append(getContext().getString(R.string.home_protocol_content3));
        spanBuilder.appendSpan(getContext().getString(R.string.home_protocol_content4), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (homeService != null) {
                    homeService.openProtocol(LiveApiConfig.privacyProtocolUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Same styling as the first link, so both tappable parts look alike.
                ds.setColor(0xFF5C8EC3);
                ds.setUnderlineText(false);
            }
        });
        spanBuilder.append(getContext().getString(R.string.home_protocol_content5));
        contentView.setText(spanBuilder);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick,
        // and both links would be dead text.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        disagreeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // dismiss() runs before the listener is told, the same on both buttons.
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
        agreeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                // The consent flag is stored before onAgree runs, so code inside the listener
                // already sees it set.
                AppPrefs.setAppShowProtocol();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }
}
