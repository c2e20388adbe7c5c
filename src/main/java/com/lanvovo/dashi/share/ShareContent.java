/*
 * Holds the fields of one share as an immutable value made through its nested Builder. The
 * Builder's setters chain, and build copies their current values, so one builder can produce
 * several objects. Any field never set stays null, or false for silent.
 */
package com.lanvovo.dashi.share;

public class ShareContent {

    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String text;
    /**
     * 图片资源路径
     */
    private String imageUrl;
    /**
     * 链接
     */
    private String linkUrl;

    /**
     * 网页副标题
     */
    private String summary;

    /**
     * Set only through Builder.setSilent and read through isSilent; defaults to false.
     */
    private boolean silent;

    /**
     * Private, so instances come only from Builder.build. Values are copied at build time, so
     * later builder changes do not reach an object already built.
     */
    private ShareContent(Builder builder) {
        title = builder.title;
        text = builder.text;
        imageUrl = builder.imageUrl;
        linkUrl = builder.linkUrl;
        summary = builder.summary;
        silent = builder.silent;
    }

    public static Builder builder() {
        return new ShareContent.Builder();
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSummary() {
        return summary;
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

    public boolean isSilent() {
        return silent;
    }

    /**
     * Holds values until build; calling build again after more setters gives a second, independent
     * object.
     */
    public static class Builder {
        private String title;
        private String text;
        private String imageUrl;
        private String linkUrl;
        private String summary;
        private boolean silent;

        public ShareContent build() {
            return new ShareContent(this);
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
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
