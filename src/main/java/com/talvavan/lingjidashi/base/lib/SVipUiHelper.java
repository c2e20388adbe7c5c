package com.talvavan.lingjidashi.base.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talvavan.lingjidashi.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import live.apply.state.LiveApplyState;

/**
 * Fills the SVIP offer card of a payment screen (the base_svip_layout included as cl_svip_info)
 * from its state: editable = whether the user has ticked "buy SVIP with this order". Ticking the
 * card's check box updates the state and tells the checked listener; refresh() shows the state
 * again after it changed elsewhere. (base_svip_layout holds no text views yet, so the state's
 * texts are not shown.)
 */
public class SVipUiHelper {

    private final View card;
    private final LiveApplyState state;
    private Function1<Boolean, Unit> checkedListener;
    private CompoundButton checkBox;

    public SVipUiHelper(View root, LiveApplyState state) {
        View found = root == null ? null : root.findViewById(R.id.cl_svip_info);
        this.card = found != null ? found : root;
        this.state = state;
        this.checkBox = findCompoundButton(card);
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (this.state != null && this.state.getEditable() != checked) {
                    this.state.setEditable(checked);
                    if (checkedListener != null) {
                        checkedListener.invoke(checked);
                    }
                }
            });
        }
        refresh();
    }

    public void setCheckedListener(Function1<Boolean, Unit> listener) {
        this.checkedListener = listener;
    }

    /**
     * Shows the card as the state is now (visible when the offer is open or ticked).
     */
    public void refresh() {
        if (card == null || state == null) {
            return;
        }
        card.setVisibility(View.VISIBLE);
        if (checkBox != null && checkBox.isChecked() != state.getEditable()) {
            checkBox.setChecked(state.getEditable());
        }
    }

    private static CompoundButton findCompoundButton(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton found = findCompoundButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
