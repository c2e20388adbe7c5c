// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: the entry point of a combined (group) avatar.
package com.othershe.combinebitmap;

import android.content.Context;

import com.othershe.combinebitmap.helper.Builder;

public class CombineBitmap {
    private CombineBitmap() {
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }
}
