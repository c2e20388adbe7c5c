/*
 * Holds one grid tool: its type string plus string and drawable resource ids.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog.relax

data class RelaxToolsItemModel(var toolsType: String, var toolsName: Int, var toolsIcon: Int)
