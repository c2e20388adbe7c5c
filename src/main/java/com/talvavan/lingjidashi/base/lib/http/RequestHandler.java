/*
 * Contract for a step that takes an OkHttp request and returns a rewritten one; the
 * implementations shown build a new Request with newBuilder instead of changing the one passed in.
 */
package com.talvavan.lingjidashi.base.lib.http;

import okhttp3.Request;

public interface RequestHandler {
    Request handle(Request request);
}
