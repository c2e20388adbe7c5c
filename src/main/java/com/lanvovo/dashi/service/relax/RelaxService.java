/*
 * Declares the relaxation feature as an ARouter provider interface, so callers reach its entry,
 * report, ranking, sharing and dialog actions through routing without depending on an
 * implementation.
 */
package com.lanvovo.dashi.service.relax;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;

import app.callback.ValueListener;

public interface RelaxService extends IProvider {
    /**
     * 静心入口
     */
    String WARM_HEART_TAG = "warm_heart";

    /**
     * 静心报告入口
     */
    String WARM_HEART_REPORT_TAG = "warm_heart_report";

    /**
     * 静心排行榜入口
     */
    String WARM_HEART_RANK_TAG = "warm_heart_rank";


    /**
     * The state is handed to the ValueListener as a String rather than returned, so callers must
     * act on it inside the callback.
     */
    void loadRelaxState(Context context, LifecycleOwner owner, ValueListener<String> callback);


    void startRelaxSession(Activity activity, LifecycleOwner lifecycleOwner, JsonObject callback);

    void fetchRelaxReport(Context context, LifecycleOwner owner, ValueListener<RelaxReportModel> callback);

    void shareRelaxResult(Activity activity, LifecycleOwner owner, String talkId, String id, String shareTitle, String shareUrl, String cover, ShareDialog.ShareParams params);

    /**
     * @param goRelaxSourceEnum 点击来源
     */
    void goRelaxWithSource(String source, GoRelaxSourceEnum goRelaxSourceEnum, String vaultId);


    /**
     * @param goRelaxSourceEnum 点击来源
     */
    void goRelaxSource(GoRelaxSourceEnum goRelaxSourceEnum, String vaultId);

    /**
     * Both show methods require a FragmentActivity, not a plain Activity like the session and
     * share methods.
     */
    void showRelaxTool(FragmentActivity activity);

    void showRelaxDialog(FragmentActivity activity);

}
