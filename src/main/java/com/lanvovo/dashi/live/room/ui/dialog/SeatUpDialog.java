package com.lanvovo.dashi.live.room.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.SeatCaseModel;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;
import com.talvavan.lingjidashi.base.lib.view.operation.OperationSheet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 请用户下麦：选择下麦原因（live_room_im_out_seat_case_array）
 */
public class SeatUpDialog extends OperationSheet {

    private final String[] cases;

    public SeatUpDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        cases = context.getResources().getStringArray(R.array.live_room_im_out_seat_case_array);
        List<OperationModel> operations = new ArrayList<>();
        // The operation id is the reason's index in the array.
        for (int i = 0; i < cases.length; i++) {
            operations.add(new OperationModel(cases[i], i));
        }
        setOperationsWithCancel(operations);
    }

    /**
     * Shows the sheet; each chosen reason emits one result.
     */
    public Observable<SelectResult> showForResult(Activity activity) {
        return observeSelection().map(operation -> new SelectResult(new SeatCaseModel(operation.getOperationId(), cases[operation.getOperationId()])));
    }

    public static class SelectResult {
        private final SeatCaseModel seatCase;

        SelectResult(SeatCaseModel seatCase) {
            this.seatCase = seatCase;
        }

        public SeatCaseModel getSeatCase() {
            return seatCase;
        }
    }
}
