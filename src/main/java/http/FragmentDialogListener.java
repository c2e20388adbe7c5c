/*
 * Operations for a dialog shown through a FragmentManager under an optional tag, with a nullable
 * activity attachment and callbacks for cancel and dismiss of its DialogInterface.
 */
package http;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentDialogListener {
    void attachActivity(@Nullable Activity activity);

    void show(@NotNull FragmentManager manager, @Nullable String tag);

    void onCancel(@NotNull DialogInterface dialog);

    void onDismiss(@NotNull DialogInterface dialog);
}
