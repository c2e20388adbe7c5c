/*
 * Interface extending WebJsApi with nothing added; TalvavanJsBridge implements it.
 */
package com.talvavan.service.web;

import oms.mmc.web.WebJsApi;

public interface TalvavanJsCallback extends WebJsApi {

}
