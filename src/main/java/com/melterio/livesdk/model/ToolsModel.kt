package com.melterio.livesdk.model

import com.melterio.livesdk.constant.ToolTypeEnum

/**
 * A cell of a tool panel; forbidType ("all" or "off") is the room's mute-all state for that tool.
 */
class ToolsModel(val toolTypeEnum: ToolTypeEnum, var forbidType: String = "off")
