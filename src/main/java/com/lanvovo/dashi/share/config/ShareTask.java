/*
 * Groups the share items to send to one platform. The platform is fixed at creation, and addItem
 * appends items in order and returns the task for chaining.
 */
package com.lanvovo.dashi.share.config;

import com.lanvovo.dashi.share.api.Platform;

import java.util.ArrayList;

import item.ShareItem;

/**
 * 分享队列
 */
public class ShareTask {
    private ArrayList<ShareItem> items = new ArrayList<>();
    private Platform platform;
    private ShareTask(Platform platform) {
        this.platform = platform;
    }

    public static ShareTask create(Platform platform) {
        return new ShareTask(platform);
    }

    /**
     * Returns the task's own list rather than a copy, so changes made through it alter the task.
     */
    public ArrayList<ShareItem> getItems() {
        return items;
    }

    public Platform getPlatform() {
        return platform;
    }

    public ShareTask addItem(ShareItem item) {
        items.add(item);
        return this;
    }
}
