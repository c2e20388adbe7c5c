/*
 * Creates clickable "F" text spans that launch an activity chosen from installed apps. The
 * constructor queries activities in the QINGFU intent category and stores up to four launch
 * intents in a static map shared by every span, under the self, gm, mm and plug keys. On click, a
 * span takes the first intent it finds in the order self, mm, gm, plug. It adds extras derived
 * from its numeric position and title, logs an analytics event and starts the activity. openFuHome
 * and ensureGmPayInstalled are standalone helpers that launch a home activity or app, or open a
 * market page when none is installed.
 */
package oms.mmc.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.R;
import oms.mmc.util.AppUtil;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.PackageUtils;

public class FuSpanProvider extends LinkSpanProvider {

    static final String TYPE_CODE = "F";
    static final String GM_PACKAGE = "oms.mmc.fortunetelling.gmpay.fu";
    static final String FU_PACKAGE = "oms.mmc.fu";
    static final String QING_ACTIVITY = "oms.mmc.fu.QingActivity";
    static final String FY_LING_CORE_ACTIVITY = "oms.mmc.fu.core.ui.FyLingFuActivity";
    static final String FY_LING_ACTIVITY = "oms.mmc.fu.ui.FyLingFuActivity";
    static final String QINGFU_CATEGORY = "oms.mmc.intent.category.QINGFU";
    static final String HOMEFU_CATEGORY = "oms.mmc.intent.category.HOMEFU";
    static final String SELF_INTENT_KEY = "selfIntent";
    static final String GM_INTENT_KEY = "gmIntent";
    static final String MM_INTENT_KEY = "mmIntent";
    static final String PLUG_INTENT_KEY = "plugIntent";
    private Context context;
    private PackageManager packageManager;
    /**
     * Static, so each new provider replaces the map that every FuSpan reads through getIntentMap;
     * spans see whatever the most recently constructed provider found.
     */
    private static Map<String, Intent> intentMap;

    /**
     * Resolves every activity answering ACTION_MAIN with the QINGFU category and sorts each one
     * into the shared map.
     */
    public FuSpanProvider(Context context) {
        packageManager = context.getPackageManager();
        this.context = context;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(QINGFU_CATEGORY);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        intentMap = new HashMap<String, Intent>();
        for (ResolveInfo info : resolveInfoList) {
            String  packageName = info.activityInfo.packageName;
            String label = info.loadLabel(packageManager).toString();
            String name = info.activityInfo.name;
            String appPackageName = context.getPackageName();
            // The self slot only takes activities in this app's own package whose class is one of
            // the three known activity names; a later match overwrites an earlier one.
            if(packageName.equals(appPackageName) && (name.equals(QING_ACTIVITY) || name.equals(FY_LING_CORE_ACTIVITY) || name.equals(FY_LING_ACTIVITY))) {
                Intent selfIntent = new Intent();
                selfIntent.setClassName(packageName,name);
                intentMap.put(SELF_INTENT_KEY, selfIntent);
            }

            // Each resolved activity also lands in exactly one of the gm, mm or plug slots, and
            // the last one resolved wins its slot. hasGmMarker does not depend on the activity, so
            // with a nonzero region code every entry goes to the gm slot.
            if(hasGmMarker(context)) {
                Intent gmIntent = new Intent();
                gmIntent.setClassName(packageName,name);
                intentMap.put(GM_INTENT_KEY, gmIntent);
            }else if(packageName.contains("mmpay") && appPackageName.contains("mmpay")) {
                Intent mmIntent = new Intent();
                mmIntent.setClassName(packageName,name);
                intentMap.put(MM_INTENT_KEY, mmIntent);
            }else {
                Intent plugIntent = new Intent();
                plugIntent.setClassName(packageName,name);
                intentMap.put(PLUG_INTENT_KEY, plugIntent);
            }
        }

    }


