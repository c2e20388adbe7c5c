/*
 * Bottom popup that asks the user to accept the user agreement and the privacy policy. onCreate
 * builds the message from string resources with two clickable spans that open the agreement and
 * privacy URLs through the home service, then wires the agree and disagree buttons. Each button
 * writes a flag to TeacherPrefs, dismisses the popup and reports the choice to the
 * AgreementListener given in the constructor. Only agreeing calls initSdks on the application.
 */
package com.talvavan.home.main.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.home.R;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.SpanStringBuilder;
import com.lxj.xpopup.core.BottomPopupView;

import app.config.urls.LiveApiConfig;

public class ProtocolDialog extends BottomPopupView {
    private TextView contentView;
    private TextView disagreeView;
    private TextView agreeView;
    private Activity activity;
    private AgreementListener listener;

    public ProtocolDialog(@NonNull Context context, AgreementListener listener) {
        super(context);
        // The context is cast to Activity, so the popup must be built from an Activity, or the
        // constructor throws ClassCastException; the activity is used later to reach its
        // Application.
        activity = (Activity) context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.content);
        disagreeView = findViewById(R.id.disagree);
        agreeView = findViewById(R.id.agree);
        SpanStringBuilder spanStringBuilder = new SpanStringBuilder();
        // Looked up once and captured by both spans; if it is null, tapping a link does nothing.
        HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
        // The app's label is passed as the format argument of home_teacher_protocol_content, so
        // the intro sentence names the installed app.
        String appName = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
        spanStringBuilder.append(getContext().getResources().getString(R.string.home_teacher_protocol_content, appName));
        spanStringBuilder.appendSpan("《用户协议》", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (homeService != null) {
                    homeService.openUrl(LiveApiConfig.agreementDetailUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link text in a fixed colour without an underline; the privacy span
                // below repeats this so both links look the same.
                ds.setColor(0xFF5C8EC3);
                ds.setUnderlineText(false);
            }
        });
        spanStringBuilder.append(getContext().getString(R.string.home_protocol_content3));
        spanStringBuilder.appendSpan(getContext().getString(R.string.home_protocol_content4),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (homeService != null) {
                            homeService.openUrl(LiveApiConfig.privacyProtocolUrl);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(0xFF5C8EC3);
                        ds.setUnderlineText(false);
                    }
                });
        spanStringBuilder.append(getContext().getString(R.string.home_protocol_content5));
        contentView.setText(spanStringBuilder);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the links would
        // not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        disagreeView.setOnClickListener(new listener.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Disagree stores true and agree stores false, so whoever reads this flag can tell
                // which choice was made last.
                TeacherPrefs.setAppShowProtocol(true);
                dismiss();
                listener.onDisagree();
            }
        });
        agreeView.setOnClickListener(new listener.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The order on agree is: dismiss, store false, call initSdks on the Application
                // (which must be a BaseLingJiApplication for the cast), then onAgree; disagree
                // never calls initSdks.
                dismiss();
                TeacherPrefs.setAppShowProtocol(false);
                ((BaseLingJiApplication) activity.getApplication()).initSdks();
                listener.onAgree();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_protocol_dialog;
    }

    /**
     * Each button tap calls exactly one of these methods, after the popup has been dismissed.
     */
    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }
}
