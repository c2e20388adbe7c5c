/*
 * Holds the content of one share (title, text, image, link and share URLs) and whether sharing is
 * on. Values are set only through the nested Builder. Its setters chain, and build() copies each
 * field into a new ShareConfig, which has getters and no setters. A field that is never set stays
 * null, and enabled stays false.
 */
package com.lanvovo.dashi.share.config;

/**
 * 分享配置
 */
public class ShareConfig {
    private String title;
    private String text;
    private String imageUrl;
    private String linkUrl;
    private String shareUrl;
    private boolean enabled;

    /**
     * Copies the builder's values at build time, so later setter calls on the same builder do not
     * change configs already built.
     */
    private ShareConfig(Builder builder) {
        title = builder.title;
        text = builder.text;
        imageUrl = builder.imageUrl;
        linkUrl = builder.linkUrl;
        shareUrl = builder.shareUrl;
        enabled = builder.enabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }



    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * The builder is mutable and reusable: each build() call makes a separate ShareConfig from the
     * values it holds at that moment.
     */
    public static class Builder {

        private String title;
        private String text;
        private String imageUrl;
        private String linkUrl;
        private String shareUrl;
        private boolean enabled;

        public ShareConfig build() {
            return new ShareConfig(this);
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
