/*
 * Binds the answer_material_library_name_dialog layout to a text input field plus cancel and OK
 * buttons. inflate builds the tree and hands its root to bind. bind resolves the three children in
 * order and constructs the holder only when all are present, otherwise it throws with the missing
 * id's name. The root must be a BLLinearLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerMaterialLibraryNameDialogBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final BLTextView cancelTv;

    @NonNull
    public final BLTextView okTv;

    /**
     * textEdt is a BLEditText. The input typed in the dialog is read from this field, and the view
     * with this id must be that class.
     */
    @NonNull
    public final BLEditText textEdt;

    /**
     * Private, so bind is the single way to obtain an instance, and only after all three views are
     * checked.
     */
    private AnswerMaterialLibraryNameDialogBinding(@NonNull BLLinearLayout rootView,
                                                   @NonNull BLTextView cancelTv, @NonNull BLTextView okTv,
                                                   @NonNull BLEditText textEdt) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.okTv = okTv;
        this.textEdt = textEdt;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerMaterialLibraryNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerMaterialLibraryNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params, because the inflater is told not to
        // attach. The root is added manually afterwards, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_material_library_name_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerMaterialLibraryNameDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Example: if cancelTv is found but okTv is not, id is R.id.okTv when the break happens,
        // and textEdt is never searched for.
        missingId:
        {
            id = R.id.cancelTv;
            BLTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.okTv;
            BLTextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.textEdt;
            BLEditText textEdt = ViewBindings.findChildViewById(rootView, id);
            if (textEdt == null) {
                break missingId;
            }

            // The root is cast after all three lookups succeed. A root that is not a
            // BLLinearLayout throws ClassCastException here.
            return new AnswerMaterialLibraryNameDialogBinding((BLLinearLayout) rootView, cancelTv,
                    okTv, textEdt);
        }
        // Reached only by a break. The numeric id is converted to its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
