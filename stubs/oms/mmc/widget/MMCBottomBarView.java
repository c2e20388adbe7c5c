// Stands in for the maker's oms.mmc.widget.MMCBottomBarView: the (empty) bottom bar of the base layouts.
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MMCBottomBarView extends LinearLayout {
    public MMCBottomBarView(Context context) {
        super(context);
    }

    public MMCBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
