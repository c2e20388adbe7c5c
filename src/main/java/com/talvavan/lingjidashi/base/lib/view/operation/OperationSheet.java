/*
 * Shows a bottom sheet listing selectable operations, with optional cancel row. setOperations
 * turns the models into a flat list with dividers and builds a new adapter over it. That adapter
 * needs the RecyclerView that onBindView finds in the inflated layout. Tapping an operation
 * dismisses the sheet and passes the model either to the listener or to the stream from
 * observeSelection. Tapping cancel only dismisses.
 */
package com.talvavan.lingjidashi.base.lib.view.operation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.BaseBottomSheet;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.CancelOperationViewBinder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.DividerViewBinder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.OperationViewBinder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.SmallDividerViewBinder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.CancelOperationModel;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.DividerModel;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.SmallDividerModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 操作选项
 */
public class OperationSheet extends BaseBottomSheet {
    /**
     * Stays null until onBindView runs bindViews, and setupAdapter uses it.
     */
    private RecyclerView recyclerView;
    /**
     * Flat row list the adapter reads; operations and divider models sit side by side in display
     * order.
     */
    private Items items = new Items();
    private OperationSheet.OnOperationListener listener;
    /**
     * Kept so onDestroyed can detach its click listener.
     */
    private CancelOperationViewBinder cancelBinder;

    public OperationSheet(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    /**
     * Puts a small divider between neighbouring operations but not after the last one. With
     * withCancel it adds a full divider and then the cancel row. Example: three operations with
     * cancel give op, small, op, small, op, divider, cancel, which is seven items. An empty list
     * with cancel gives only the cancel row.
     */
    public OperationSheet setOperations(List<? extends OperationModel> operations, boolean withCancel) {
        items.clear();
        for (int i = 0; i < operations.size(); i++) {
            OperationModel operation = operations.get(i);
            items.add(operation);
            if (i != operations.size() - 1) {
                items.add(new SmallDividerModel());
            }
        }
        if (withCancel) {
            // The full divider is added only when at least one operation comes before it, so a
            // cancel-only sheet has no leading line.
            if (operations.size() > 0) {
                items.add(new DividerModel());
            }
            items.add(new CancelOperationModel());
        }
        // Builds a new adapter on each call, so calling again after the views are bound replaces
        // the whole list.
        setupAdapter();
        return this;
    }

    public OperationSheet setOperationsWithCancel(List<? extends OperationModel> operations) {
        return setOperations(operations, true);
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Gives each row model type its own binder. Operation and cancel rows dismiss the sheet when
     * clicked. Divider rows have no click handling.
     */
    private void setupAdapter() {
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MultiTypeAdapter adapter = new RAdapter(items);
        adapter.register(OperationModel.class, new OperationViewBinder(new OperationViewBinder.OperationClickListener() {
            @Override
            public void onClick(OperationModel operation) {
                // Dismisses before notifying the listener, so the listener runs with the sheet
                // already closing.
                dismiss();
                if (OperationSheet.this.listener != null) {
                    OperationSheet.this.listener.onOperationSelected(operation);
                }
            }
        }));
        adapter.register(SmallDividerModel.class, new SmallDividerViewBinder());
        adapter.register(DividerModel.class,new DividerViewBinder());
        // Unlike the other binders, this one also gets the host, and a field keeps it so it can be
        // released later.
        cancelBinder = new CancelOperationViewBinder(getHost(), new CancelOperationViewBinder.CancelClickListener() {
            @Override
            public void onClick(CancelOperationModel operation) {
                dismiss();
            }
        });
        adapter.register(CancelOperationModel.class, cancelBinder);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the cancel binder's listener when the sheet is destroyed, so the binder no longer
     * points back into this sheet.
     */
    @Override
    protected void onDestroyed() {
        super.onDestroyed();
        if (cancelBinder != null) {
            cancelBinder.setListener(null);
        }
    }

    @Override
    public void onBindView(View content) {
        super.onBindView(content);
        bindViews(content);
    }

    /**
     * Shows the sheet at once, on this call rather than on subscription.
     */
    public Observable<OperationModel> observeSelection() {
        show();
        return Observable.create(new ObservableOnSubscribe<OperationModel>() {
            @Override
            public void subscribe(ObservableEmitter<OperationModel> emitter) throws Exception {
                // Each subscription replaces whatever listener was set before, so only the latest
                // subscriber receives selections. Each tap emits one onNext, and no completion is
                // sent.
                OperationSheet.this.setOnOperationListener(new OnOperationListener() {
                    @Override
                    public void onOperationSelected(OperationModel operation) {
                        emitter.onNext(operation);
                    }
                });
            }
        });
    }

    /**
     * Must run before setOperations, because setupAdapter reads recyclerView.
     */
    private void bindViews(View content) {
        recyclerView = content.findViewById(R.id.operation_list);
    }


    /**
     * Inflates without attaching, so the base sheet decides where the content goes.
     */
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.base_bottom_sheet_operation_dialog, container, false);
    }

    public interface OnOperationListener {
        void onOperationSelected(OperationModel operation);
    }


}
