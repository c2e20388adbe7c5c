/*
 * A single callback delivering an error code string together with a JSON object.
 */
package com.talvavan.lingjidashi.base.lib;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(String errCode, JSONObject json);
}
