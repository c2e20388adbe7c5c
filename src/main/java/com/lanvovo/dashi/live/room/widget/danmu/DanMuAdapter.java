package com.lanvovo.dashi.live.room.widget.danmu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the view a lane shows for an item; one view is kept per view type.
 */
public interface DanMuAdapter<T> {

    int getItemViewType(T model);

    View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType);

    void onBindView(View view, int viewType, T model);
}
