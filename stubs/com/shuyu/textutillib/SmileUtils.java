// Stand-in for textutillib (com.shuyu.textutillib), not served by any registry: the emoticon texts and their images.
package com.shuyu.textutillib;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SmileUtils {
    private static final Map<Pattern, Integer> emoticons = new LinkedHashMap<>();

    private SmileUtils() {
    }

    /** Sets the emoticons: the i-th text shows the i-th image resource (the map given is filled the same way); lists of different sizes change nothing. */
    public static void addPatternAll(Map<Pattern, Integer> map, List<String> smile, List<Integer> resource) {
        if (smile.size() != resource.size()) return;
        map.clear();
        emoticons.clear();
        for (int i = 0; i < smile.size(); i++) {
            Pattern pattern = Pattern.compile(Pattern.quote(smile.get(i)));
            map.put(pattern, resource.get(i));
            emoticons.put(pattern, resource.get(i));
        }
    }

    /** The image resource of the first emoticon found in the text, or -1. */
    public static int getRedId(String string) {
        for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
            if (entry.getKey().matcher(string).find()) return entry.getValue();
        }
        return -1;
    }
}
