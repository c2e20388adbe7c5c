/*
 * Binds a ShopCartPopLayout root to the price, original price, content, discount and title
 * TextViews inside it. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, and pass it to bind. bind resolves each TextView by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding holds only non-null
 * views. popLayout is the root itself rather than a looked-up child.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.danmu.shopcart.ShopCartPopLayout;

public final class LiveRoomShopcartDefaultServiceVsBinding implements ViewBinding {
    @NonNull
    private final ShopCartPopLayout rootLayout;
    @NonNull
    public final TextView serverPrice;
    @NonNull
    public final TextView serverPriceOrigin;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView discount;
    @NonNull
    public final ShopCartPopLayout popLayout;
    @NonNull
    public final TextView title;

    private LiveRoomShopcartDefaultServiceVsBinding(@NonNull ShopCartPopLayout rootLayout, @NonNull TextView serverPrice, @NonNull TextView serverPriceOrigin, @NonNull TextView content, @NonNull TextView discount, @NonNull ShopCartPopLayout popLayout, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.serverPrice = serverPrice;
        this.serverPriceOrigin = serverPriceOrigin;
        this.content = content;
        this.discount = discount;
        this.popLayout = popLayout;
        this.title = title;
    }

    @NonNull
    @Override
    public ShopCartPopLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomShopcartDefaultServiceVsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomShopcartDefaultServiceVsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent only provides LayoutParams. addView below does
        // the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_room_shopcart_default_service_vs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomShopcartDefaultServiceVsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves the first missing id in it. For
        // example, with server_price present and server_price_origin absent, the message names
        // server_price_origin and the later lookups never run.
        missingId: {
            id = R.id.server_price;
            TextView serverPrice = rootView.findViewById(id);
            if (serverPrice == null) {
                break missingId;
            }

            id = R.id.server_price_origin;
            TextView serverPriceOrigin = rootView.findViewById(id);
            if (serverPriceOrigin == null) {
                break missingId;
            }

            id = R.id.shopcart_pop_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.shopcart_pop_discount;
            TextView discount = rootView.findViewById(id);
            if (discount == null) {
                break missingId;
            }

            // The root cast happens before the title lookup, so a root of another type throws
            // ClassCastException even when the title view is also missing. id is untouched here.
            ShopCartPopLayout popLayout = (ShopCartPopLayout) rootView;

            id = R.id.shopcart_pop_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new LiveRoomShopcartDefaultServiceVsBinding((ShopCartPopLayout) rootView, serverPrice,
                    serverPriceOrigin, content, discount, popLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
