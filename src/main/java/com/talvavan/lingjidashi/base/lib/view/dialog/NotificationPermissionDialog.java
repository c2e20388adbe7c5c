/*
 * Shows a prompt with a single go_setting button. showDialog builds the prompt and subscribes to
 * requestPermission, which shows it at once; on subscription it installs a callback that turns the
 * button click into one emitted PermissionResult followed by completion. The dialog starts
 * non-cancelable and a countdown later makes it cancelable. Dismissal disposes that countdown and
 * reports one of four statistics, chosen by the variant flag and by whether go_setting was
 * clicked.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import listener.ClickListener;

import java.util.concurrent.TimeUnit;

public class NotificationPermissionDialog extends BaseDialog {

    private TextView goSettingView;

    /**
     * Set only by the go_setting click and read in onDismissed to choose the open or close
     * statistic.
     */
    private boolean settingClicked;
    /**
     * Kept so both the click handler and onDismissed can stop the countdown early.
     */
    private Disposable timer;

    private PermissionCallback callback;

    /**
     * True only for the second-layout subclass; it selects the common statistics instead of the
     * special ones.
     */
    private boolean secondVariant;

    public NotificationPermissionDialog(@NonNull Context context, LifecycleOwner lco, boolean variant) {
        super(context, lco);
        this.secondVariant = variant;
    }

    private void disposeTimer() {
        // The guard makes repeated calls harmless, since the click and the dismissal both run
        // this.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    public static void showDialog(Activity context, LifecycleOwner lifecycleOwner) {
        // Always builds the first variant (flag false). Subscribing is required because the
        // callback is installed only on subscription.
        NotificationPermissionDialog dialog = new NotificationPermissionDialog(context, lifecycleOwner, false);
        dialog.requestPermission()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Each result built here has exactly one flag true: onGranted sets granted and onDenied sets
     * denied.
     */
    public static class PermissionResult {
        private boolean granted;
        private boolean denied;

        public boolean isDenied() {
            return denied;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    @Override
    protected void onDismissed() {
        disposeTimer();

        // Four outcomes: the second variant reports common open or close, the first reports
        // special open or close, each chosen by settingClicked.
        if (secondVariant) {
            if (settingClicked) {
                StatisticsReporter.reportCommonNoticeOpen();
            } else {
                StatisticsReporter.reportCommonNoticeClose();
            }
        } else {
            if (settingClicked) {
                StatisticsReporter.reportSpecialNoticeOpen();
            } else {
                StatisticsReporter.reportSpecialNoticeClose();
            }
        }
    }

    @Override
    public void onBindView(View container) {
        super.onBindView(container);
        // Starts non-cancelable, so back press and outside taps do nothing until the countdown
        // subscriber allows them.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindViews(container);
        setupClickListener();

        // the dialog becomes cancelable once the countdown has finished
        this.timer = RxUtils.countdown(0, 1, 3, TimeUnit.SECONDS)
                .compose(SchedulerUtils.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer <= 0) {
                            setCancelable(true);
                            setCanceledOnTouchOutside(true);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    public Observable<PermissionResult> requestPermission() {
        // show() runs when this method is called, not on subscription, so a caller that never
        // subscribes still sees the dialog but gets no callback wired.
        show();
        return Observable.create(new ObservableOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(ObservableEmitter<PermissionResult> emitter) throws Exception {
                // Each subscription replaces the single callback field, so only the latest
                // subscriber receives a result.
                setCallback(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        PermissionResult result = new PermissionResult();
                        result.granted = true;
                        emitter.onNext(result);
                        // Completing right after the one result makes the stream single-shot.
                        emitter.onComplete();
                    }

                    @Override
                    public void onDenied() {
                        PermissionResult result = new PermissionResult();
                        result.denied = true;
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private void setupClickListener() {
        goSettingView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                disposeTimer();

                // Runs before the callback, so a subscriber sees NotificationCenter already
                // cleared.
                NotificationCenter.getInstance().clearAll();

                if (callback != null) {
                    callback.onGranted();
                }
                // Set before dismiss() because onDismissed reads it to pick the open statistic.
                settingClicked = true;
                dismiss();
            }
        });
    }

    private void bindViews(View container) {
        goSettingView = container.findViewById(R.id.go_setting);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Width is 83% of the screen (1080 gives 896), and height wraps the content.
        return new int[]{((int) (screenWidth * 0.83)), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_notification_permission_dialog;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
