/*
 * Joins WebJsApi into the bridge's type hierarchy and adds no methods.
 */
package com.lanvovo.dashi.home.web;

import oms.mmc.web.WebJsApi;

public interface WebEventHandler extends WebJsApi {
}
