package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * ItemViewBinder base that runs RouterUtils.inject on every binder subclass when it is
 * constructed.
 */
public abstract class RouterItemBinder<T, VH extends RecyclerView.ViewHolder>
        extends ItemViewBinder<T, VH> {

    public RouterItemBinder()
    {
        // Runs inside the base constructor, so it happens before any subclass field initializer or
        // constructor body.
        RouterUtils.inject(this);
    }
}
