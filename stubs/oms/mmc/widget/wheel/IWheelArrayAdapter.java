// Stands in for the maker's oms.mmc.widget.wheel.IWheelArrayAdapter: the base of array-backed wheel adapters that subclasses fill in.
package oms.mmc.widget.wheel;

import android.content.Context;

public abstract class IWheelArrayAdapter extends AbstractWheelTextAdapter {
    protected IWheelArrayAdapter(Context context) {
        super(context);
    }
}
