/*
 * Shows a popup window holding a vertical list of menu items, separated by thin dividers. The
 * constructor inflates the layout, fills the list and measures the content so the window width
 * fits it. Tapping an item dismisses the window and then hands the item to the selection listener,
 * if one is set.
 */
package com.talvavan.lingjidashi.base.lib.view.popupmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.DividerModel;

import java.util.List;

import me.drakeet.multitype.Items;

public class PopupMenu2 extends PopupWindow {
    /**
     * Shared with the adapter created in setUp, so setItems changes what that adapter shows.
     */
    private Items items = new Items();
    private RecyclerView menuList;
    private View contentView;
    private OnMenuItemSelectedListener listener;
    private Activity activity;

    public PopupMenu2(Activity activity, List<MenuItemModel> list) {
        // Starts at full width, but setUp then narrows it to the measured content width.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setUp(activity, list);
    }

    /**
     * Puts a DividerModel(1) between neighbouring items and none after the last one. Example:
     * three items give item, divider, item, divider, item. It only edits the list and does not
     * notify the adapter.
     */
    public PopupMenu2 setItems(List<? extends MenuItemModel> operations) {
        items.clear();
        for (int i = 0; i < operations.size(); i++) {
            MenuItemModel operation = operations.get(i);
            items.add(operation);
            if (i != operations.size() - 1) {
                items.add(new DividerModel(1));
            }
        }
        return this;
    }

    public void setUp(Activity activity, List<MenuItemModel> list) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_menu_layout, null);
        setContentView(contentView);
        // Focusable and outside-touchable together with a background drawable let a touch outside
        // the popup dismiss it. The transparent colour keeps the layout's own look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window extend past the screen edges instead of being shifted back inside.
        setClippingEnabled(false);

        menuList = contentView.findViewById(R.id.menu_rv);
        View arrowView = contentView.findViewById(R.id.top_arrow);

        menuList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        RAdapter adapter = new RAdapter(items);
        adapter.register(MenuItemModel.class, new MenuItemViewBinder(
                new MenuItemViewBinder.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(MenuItemModel menuItemModel) {
                        dismiss();
                        if (listener != null) {
                            listener.onMenuItemSelected(menuItemModel);
                        }
                    }
                }));
        adapter.register(DividerModel.class, new MenuDividerViewBinder());
        menuList.setAdapter(adapter);
        // The list is filled after the adapter is attached, so the refresh on the next line is
        // what makes the rows show.
        setItems(list);
        adapter.notifyDataSetChanged();
        // Measuring with UNSPECIFIED on both sides yields the content's natural size, which
        // getContentWidth reads.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getContentWidth();
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        update();

    }

    /**
     * Meaningful only after setUp has measured contentView. Until then the measured width is zero.
     */
    public int getContentWidth() {
        return contentView.getMeasuredWidth();
    }


    /**
     * May be set after construction, because the click handler reads the field each time an item
     * is clicked.
     */
    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(MenuItemModel menuItemModel);
    }
}
