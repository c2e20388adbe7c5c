/*
 * Turns marked-up strings into Android spannable text, where a tag looks like $K<id>#<text>#...$
 * and K is one character naming a span provider. The constructor registers the providers in a map
 * keyed by their type. applySpans replaces each tag whose K has a provider with its visible text,
 * and attaches the span that provider builds from the id and text. parseTags walks the same
 * grammar but collects only tags of the record provider's type, as an id-to-text map. One instance
 * is shared through getInstance.
 */
package oms.mmc.tools;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.util.DeviceUtils;

public class RichTextParser {
    static final String START_MARK = "$";
    static final String END_MARK = "#";
    static RichTextParser instance;


    MarketSpanProvider personHandler;
    FuSpanProvider recordHandler;

    /**
     * Maps a provider's type string to the provider. Both parsers look up a single character, so
     * only a one-character type can ever match.
     */
    HashMap<String, LinkSpanProvider> handlersByKey;

    public RichTextParser(Context context) {
        personHandler = new MarketSpanProvider(context);
        recordHandler = new FuSpanProvider(context);
        handlersByKey = new HashMap<String, LinkSpanProvider>();
        handlersByKey.put(personHandler.getType(), personHandler);
        handlersByKey.put(recordHandler.getType(), recordHandler);

    }

    /**
     * Creates the shared parser on the first call; the Context passed in later calls is ignored.
     */
    public static RichTextParser getInstance(Context context) {
        synchronized (RichTextParser.class) {
            if (null == instance) {
                instance = new RichTextParser(context);
            }
            return instance;
        }
    }


    public Map<String, String> parseTags(String richText) {
        Map<String, String> params = new HashMap<String, String>();
        String type = recordHandler.getType();
        int index = 0;
        // A tag with no second # or no closing $ after it ends the whole scan, so everything after
        // it is left unparsed. Tags of other types are stepped over one character at a time.
        while ((index = richText.indexOf(START_MARK, index)) != -1) {
            if (richText.length() <= index + 1) {
                break;
            }
            String key = String.valueOf(richText.charAt(index + 1));
            if (!key.equals(type)) {
                index = index + 1;
                continue;
            }
            int endKeyIndex1 = richText.indexOf(END_MARK, index + 1);
            if (endKeyIndex1 == -1) {
                break;
            }
            int startKeyIndex2 = endKeyIndex1 + 1;
            endKeyIndex1 = richText.indexOf(END_MARK, startKeyIndex2);
            if (endKeyIndex1 == -1) {
                break;
            }
            if (richText.indexOf(START_MARK, endKeyIndex1) == -1) {
                break;
            }
            String text = richText.substring(startKeyIndex2, endKeyIndex1);
            // For "a$Kx9#Hi#$b" the marker is at 1 and the # signs are at 5 and 8. So text is "Hi"
            // (6 to 8) and mKey is substring(3, 5), "x9", which is everything between K and the
            // first #.
            String mKey = richText.substring(index + 1 + key.length(), endKeyIndex1 - text.length() - 1);
            // Resumes just after the closing $. A repeated id overwrites the earlier text in the
            // map.
            index = richText.indexOf(START_MARK, endKeyIndex1) + 1;
            params.put(mKey, text);
        }
        return params;
    }


    public SpannableStringBuilder applySpans(String richText) {
        if (DeviceUtils.isEmpty(richText)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(richText);
        int index = 0;
        while ((index = richText.indexOf(START_MARK, index)) != -1) {
            if (richText.length() <= index + 1) {
                break;
            }
            String key = String.valueOf(richText.charAt(index + 1));
            LinkSpanProvider provider = handlersByKey.get(key);
            if (provider == null) {
                index = index + 1;
                continue;
            }
            int endKeyIndex1 = richText.indexOf(END_MARK, index + 1);
            if (endKeyIndex1 == -1) {
                break;
            }
            int startKeyIndex2 = endKeyIndex1 + 1;
            endKeyIndex1 = richText.indexOf(END_MARK, startKeyIndex2);
            if (endKeyIndex1 == -1) {
                break;
            }
            int endTextIndex = richText.indexOf(START_MARK, endKeyIndex1);
            if (endTextIndex == -1) {
                break;
            } else {
                endTextIndex = endTextIndex + 1;
            }
            String text = richText.substring(startKeyIndex2, endKeyIndex1);
            String mKey = richText.substring(index + 1 + key.length(), endKeyIndex1 - text.length() - 1);
            // Removes the whole tag through the closing $, including anything between the second #
            // and that $. In the example above, positions 1 to 10 become "Hi", giving "aHib".
            ssb.replace(index, endTextIndex, text);
            Object uriSpan = provider.createSpan(mKey, text);
            // A provider may return null, in which case the plain text stays without a span.
            if (uriSpan != null) {
                ssb.setSpan(uriSpan, index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Resyncs the working string with the builder so later indexOf positions line up with
            // the shortened text. The scan resumes right after the inserted text, so that text is
            // never parsed again.
            richText = ssb.toString();
            index = index + text.length();
        }
        return ssb;
    }
}
