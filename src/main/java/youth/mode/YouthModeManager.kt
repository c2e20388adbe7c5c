/*
 * Groups the youth-protection mode's constants: preference keys, an online-mode key, password
 * screen keys and request addresses. The request addresses are fixed when TeenApiPaths is first
 * accessed, based on YoungPatternManager.appType and enabled. An appType of 2 selects the api2
 * hosts and the v1 teenager paths, while any other value selects the other hosts and the v3 teen
 * paths.
 */
package youth.mode

import oms.mmc.liba_young.manage.YoungPatternManager

object YouthModeManager {
  /** 日志tag */
  var logTag: String = "youthModel=========>"

  /**
   * Preference Key
   */
  object YouthPrefKeys {
    const val LAST_TIME = "youth_last_time_time"
    const val TOTAL_TIME = "youth_total_time"
    const val OVER_TIME = "youth_over_time"

    // 青少年密码
    const val YOUNG_PASSWORD = "young_password"
    // 客户端是否提示用户已经进入限制模式
    const val IS_TIP_YOUNG_TODAY = "youth_is_tip_young_today"
    // 是否开启了青少年模式
    const val IS_OPEN_YOUNG_PATTERN = "youth_is_open_young_pattern"
    // 是否已成年
    const val IS_ADULT = "youth_is_adult"
  }

  /**
   * 线上是否使用了青少年保护
   */
  object OnlineModeKeys {
    /** 线上模式，是否使用了青少年保护 */
    const val IS_USE_YOUTH_MODEL = "youth_online_is_use_youth_model"
  }

  /**
   * 输入密码
   */
  object PasswordKeys {
    // 设置（修改）密码
    const val PASSWORD = "youth_password"

    // 输入密码
    const val INPUT_PASSWORD = "youth_input_password"
  }


  object TeenApiPaths {
    // 青少年模式请求域名，按应用类型选择
    val BASE_URL: String = if (YoungPatternManager.appType == 2) {
        if (YoungPatternManager.enabled) {
          "https://api2.test-site.example"
        } else {
          "https://api2.prod-site.example"
        }
      } else {
        if (YoungPatternManager.enabled) {
          "http://app-dev.other-test.example"
        } else {
          "https://app.main-site.example"
        }
      }

    /**
     * Callers combine BASE_URL with a path. For appType 2 this one gives the api2 host followed by
     * "/v1/teenager/info".
     */
    val INFO_PATH: String = if (YoungPatternManager.appType == 2) {
        "/v1/teenager/info"
      } else {
        "/v3/teen/getInfo"
      }

    val HEALTH_PATH: String = if (YoungPatternManager.appType == 2) {
        "/v1/teenager/health"
      } else {
        "/v3/teen"
      }

    val MODIFY_PASSWORD_PATH: String = if (YoungPatternManager.appType == 2) {
        "/v1/teenager/modify_password"
      } else {
        "/v3/teen/modify"
      }

    val VERIFY_PASSWORD_PATH: String = if (YoungPatternManager.appType == 2) {
        "/v1/teenager/verify_password"
      } else {
        "/v3/teen/check"
      }
  }

}
