/*
 * Captures HttpModel<IMGroupInfoModel> as a runtime Type for parsing the create-group response.
 */
package com.lanvovo.dashi.association.create.model

import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.livestream.model.IMGroupInfoModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

internal class ResponseType : TypeToken<HttpModel<IMGroupInfoModel>>()