    /**
     * Opens a home activity from the HOMEFU category that matches the current app's GM status. If
     * none matches, it launches GM_PACKAGE or FU_PACKAGE directly, or opens that package's market
     * page when it has no launch intent.
     */
    public static void openFuHome(Context context) {
        boolean isGMCurentVersion = isGmPackage(context,context.getPackageName());//当前包判断
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(HOMEFU_CATEGORY);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        if(resolveInfoList != null && !resolveInfoList.isEmpty()) {
            for(ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;
                boolean isGM = isGmPackage(context,packageName);

                // A package is taken only when its GM status equals the current app's. When
                // hasGmMarker is true, isGmPackage is true for every package, so the first result
                // is used.
                if((isGM && isGMCurentVersion) || (!isGM && !isGMCurentVersion)) {
                    String activityName = info.activityInfo.name;
                    Intent gmIntent = new Intent();
                    gmIntent.setClassName(packageName,activityName);
                    // NEW_TASK lets this start from a context that is not an Activity.
                    gmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(gmIntent);
                    return;
                }
            }
        }

        // Reached when the query found nothing or no entry matched; the region code alone decides
        // which package is tried.
        if(hasGmMarker(context)) {
            Intent launchIntent = PackageUtils.getLaunchIntent(context, GM_PACKAGE);
            if(launchIntent == null) {
                AppUtil.openMarket(context, FuSpanProvider.GM_PACKAGE);
            }else{
                context.startActivity(launchIntent);
            }
        }else {
            Intent launchIntent = PackageUtils.getLaunchIntent(context, FU_PACKAGE);
            if(launchIntent == null) {
                AppUtil.openMarket(context, FuSpanProvider.FU_PACKAGE);
            }else{
                context.startActivity(launchIntent);
            }
        }
    }

    /**
     * Launches GM_PACKAGE and opens its market page only when PackageUtils reports the launch
     * failed.
     */
    public static void ensureGmPayInstalled(Context context){
        if (!PackageUtils.launchApp(context, FuSpanProvider.GM_PACKAGE)) {
            AppUtil.openMarket(context, FuSpanProvider.GM_PACKAGE);
        }
    }

    /**
     * True when the name contains "gmpay" or "_gm", and for any name at all when the region code
     * is nonzero.
     */
    private static boolean isGmPackage(Context context,String packageName) {
        return packageName.contains("gmpay") || packageName.contains("_gm") || hasGmMarker(context) ;
    }

    @Override
    public Object createSpan(String position, String title) {
        return new FuSpan(position, title, context);
    }

    /**
     * Link span whose position string selects the extras sent to the launched activity and whose
     * title is forwarded and used as the analytics label.
     */
    private static class FuSpan extends ClickableSpan {

        String position;
        String title;
        Context context;

