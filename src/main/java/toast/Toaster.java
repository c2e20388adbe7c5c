/*
 * Shows short or long messages, from plain text or string resource ids, given a Context.
 */
package toast;

import android.content.Context;

public interface Toaster {

    void showShort(Context context, String text);

    void showLong(Context context, String text);

    void showShortRes(Context context, int textRes);

    void showLongRes(Context context, int textRes);
}
