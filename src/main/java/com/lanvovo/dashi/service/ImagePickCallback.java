/*
 * Callback pair reporting whether an image pick finished or was cancelled.
 */
package com.lanvovo.dashi.service;

public interface ImagePickCallback {
    void onSuccess();
    void onCancel();
}
