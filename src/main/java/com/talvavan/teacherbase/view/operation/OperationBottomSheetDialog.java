/*
 * Shows a bottom sheet listing operation choices and reports the one the user taps. setItems
 * flattens the given operations into one multi-type list, with a small divider between neighbours
 * and, optionally, a full divider plus a cancel row, then builds a fresh adapter for it.
 * setupAdapter dereferences recyclerView, which only bindViews assigns from onBindView, so the
 * content view must already be bound when setItems is called. Tapping an operation dismisses the
 * sheet and then hands the model to the stored listener, which observeSelection installs as an
 * emitter; tapping cancel only dismisses.
 */
package com.talvavan.teacherbase.view.operation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog;
import com.talvavan.teacherbase.view.bottomsheet.item.CancelOperationViewBinder;
import com.talvavan.teacherbase.view.bottomsheet.item.DividerViewBinder;
import com.talvavan.teacherbase.view.bottomsheet.item.OperationViewBinder;
import com.talvavan.teacherbase.view.bottomsheet.item.SmallDividerViewBinder;
import com.talvavan.teacherbase.view.bottomsheet.model.CancelOperationModel;
import com.talvavan.teacherbase.view.bottomsheet.model.DividerModel;
import com.talvavan.teacherbase.view.bottomsheet.model.OperationModel;
import com.talvavan.teacherbase.view.bottomsheet.model.SmallDividerModel;
import com.talvavan.teacherbase.view.list.RAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OperationBottomSheetDialog extends BaseBottomSheetDialog {
    private RecyclerView recyclerView;
    private OnOperationSelectedListener listener;
    /**
     * One shared list instance: setItems clears and refills this same object, and each new
     * RAdapter is given it.
     */
    private Items items = new Items();
    /**
     * Kept so onDismissed can detach its listener; it stays null until setItems has run, and each
     * setItems call replaces it.
     */
    private CancelOperationViewBinder cancelBinder;
    public OperationBottomSheetDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.base_teacher_bottom_sheet_operation_dialog, container, false);
    }

    /**
     * Runs on every setItems call, so every call builds a new adapter and new binders, replacing
     * any earlier ones on the RecyclerView.
     */
    private void setupAdapter() {
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MultiTypeAdapter adapter = new RAdapter(items);
            adapter.register(OperationModel.class,
                new OperationViewBinder(new OperationViewBinder.OperationListener() {
                    @Override
                    public void onOperationClick(OperationModel operation) {
                        // Dismissal comes first, so the sheet closes even when no listener has
                        // been set.
                        dismiss();
                        if (OperationBottomSheetDialog.this.listener != null) {
                            OperationBottomSheetDialog.this.listener.onOperationSelected(operation);
                        }
                    }
                })
            );
        adapter.register(SmallDividerModel.class, new SmallDividerViewBinder());
        adapter.register(DividerModel.class, new DividerViewBinder());
        // Unlike the other binders, the cancel binder is given the dialog's lifecycle owner.
        cancelBinder=new CancelOperationViewBinder(getLifecycleOwner(), new CancelOperationViewBinder.CancelOperationListener() {
            @Override
            public void onCancelOperationClick(CancelOperationModel cancelOperationModel) {
                dismiss();
            }


        });
        adapter.register(CancelOperationModel.class,cancelBinder);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
        // Guards against a dismissal that happens before setItems ever created the binder.
        if (cancelBinder!=null){
            cancelBinder.setListener(null);
        }
    }
 @Override
    public void onBindView(View view) {
        super.onBindView(view);
        bindViews(view);
    }

    public OperationBottomSheetDialog setItemsWithCancel(List<OperationModel> operationItems) {
        return setItems(operationItems, true);
    }

    /**
     * Example: three operations with showCancel true yield A, small divider, B, small divider, C,
     * divider, cancel, which is seven rows. An empty list with showCancel yields only the cancel
     * row. Without showCancel it yields an empty list.
     */
    public OperationBottomSheetDialog setItems(List<OperationModel> operationItems, boolean showCancel) {
        items.clear();
        for (int i = 0; i < operationItems.size(); i++) {
            OperationModel operationModel = operationItems.get(i);
            items.add(operationModel);
            // Puts no small divider after the last operation.
            if (i != operationItems.size() - 1) {
                items.add(new SmallDividerModel());
            }
        }
        if (showCancel) {
            // Avoids a full divider above the cancel row when no operation precedes it.
            if (operationItems.size() > 0) {
                items.add(new DividerModel());
            }
            items.add(new CancelOperationModel());
        }
        setupAdapter();
        return this;
    }

    /**
     * The sheet is shown as soon as this method is called, not when the stream is subscribed.
     * Subscribing replaces any listener set earlier. Every operation tap emits, the stream never
     * completes or errors here, and a cancel tap emits nothing.
     */
    public Observable<OperationModel> observeSelection() {
        show();
        return Observable.create(new ObservableOnSubscribe<OperationModel>() {
            @Override
            public void subscribe(final ObservableEmitter<OperationModel> emitter) throws Exception {
                setOnOperationSelectedListener(new OnOperationSelectedListener() {
                    @Override
                    public void onOperationSelected(OperationModel operationItem) {
                        emitter.onNext(operationItem);
                    }
                });
            }
        });
    }

    private void bindViews(View root) {
        recyclerView = root.findViewById(R.id.operation_list);
    }

    public void setOnOperationSelectedListener(OnOperationSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOperationSelectedListener {
        void onOperationSelected(OperationModel operation);
    }
}
