package com.lanvovo.dashi.live.room.widget.danmu.enter;

/**
 * What a user-enter danmu shows: the text, the user's avatar and level, and its look (first consume, secret, svip, highlight,
 * the enter animation).
 */
public class DanMuStyle {

    private final String content;
    private final boolean firstConsume;
    private final String avatar;
    private final int level;
    private final String levelUrl;
    private final boolean secret;
    private String enterSvgaUrl;
    private boolean sVip;
    private boolean highlight;

    public DanMuStyle(String content, boolean firstConsume, String avatar, int level, String levelUrl, boolean secret) {
        this.content = content;
        this.firstConsume = firstConsume;
        this.avatar = avatar;
        this.level = level;
        this.levelUrl = levelUrl;
        this.secret = secret;
    }

    public String getContent() {
        return content;
    }

    public boolean isFirstConsume() {
        return firstConsume;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public boolean isSecret() {
        return secret;
    }

    public String getSvgaUrl() {
        return enterSvgaUrl;
    }

    public void setEnterSvgaUrl(String enterSvgaUrl) {
        this.enterSvgaUrl = enterSvgaUrl;
    }

    public boolean isSVip() {
        return sVip;
    }

    public void setSVip(boolean sVip) {
        this.sVip = sVip;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }
}
