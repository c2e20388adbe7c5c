/*
 * Listener for a cancellable login operation, reporting failure with a reason, cancellation,
 * success with a Bundle, and extra Bundle data.
 */
package com.lanvovo.dashi.service.login;

import android.os.Bundle;

import com.talvavan.lingjidashi.base.lib.base.BaseClient;

public interface LoginCallback extends BaseClient.Cancellable {
    /**
     * 操作失败
     *
     * @param reason
     */
    void onError(String reason);

    /**
     * 取消操作
     */
    void onCancel();

    /**
     * 操作成功
     */
    void onSuccess(Bundle bundle);

    /**
     * 返回带参数
     *
     * @param bundle
     */
    void onExtraData(Bundle bundle);
}
