// Stands in for the maker's oms.mmc.widget.MMCAdView: an ad slot of the base layouts. No ad service is rebuilt, so it shows nothing.
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMCAdView extends FrameLayout {
    public MMCAdView(Context context) {
        super(context);
    }

    public MMCAdView(Context context, AttributeSet attrs) {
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
