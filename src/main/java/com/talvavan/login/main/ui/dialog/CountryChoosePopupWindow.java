/*
 * Bottom popup that lists countries from two parallel string-array resources and reports the
 * tapped row. The constructor does everything in order: it inflates the layout, loads both arrays,
 * finds the RecyclerView and fills the adapter, so the window is complete before any caller
 * touches it. setOnCountryChooseListener puts a wrapper on the row binder that dismisses the popup
 * and then forwards the position and model. showAtBottom dims the background and anchors the
 * window to the bottom of the parent's window.
 */
package com.talvavan.login.main.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.login.R;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration;
import com.talvavan.teacherbase.view.popup.DimmedPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;

import listener.ClickListener;

public class CountryChoosePopupWindow extends DimmedPopupWindow {

    private RecyclerView recyclerView;

    private CountryAdapter countryAdapter;
    private int selectedIndex = 0;
    /**
     * Parallel to countryNames: index i of each describes one country. populateList indexes names
     * over the codes' length, so the names array needs at least as many entries or an
     * ArrayIndexOutOfBoundsException follows.
     */
    private String[] countryCodes;

    private String[] countryNames;

    public CountryChoosePopupWindow(Activity activity) {
        super(activity);
        initView();
    }


    /**
     * Registers the row binder for CountryDataModel, then fills the list handed to the adapter and
     * calls notifyDataSetChanged afterwards. Three codes give three rows, in resource order.
     */
    private void populateList() {
        ArrayList<CountryDataModel> dataInfoList = new ArrayList<>();
        RAdapter adapter = new RAdapter(dataInfoList);
        countryAdapter = new CountryAdapter();
        adapter.register(CountryDataModel.class, countryAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        for (int i = 0; i < countryCodes.length; i++) {
            String code = countryCodes[i];
            String name = countryNames[i];
            CountryDataModel dataModel = new CountryDataModel(code, name);
            dataInfoList.add(dataModel);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.login_country_popup_window_view, null);
        setContentView(view);
        // Runs after setContentView because initViews reads the content view back.
        initViews();
    }

    private void loadCountryData() {
        countryCodes = getActivity().getResources().getStringArray(R.array.login_thacher_country_num_array);
        countryNames = getActivity().getResources().getStringArray(R.array.login_country_array);
    }

    private void initViews() {
        View contentView = getContentView();
        // The arrays must be loaded and the RecyclerView found before populateList, which reads
        // both.
        loadCountryData();
        bindViews(contentView);
        populateList();
    }

    public void showAtBottom(@NonNull View parent) {
        dimBackground();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.country_list);
    }

    /**
     * Replaces any earlier listener on the binder. The wrapper dismisses first, so a null listener
     * still closes the popup on tap.
     */
    public void setOnCountryChooseListener(final OnCountryChooseListener listener) {
        countryAdapter.setOnCountryChooseListener(new OnCountryChooseListener() {
            @Override
            public void onCountryChoose(int position, CountryDataModel model) {
                dismiss();
                if (listener != null) {
                    listener.onCountryChoose(position, model);
                }
            }
        });
    }

    /**
     * Immutable code/name pair for one row, Serializable.
     */
    public static class CountryDataModel implements Serializable {

        private static final long serialVersionUID = 2863683060954511684L;

        private String countryCode;
        private String countryName;

        public CountryDataModel(String countryCode, String countryName) {
            this.countryCode = countryCode;
            this.countryName = countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }


    /**
     * Non-static inner binder. Rows show only the name; the code travels in the model given to the
     * listener.
     */
    private class CountryAdapter extends BoundaryItemBinder<CountryDataModel, CountryAdapter.CountryViewHolder> {

        private OnCountryChooseListener listener;

        public void setOnCountryChooseListener(OnCountryChooseListener listener) {
            this.listener = listener;
        }

        @Override
        @NonNull
        protected CountryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
            return new CountryViewHolder(inflater.getContext(), inflater.inflate(R.layout.login_country_choose_area_item, container, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull CountryViewHolder holder, @NonNull final CountryDataModel item) {
            holder.nameView.setText(item.getCountryName());
            // Each bind sets a fresh click listener, replacing the one from the holder's previous
            // item.
            holder.itemView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Position is looked up when clicked, not when bound, so it reflects where the
                    // holder sits at tap time.
                    int position = CountryAdapter.this.getPosition(holder);
                    if (listener != null) listener.onCountryChoose(position, item);
                }
            });
        }

        class CountryViewHolder extends RViewHolder {

            private final TextView nameView;

            CountryViewHolder(Context context, View itemView) {
                super(context, itemView);
                nameView = (TextView) findViewById(R.id.country_name);
            }
        }
    }

    public interface OnCountryChooseListener {
        void onCountryChoose(int position, CountryDataModel model);
    }

}
