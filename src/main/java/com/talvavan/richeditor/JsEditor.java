/*
 * Implements the editor by sending javascript: URL scripts to functions of the bundled asset page
 * and by reading the status URLs that page navigates to. Commands are queued through runScript
 * until the page is loaded. Text arguments pass through escapeJsString before they are placed in
 * single-quoted literals. shouldHandleUrl intercepts the status URLs, and handleStatusUrl turns
 * each one into a single FormatStateListener call.
 */
package com.talvavan.richeditor;

import android.text.TextUtils;
import android.webkit.WebView;

import com.talvavan.richeditor.enums.TitleSizeEnum;
import com.talvavan.richeditor.enums.TypeEnum;

import java.util.HashMap;

/**
 * Editor driven by the JavaScript functions of the bundled index.html page.
 */
public class JsEditor extends BaseRichEditor {

    private static final String INDEX_URL = "file:///android_asset/index.html";
    private static final String STATUS_URL = "status://status";

    @Override
    protected String getBaseUrl() {
        return INDEX_URL;
    }

    @Override
    public void setSize(int width, int height) {
        // Width 320 and height 480 give javascript:size('320','480'); both values are sent as
        // strings.
        runScript("javascript:size('" + width + "'" + ",'" + height + "');");
    }

    @Override
    public void bold() {
        runScript("javascript:bold();");
    }

    @Override
    public void italic() {
        runScript("javascript:italic();");
    }

    @Override
    public void getValue(StringCallback stringCallback) {
        // Under evaluateJavascript the javascript: prefix parses as a statement label, so the
        // call's value is returned directly. On the alert route the value has to be shown by alert
        // so that it reaches JsDialogHandler.
        String js = supportsEvaluateJavascript() ? "javascript:getValue();" : "javascript:alert(getValue());";
        evaluateWhenReady(js, stringCallback);
    }

    @Override
    public void setValue(String value) {
        // A null value is sent as an empty document.
        value = value == null ? "" : value;
        runScript("javascript:setValue('" + escapeJsString(value) + "');");
    }

    @Override
    public void insertImages(String... imageUrls) {
        // One script is queued per URL, in argument order; passing no URLs queues nothing.
        for (String imageUrl : imageUrls) {
            runScript("javascript:insertImage('" + escapeJsString(imageUrl) + "');");
        }
    }

    @Override
    public void setPlaceholder(String placeholder) {
        placeholder = TextUtils.isEmpty(placeholder) ? "" : placeholder;
        runScript("javascript:placeholder('" + escapeJsString(placeholder) + "');");
    }

    /**
     * Escapes text for use inside a single-quoted JavaScript string literal.
     */
    private static String escapeJsString(String text) {
        // String.valueOf turns a null argument into the text null instead of failing.
        String value = String.valueOf(text);
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // For example, it's becomes it\'s. U+2028 and U+2029 are escaped along with CR and LF
            // because older JavaScript engines treat them as line ends inside a string literal.
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void clear() {
        setValue("");
    }

    @Override
    protected boolean shouldHandleUrl(WebView webView, String url) {
        // Matches only URLs that begin with the status prefix; returning true keeps the WebView
        // from navigating there.
        if (TextUtils.indexOf(url, STATUS_URL) == 0) {
            handleStatusUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public void insertHorizontalRule() {
        runScript("javascript:hr();");
    }

    @Override
    public void deleteLine() {
        runScript("javascript:deleteline();");
    }

    @Override
    public void resetTitleSize() {
        setTitleSize(TitleSizeEnum.H0);
    }

    @Override
    public void underline() {
        runScript("javascript:underline();");
    }

    @Override
    public void setTitleSize(TitleSizeEnum size) {
        // The listener is told of a change even when size equals the current one, and before the
        // queued script has run.
        runScript("javascript:titleSize('" + size.getSize() + "');");
        updateTitleSize(true, size);
    }

    @Override
    public void redo() {
        runScript("javascript:redo();");
    }

    @Override
    public void undo() {
        runScript("javascript:undo();");
    }

    /**
     * Parses the query of a status URL sent by the page and reports the formatting state.
     */
    private void handleStatusUrl(String url) {
        HashMap<String, String> stateMap = new HashMap<>(5);

        String editorKey = STATUS_URL + "\\?";
        url = url.replaceFirst(editorKey, "");
        String[] split = url.split("&");

        for (String statusKey : split) {
            String[] statusArray = statusKey.split("=");
            // If a key is repeated, its last value wins.
            stateMap.put(statusArray[0], statusArray[1]);
        }

        // Boolean.valueOf gives true only for the text true in any letter case, so a missing or
        // different value reads as false. The style string is null when its key is absent.
        boolean bold = Boolean.valueOf(stateMap.get(TypeEnum.BOLD.getName()));
        boolean italic = Boolean.valueOf(stateMap.get(TypeEnum.ITALIC.getName()));
        boolean underline = Boolean.valueOf(stateMap.get(TypeEnum.UNDERLINE.getName()));
        boolean deleteLine = Boolean.valueOf(stateMap.get(TypeEnum.DELETE_LINE.getName()));
        String currentFont = stateMap.get(TypeEnum.CURRENT_FONT.getName());

        if (getFormatStateListener() != null) {
            getFormatStateListener().onFormatStateChanged(bold, italic, underline, deleteLine, currentFont);
        }
    }
}
