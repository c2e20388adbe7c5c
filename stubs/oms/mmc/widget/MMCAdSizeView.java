// Stands in for the maker's oms.mmc.widget.MMCAdSizeView: an ad slot of the base layouts. No ad service is rebuilt, so it shows nothing.
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMCAdSizeView extends FrameLayout {
    public MMCAdSizeView(Context context) {
        super(context);
    }

    public MMCAdSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
