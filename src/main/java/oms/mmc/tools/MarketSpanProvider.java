/*
 * Creates "T" link spans whose URLs come from a JSON asset read once in the constructor. The
 * span's 1-based position picks an entry from the asset's "datas" array, and a channel query
 * parameter from manifest metadata is appended. Clicking opens the URL in WebBrowserActivity and
 * logs an analytics event.
 */
package oms.mmc.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import oms.mmc.R;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.util.AppLogger;
import oms.mmc.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 市场广告
 *
 */
public class MarketSpanProvider extends LinkSpanProvider {

    public static final String TYPE_CODE = "T";

    public static final String DATAS_DIR = "datas";
    public static final String MARKET_URL_FILE = "market_url.json";

    /**
     * Null if the asset could not be opened or parsed; createSpan then throws internally and
     * returns null.
     */
    private JSONObject config;
    /**
     * Held weakly so the provider does not keep the context reachable; createSpan returns null
     * once it has been cleared.
     */
    private WeakReference<Context> contextRef;

    public MarketSpanProvider(Context context) {
        contextRef = new WeakReference<Context>(context);
        AssetManager assetManager = context.getAssets();
        InputStream isFortune = null;
        InputStreamReader streamReader = null;
        BufferedReader br = null;
        try {
            // Reads assets/datas/market_url.json line by line, joining the lines without
            // separators before parsing.
            isFortune = assetManager.open(DATAS_DIR + File.separator + MARKET_URL_FILE);
            streamReader = new InputStreamReader(isFortune);
            br = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            String str;
            while ((str = br.readLine()) != null) {
                builder.append(str);
            }
            config = new JSONObject(builder.toString());
        } catch (Exception e) {
            AppLogger.warn(e.getMessage(), e);
        } finally {
            // Runs on success and failure alike, so the reader chain is closed even when parsing
            // throws.
            AppUtil.closeQuietly(br, streamReader, isFortune);
        }
    }

    @Override
    public Object createSpan(String position, String title) {
        try {
            Context context = contextRef.get();
            if (context == null) return null;

            // position is 1-based, so "2" selects datas[1]; a non-numeric or out-of-range position
            // throws and yields null.
            int pos = Integer.parseInt(position);
            JSONArray array = config.getJSONArray("datas");
            JSONObject object = array.getJSONObject(pos - 1);
            String url_string = object.getString("url").trim();

            String string = AppUtil.getMetaDataValue(context, "MMC_MARKET_CHANNEL");
            if (string != null) {
                url_string = url_string + "?channel=" + string;
            } else {
                AppLogger.info("请在Manifest添加MMC_MARKET_CHANNEL");
            }

            return new MarketSpan(url_string, title, context);
        } catch (Exception e) {
            AppLogger.error(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public String getType() {
        return TYPE_CODE;
    }

    /**
     * Keeps a strong reference to the context, used both for opening the URL and for resolving the
     * link color.
     */
    private static class MarketSpan extends ClickableSpan {
        String url;
        String title;
        Context context;

        public MarketSpan(String url, String title, Context context) {
            this.url = url;
            this.title = title;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            WebBrowserActivity.openUrl(context, url);

            // The "unknown" default applies only to the analytics label, after the URL has already
            // been opened.
            if (TextUtils.isEmpty(title)) {
                title = "unknown";
            }
            MobclickAgent.onEvent(context, "kaiyun_shop", title);
        }

        @Override
        public void updateDrawState(TextPaint ds) {//将链接内容显示为链接颜色，否则与正常文本无区别
            ds.setColor(context.getResources().getColor(R.color.oms_mmc_link_color));
            ds.setUnderlineText(true);  //增加下划线
        }
    }

}
