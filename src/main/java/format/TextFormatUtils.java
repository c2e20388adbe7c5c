package format;

import android.text.TextUtils;

import java.util.List;

/**
 * Formats the lists of a bazi analysis for display.
 */
public final class TextFormatUtils {

    private TextFormatUtils() {
    }

    /**
     * The zodiac signs of one grade, e.g. "鼠、牛、虎".
     */
    public static String formatDeng(List<String> signs) {
        return join(signs, "、");
    }

    /**
     * Years, e.g. "2024年、2026年"; an entry that already ends with 年 is kept as it is.
     */
    public static String formatNianFen(List<String> years) {
        if (years == null || years.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String year : years) {
            if (TextUtils.isEmpty(year)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('、');
            }
            sb.append(year);
            if (!year.endsWith("年")) {
                sb.append('年');
            }
        }
        return sb.toString();
    }

    /**
     * Analysis paragraphs, one a line.
     */
    public static String formatFenXi(List<String> paragraphs) {
        return join(paragraphs, "\n");
    }

    private static String join(List<String> parts, String separator) {
        if (parts == null || parts.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
