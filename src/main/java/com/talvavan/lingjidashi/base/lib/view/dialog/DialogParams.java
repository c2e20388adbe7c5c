/*
 * Holds the text, gravity and close-icon options that the confirm dialogs copy in applyParams.
 * Setters return the same instance for chaining, except setShowCloseIcon, which returns nothing
 * and so must be its own statement. Unset strings stay null and gravity stays 0.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

public class DialogParams {

    private String confirmText;

    private String cancelText;

    private String title;

    /**
     * Passed to TextView.setGravity for the title, so it takes Gravity constants.
     */
    private int gravity;

    private String officialTitle;

    private boolean showCloseIcon;

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getTitle() {
        return title;
    }

    public int getGravity() {
        return gravity;
    }

    public String getOfficialTitle() {
        return officialTitle;
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public DialogParams setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogParams setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public DialogParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogParams setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
    }


    public DialogParams setOfficialTitle(String officialTitle) {
        this.officialTitle = officialTitle;
        return this;
    }
}
