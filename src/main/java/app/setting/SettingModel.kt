/*
 * Pairs a setting id with its label, read through two getters.
 */
package app.setting

data class SettingModel(
    private val id: Int,
    private val settingName: String
) {
    fun getSettingId() = id

    fun getSettingLabel() = settingName
}
