/*
 * Captures HttpModel<RobotTipModel> for getRobotTip. The nullable markers do not reach Gson.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.global.RobotTipModel
import com.talvavan.teacherbase.http.HttpModel

class RobotTipTypeToken : TypeToken<HttpModel<RobotTipModel?>?>()