        public FuSpan(String position, String title, Context context) {
            this.position = position;
            this.title = title;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // Launching uses the clicked view's context, while updateDrawState uses the context
            // passed at creation.
            Context context = widget.getContext();
            new StringBuilder().append("F====").append(position).append(" fuzhouName: ").append(title);
            if (context == null) {
                return;
            }
            try {
                 //判断直接是那个包的话直接启动那个跳转意图,如果不存在那么就其他包
                Intent intent = (Intent) getIntentMap().get(SELF_INTENT_KEY);
                if(intent == null) {
                    //如果是GM包
                    if(context.getPackageName().contains(".gm") || isGmBuild(context)){
                        AppUtil.openMarket(context, GM_PACKAGE);
                        return;
                    }else if (context.getPackageName().contains("_gm") || isGmBuild(context)) {
                        AppUtil.openMarket(context, GM_PACKAGE);
                        return;
                    }
                }

                if(intent == null) {
                    intent = (Intent) getIntentMap().get(MM_INTENT_KEY);
                }

                if(intent == null) {
                    intent = (Intent) getIntentMap().get(GM_INTENT_KEY);
                }

                if(intent == null) {
                    intent = (Intent) getIntentMap().get(PLUG_INTENT_KEY);
                }
                PackageManager packageManager = context.getPackageManager();
                // Reads this app's own label so it can be passed to the target as "appname".
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
                String appName = packageManager.getApplicationLabel(info).toString();

                Bundle bundle = new Bundle();
                bundle.putString("appname", appName); //插入应用名
                bundle.putString("title",title);

                // position must be a decimal string; a parse failure throws into the catch below.
                int pos = Integer.parseInt(position);
                boolean isTry = true;
                // computeSlot gets the position before the over-30 adjustment. "33" yields {5, 6},
                // then pos becomes 3, so position and hushenposition are 2 and istianshi is false.
                // "12" yields {2, 1}, with position 11 and istianshi true.
                int prosIntercepts[] = computeSlot(pos);

                if (pos > 30) {
                    isTry = false;
                    pos -= 30;
                }

                bundle.putInt("ext_data", prosIntercepts[0]);
                bundle.putInt("ext_data_1", prosIntercepts[1]);

                bundle.putInt("ext_flag", 1);
                //appsource：来源的类名
                bundle.putString("appsource", context.getClass().getName());
                bundle.putInt("position", pos - 1);
                bundle.putInt("hushenposition", pos - 1);
                bundle.putString("subject", title);
                bundle.putBoolean("istianshi", isTry);
                // If every map slot was empty, intent is null here and the call throws, ending in
                // the market fallback.
                intent.putExtras(bundle);
                // The empty-title substitution only affects the analytics label, because the
                // bundle already holds the original title.
                if(DeviceUtils.isEmpty(title)){
                    title="SDK";
                }

                MobclickAgent.onEvent(context,"kaiyun_qingfu",title);

                context.startActivity(intent);
            } catch (Exception e) {
                AppUtil.openMarket(context, GM_PACKAGE);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {//将链接内容显示为链接颜色，否则与正常文本无区别
            ds.setColor(context.getResources().getColor(R.color.oms_mmc_link_color));
            ds.setUnderlineText(true);  //增加下划线
        }


        //将位置换算为 {类型, 序号}
        private int[] computeSlot(int pos) {
            // Ranges are checked in turn: 1–10 give type 1, 11–17 type 2, 18–20 type 3, 21–26 type
            // 4, 27–34 type 5, 35–36 type 6, 37 type 7 index 0. Further, 38–39 give type 8, 40–51
            // type 9, and 52 type 7 index 1. Any other value, such as 0 or 60, stays {1, 0}.
            int subType = pos < 1 || pos > 10 ? 0 : pos - 1, type = 1;

            if (pos >= 11 && pos <= 17) {
                subType = pos - 11;
                type = 2;
            }

            if (pos >= 18 && pos <= 20) {
                subType = pos - 18;
                type = 3;
            }

            if (pos >= 21 && pos <= 26) {
                subType = pos - 21;
                type = 4;
            }

            if (pos >= 27 && pos <= 34) {
                subType = pos - 27;
                type = 5;
            }

            if (pos >= 35 && pos <= 36) {
                subType = pos - 35;
                type = 6;
            }

            if (pos == 37) {
                subType = pos - 37;
                type = 7;
            }

            if (pos >= 38 && pos <= 39) {
                subType = pos - 38;
                type = 8;
            }
            if (pos >= 40 && pos <= 51) {
                subType = pos - 40;
                type = 9;
            }

            if (pos == 52) {
                type = 7;
                subType = pos - 51;
            }

            return new int[]{type, subType};
        }

    }

    /**
     * Returns the shared map as last built by a constructor; it stays null until one has run.
     */
    static Map getIntentMap() {
        return intentMap;
    }

    static boolean isGmBuild(Context context) {  return hasGmMarker(context); }

    /**
     * True whenever AppUtil reports a nonzero region code; isGmBuild and isGmPackage both rely on
     * this check.
     */
    private static boolean hasGmMarker(Context context) {

        return  AppUtil.getRegionCode(context) != 0;

    }

    @Override
    public String getType() {
        return TYPE_CODE;
    }
}
