/*
 * Mutable holder for an icon resource id, a badge resource id and a visibility flag.
 */
package image;

import androidx.annotation.DrawableRes;

public class ImageConfig {

    private int iconRes = 0;
    private int badgeRes = 0;
    private boolean visible;

    public ImageConfig(boolean visible, int iconRes, int badgeRes) {
        this.visible = visible;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
    }

    /**
     * Leaves visible at the boolean default, so isVisible returns false until setVisible(true) is
     * called.
     */
    public ImageConfig(int iconRes, int badgeRes) {
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBadgeRes() {
        return badgeRes;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBadgeRes(@DrawableRes int badgeRes) {
        this.badgeRes = badgeRes;
    }
}
