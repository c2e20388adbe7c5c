/*
 * Lets a caller show a dialog, set its message and dismiss it.
 */
package http;

import org.jetbrains.annotations.NotNull;

public interface DialogActionListener {
    void show();

    void setMessage(@NotNull String message);

    void dismiss();
}
