/*
 * Shows a rules dialog that cannot be cancelled, whose confirm button closes it and whose web view
 * loads the settings' source channel value as a URL. With the countdown on, showWithCountdown
 * starts a ten-second timer that rewrites the button label each second and makes the button
 * clickable when it ends. Without it, the constructor gives the button a fixed label. The
 * constructor's setupConfirmView reads confirmView, so the base dialog must have bound the views
 * by then.
 */
package com.lanvovo.dashi.topic.publish.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import listener.ClickListener;

public class RuleDialog extends BaseDialog {

    private TextView confirmView;
    private WebView webView;

    private boolean countdownEnabled;

    private long totalMillis = 10000;
    private long intervalMillis = 1000;

    /**
     * Built during field initialization, so totalMillis and intervalMillis must stay declared
     * above it; below it, the timer would be created with 0 and 0.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(totalMillis, intervalMillis) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (isShowing() && getContext() != null) {
                // Integer division floors the remaining time: 9500 ms shows 9, and 999 ms shows 0,
                // which drops the seconds suffix.
                long seconds = millisUntilFinished / 1000;
                updateCountdownText(seconds);
            }
        }

        @Override
        public void onFinish() {
            updateCountdownText(0);
            confirmView.setClickable(true);
        }
    };

    public RuleDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, boolean countdownEnabled) {
        super(context, lifecycleOwner);
        this.countdownEnabled = countdownEnabled;

        setupConfirmView();
    }

    private void setupConfirmView() {
        // With the countdown, the confirm button only becomes clickable once the timer finishes
        if (countdownEnabled) {
            confirmView.setClickable(false);
        } else {
            confirmView.setText(R.string.topic_publish_add_topic_know);
        }
    }

    /**
     * Always starts with the agree text. A positive count adds a colored suffix such as （7s）,
     * while 0 leaves the plain text, which is how onFinish clears the countdown.
     */
    private void updateCountdownText(long seconds) {
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(getContext().getString(R.string.topic_publish_rule_agree));
        if (seconds > 0) {
            spanBuilder.appendSpan("（" + seconds + "s）", new ForegroundColorSpan(0xFFDC2B2B));
        }
        confirmView.setText(spanBuilder);
    }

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
        webView.loadUrl(AppSettings.getInstance().getSourceChannel());
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        confirmView = view.findViewById(R.id.confirm);
        webView = view.findViewById(R.id.web_view);
    }

    /**
     * The timer starts only for countdown dialogs; otherwise the button keeps the label set in the
     * constructor.
     */
    public void showWithCountdown() {
        show();
        if (countdownEnabled && countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected int[] calculateSize(int dialogW, int dialogH) {
        dialogW = (int) (dialogW * 0.9);
        return new int[]{dialogW, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_publish_rule_dialog;
    }

}
