/*
 * Returns a new combinebitmap helper Builder constructed with the given Context.
 */
package combine;

import android.content.Context;

public class CombineHelpers {
    public static com.othershe.combinebitmap.helper.Builder create(Context context) {
        return new com.othershe.combinebitmap.helper.Builder(context);
    }
}
