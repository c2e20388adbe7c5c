/*
 * Batches JSON log entries in memory, mirrors each one into a persistent cache string, and posts
 * them to a log server as newline-joined text. addLog appends under a lock and flushes once ten
 * entries are held, and a single-thread scheduler also flushes every 60 seconds. Each send puts
 * the text saved from the last failed upload in front of the new batch. A failure saves the whole
 * combined payload for the next attempt, and a success clears both the saved text and the cache.
 */
package com.velviria.lamandys.liba_datapick;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import datapick.DataPickCache;

/**
 * com.velviria.lamandys.liba_datapick
 * LogReporter负责将事件、用户信息 生成日志列表发送到服务器。
 */

class LogReporter {
    private final static String TAG = "日志收集";

    /**
     * Entries waiting for the next flush; a copy-on-write list lets flush iterate a snapshot while
     * addLog or the timer thread add or remove entries.
     */
    private List<JSONObject> logs;

    private ScheduledExecutorService scheduler;

    private Lock listLock;

    private Context context;

    /**
     * Set by uploadFailedLogs and not set back to false anywhere in this class; once true, every
     * later flush clears the persistent cache before sending.
     */
    private boolean failedLogsPending = false;

    LogReporter(Context context) {
        listLock = new ReentrantLock();

        this.context = context;

        logs = new CopyOnWriteArrayList<>();

        startTimer();
    }

    //启动定时任务 与初始化
    private void startTimer() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        // Runs flush(true) on the scheduler thread, first 60 seconds after scheduling and then
        // every 60 seconds; passing true keeps flush from resetting this same timer.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtils.info(TAG, "定时上传");
                flush(true);
            }
        }, 60, 60, TimeUnit.SECONDS);//延迟一分钟开始执行，之后每隔一分钟重复执行一次
    }

    private void upload(final String data) {
        // With uploads disabled, the saved failed-upload text is discarded and the given data is
        // dropped rather than kept for later.
        if (!SdkSettings.getInstance().isUploadEnabled()) {
            DataPickCache.getInstance().clearLog();
            return;
        }
        LogUtils.info(TAG, "数据采集: 请求上传接口:"+getServerUrl());
        OkGo.<String>post(getServerUrl())
                .upJson(data).cacheMode(CacheMode.NO_CACHE).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                LogUtils.info(TAG, "数据采集: 上传失败！原因：" + response.getException().getMessage());
                int length = data.length();
                // Integer division means the saved text is emptied instead only from 1,049,600
                // characters up (1,049,600 / 1024 = 1025 > 1024), while 1,049,599 gives 1024 and
                // is kept; the kept text already begins with the previous failed log, so
                // overwriting it loses nothing.
                if (length / 1024 > 1024) {
                    LogUtils.info(TAG, "数据采集: 上传失败：--->清除");
                    DataPickCache.getInstance().setLog("");
                } else {
                    LogUtils.info(TAG, "数据采集: 上传失败：--->" + length);
                    DataPickCache.getInstance().setLog(data);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.info(TAG, "上传成功:\n" + data);
                // Success clears both the saved failed-upload text and the mirror cache that
                // addLog fills.
                DataPickCache.getInstance().clearLog();
                DataPickCache.getInstance().clearCache();
            }
        });
    }


    /**
     * Stops the scheduler and builds a new one only when the old one reports terminated, so the
     * next timed flush comes 60 seconds after this call.
     */
    private void resetTimer() {
        stopTimer();
        LogUtils.info(TAG, "收到消息，定时任务取消");
        if (scheduler != null && scheduler.isShutdown()) {
            LogUtils.info(TAG, "定时任务已经停止");
        }
        if (scheduler != null && scheduler.isTerminated()) {
            scheduler = null;
            startTimer();
            LogUtils.info(TAG, "定时任务重新启动");
        }
    }

    private void send(String data, boolean isFromTask) {
        if (!isFromTask) {
            //不是定时任务触发时，重置定时器
            resetTimer();
        }
        // The text left by the last failed upload goes first, so a retry carries the old payload
        // and the new batch in one request; when both are empty nothing is sent.
        String log = DataPickCache.getInstance().getLog() + data;
        if (TextUtils.isEmpty(log)) {
            return;
        }
        upload(log);
    }

    /**
     * 统一的添加入口
     *
     * @param log
     */
    void addLog(JSONObject log) {
        try {
            listLock.lock();
            logs.add(log);
            String logCache = DataPickCache.getInstance().getLogCache();
            // Once the cache passes 50,000 characters it is emptied, so afterwards it holds only
            // this entry, preceded by a newline.
            int length = logCache.length();
            //缓存太过庞大先清零
            if (length > 50000) {
                DataPickCache.getInstance().clearCache();
                logCache = "";
            }
            DataPickCache.getInstance().setLogCache(logCache + '\n' + log.toString());
            LogUtils.debugCaller("测试:线程" + Thread.currentThread().getName() + "----" + "length:" + length + "---" + "listSize:" + logs.size());
            // Reaching 10 entries sends at once through flush(false), which also restarts the
            // 60-second timer.
            if (reachedThreshold()) {
                flush(false);
            }
        } catch (Exception e) {
            DataPickCache.getInstance().clearCache();
        } finally {
            listLock.unlock();
        }
    }

    /**
     * 将当前列表中的日志拼接后发送
     *
     * @param isFromTask
     */
    public void flush(boolean isFromTask) {
        StringBuilder stringBuilder = new StringBuilder();
        // Copying first and then removing exactly the copied objects leaves any entry added during
        // the join in the list for the next flush.
        List<JSONObject> sent = new ArrayList<>(logs);
        for (JSONObject log : sent) {
            stringBuilder.append(log.toString());
            stringBuilder.append("\n");
        }
        logs.removeAll(sent);
        if (failedLogsPending) {
            DataPickCache.getInstance().clearCache();
            LogUtils.debugCaller("测试:清除缓存");
        }
        send(stringBuilder.toString(), isFromTask);
    }

    void stopTimer() {
        try {
            if (scheduler != null) {
                scheduler.shutdown();
                //wait 2 seconds till the task finished.
                //2秒钟后如果定时任务还没执行完成，便暂停任务
                try {
                    if (!scheduler.awaitTermination(2, TimeUnit.SECONDS)) {
                        scheduler.shutdownNow();
                    }
                } catch (Exception e) {
                    scheduler.shutdownNow();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the saved failed-upload text followed by the mirror cache; the in-memory list is
     * cleared because addLog has already copied each entry into that cache.
     */
    public void uploadFailedLogs() {
        //上传失败后存储的日志
        try {
            String failedLogs = DataPickCache.getInstance().getLog();
            String cacheLogs = DataPickCache.getInstance().getLogCache();
            failedLogsPending = true;
            logs.clear();
            DataPickCache.getInstance().clearCache();
            LogUtils.info(TAG, "上传失败日志:\n" + failedLogs);
            LogUtils.info(TAG, "缓存日志:\n" + cacheLogs);
            String uploadPoint = failedLogs + cacheLogs;
            if (TextUtils.isEmpty(uploadPoint)) {
                return;
            }
            upload(uploadPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean reachedThreshold() {
        return logs.size() >= 10;
    }

    private String getServerUrl() {
        return sandbox ? "https://sandbox-sdklog.example/" : "https://sdklog.example/";
    }

    private boolean sandbox;

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }
}
