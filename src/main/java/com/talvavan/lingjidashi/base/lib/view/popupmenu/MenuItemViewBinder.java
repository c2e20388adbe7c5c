/*
 * Renders a MenuItemModel as an icon plus a name and sends row clicks to a listener given in the
 * constructor. Each bind sets a new click handler, so a recycled row reports the item it currently
 * shows.
 */
package com.talvavan.lingjidashi.base.lib.view.popupmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;

public class MenuItemViewBinder extends RouterItemBinder<MenuItemModel, MenuItemViewBinder.ViewHolder> {
    /**
     * Set only in the constructor and may be null; it is checked again on each click.
     */
    private MenuItemViewBinder.OnMenuItemClickListener listener;

    public MenuItemViewBinder(MenuItemViewBinder.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull MenuItemViewBinder.ViewHolder vh, @NonNull MenuItemModel item) {
        // The model's icon id is passed as a drawable resource, and its name goes straight into
        // the text view.
        vh.icon.setImageResource(item.getMenuIconId());
        vh.name.setText(item.getMenuName());
        // The handler captures the item bound at this moment, so a recycled view reports its
        // current item and not an earlier one.
        vh.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onMenuItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    protected MenuItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MenuItemViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_popup_menu_operation_item, parent, false));
    }


    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItemModel menuItemModel);
    }

    /**
     * Looks up the icon and name views once when the row is created, and every bind reuses them.
     */
    protected static class ViewHolder extends RViewHolder {
        private final ImageView icon;
        private final TextView name;

        public ViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            icon = getView(R.id.popup_menu_item_icon);
            name = getView(R.id.popup_menu_item_name);
        }
    }

}
