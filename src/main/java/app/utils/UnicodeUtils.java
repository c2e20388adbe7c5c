package app.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnicodeUtils {

    private static String decodeUnicodeSequence(String unicodeSequence) {
        final int contendsLength = 4;
        StringBuilder builder = new StringBuilder(unicodeSequence.length());
        char[] chars = unicodeSequence.toCharArray();
        int index = 0;
        while (index < chars.length) {
            char ch = chars[index];
            if (ch == '\\' && index + 5 < chars.length && chars[index + 1] == 'u') {
                char tmp = 0;
                for (int i = 0; i < contendsLength; i++) {
                    char w = chars[index + 2 + i];
                    if ('0' <= (w = Character.toLowerCase(w)) && w <= '9' || 'a' <= w && w <= 'f') {
                        tmp |= Character.digit(w, 16) << (contendsLength - 1 - i) * contendsLength;
                    } else {
                        tmp = 0;
                        break;
                    }
                }
                if (tmp > '\u0000') {
                    index += 6;
                    builder.append(tmp);
                    continue;
                }
            }

            index += 1;
            builder.append(ch);
        }
        return builder.toString();
    }

    public static String unescapeUnicode(String src) {
        String regex = "(\\\\u.{4})";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(src);
        String tmp = src;
        while (matcher.find()) {
            String target = matcher.group(0);
            tmp = tmp.replace(target, decodeUnicodeSequence(target));
        }
        return tmp;
    }
}
