/*
 * Holds ProtrudeButton's display options, filled through a fluent Builder whose setters each
 * return the builder for chaining. build copies every builder field into a new config, so later
 * builder calls don't change configs already built. Unset fields keep Java defaults: 0 for ids and
 * width, null URL and false flags. ProtrudeButton reads these as no resource icon, no border and
 * no spin.
 */
package com.lanvovo.dashi.home.main.widget;

public class ProtrudeButtonConfig {
    /**
     * 0 means unset, and ProtrudeButton then tries imageUrl instead.
     */
    private int iconRes;
    private String imageUrl;

    private boolean spinning;

    private boolean borderEnabled;
    /**
     * A color resource id, not a color value. ProtrudeButton resolves it with
     * getResources().getColor, so 0 must not reach it while the border is enabled.
     */
    private int borderColorRes;
    /**
     * Read only when borderEnabled is true. Otherwise the button uses width 0.
     */
    private int borderWidth;

    public ProtrudeButtonConfig(Builder builder) {
        this.iconRes = builder.iconRes;
        this.imageUrl = builder.imageUrl;
        this.spinning = builder.spinning;
        this.borderEnabled = builder.borderEnabled;
        this.borderColorRes = builder.borderColorRes;
        this.borderWidth = builder.borderWidth;
    }

    public int getBorderColorRes() {
        return borderColorRes;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isSpinning() {
        return spinning;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int iconRes;
        private String imageUrl;

        private boolean spinning;

        private boolean borderEnabled;
        private int borderColorRes;
        private int borderWidth;

        public Builder setBorderColorRes(int borderColorRes) {
            this.borderColorRes = borderColorRes;
            return this;
        }

        public Builder setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setBorderEnabled(boolean borderEnabled) {
            this.borderEnabled = borderEnabled;
            return this;
        }

        public Builder setSpinning(boolean spinning) {
            this.spinning = spinning;
            return this;
        }


        public ProtrudeButtonConfig build() {
            return new ProtrudeButtonConfig(this);
        }
    }
}
