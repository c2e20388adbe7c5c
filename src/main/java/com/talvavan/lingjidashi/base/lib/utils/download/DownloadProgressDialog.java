/*
 * Dialog that shows APK download progress as a 0–100 progress bar plus a title line, driven by
 * DownloadApkUtils' callbacks. A status field latches success or failure, so later progress
 * updates cannot overwrite the final title. Back presses and outside touches do not dismiss it.
 * Its close button cancels the OkGo request tagged "DownloadApkUtils" and, when
 * DownloadApkUtils.forceUpdate is set, exits the process. Under forceUpdate the button starts
 * hidden and reappears only after a failure.
 */
package com.talvavan.lingjidashi.base.lib.utils.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;
import com.lzy.okgo.OkGo;

/**
 * 下载进度对话框
 */

public class DownloadProgressDialog extends BaseDialog {
    /**
     * 状态：下载失败
     */
    public static final int STATUS_FAILED = -1;
    /**
     * 状态：下载成功
     */
    public static final int STATUS_SUCCESS = 1;

    private static final String labelDownloading = "下载中...";
    private static final String labelDone = "下载完成";
    private static final String labelFailed = "下载失败";

    private TextView titleView;
    private ImageView closeButton;
    private ProgressBar progressBar;
    /**
     * Reused for every progress label and cleared before each rebuild, so the text does not pile
     * up.
     */
    private StringBuilder textBuilder = new StringBuilder();

    /**
     * 状态：
     * {@link #STATUS_FAILED}
     * {@link #STATUS_SUCCESS}
     */
    private int status;


    public DownloadProgressDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Width is 70% of the screen (1080 px gives 756); height wraps the content.
        return new int[]{(int) (screenWidth * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    /**
     * 布局id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.base_down_load_progress_dialog;
    }

    @Override
    public void onBindView(View convertView) {
        // Back presses and outside touches are ignored, so the close button is the only
        // user-driven way to dismiss the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) convertView.findViewById(R.id.title);
        closeButton = (ImageView) convertView.findViewById(R.id.close);
        progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
        // Matches the 0–100 integer scale that DownloadApkUtils computes from OkGo's fraction.
        progressBar.setMax(100);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same string as DownloadApkUtils.TAG, so this cancels the running download
                // request.
                OkGo.getInstance().cancelTag("DownloadApkUtils");
                close();
                if (DownloadApkUtils.forceUpdate) {
                    // Under forced update, dismissing the dialog ends the whole process instead of
                    // returning to the app.
                    System.exit(0);
                }

            }
        });
        // Hidden from the start when the update is forced. onDownloadFailed shows it again so the
        // user can leave after an error.
        if (DownloadApkUtils.forceUpdate) {
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * 更新进度
     *
     * @param progress
     */
    public void updateProgress(int progress) {
        // Updates that arrive before onBindView has found the views are dropped.
        if (progressBar == null || titleView == null) {
            return;
        }
        // Once a terminal status is set, incoming progress values are ignored and only the final
        // label is applied again.
        if (status == STATUS_SUCCESS) {
            progressBar.setProgress(100);
            titleView.setText(labelDone);
            return;
        } else if (status == STATUS_FAILED) {
            titleView.setText(labelFailed);
            return;
        }
        // Negative progress is ignored. For 42 the title reads "下载中...42%".
        if (progress >= 0) {
            progressBar.setProgress(progress);
            textBuilder.setLength(0);
            textBuilder.append(labelDownloading);
            textBuilder.append(progress);
            textBuilder.append("%");
            titleView.setText(textBuilder);
            // At 100 the title switches to the done label. Unless the update is forced, the dialog
            // then closes itself; under forced update it stays up.
            if (progress >= 100) {
                titleView.setText(labelDone);
                if (!DownloadApkUtils.forceUpdate) {
                    close();
                }
            }
        }
    }

    /**
     * 下载成功
     */
    public void onDownloadSucceeded() {
        // Status is set before touching the views, so it still takes effect when the views are not
        // bound yet.
        status = STATUS_SUCCESS;

        if (progressBar != null) {
            progressBar.setProgress(100);
        }
        if (titleView != null) {
            titleView.setText(labelDone);
        }
    }

    public void onDownloadFailed() {
        // Latches the failure, so any late progress callback only re-applies the failed label.
        status = STATUS_FAILED;
        if (titleView != null) {
            titleView.setText(labelFailed);
        }
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

}
