/*
 * Carries one title string for a list header row.
 */
package com.talvavan.teacherbase.view.list.title

data class TitleModel(val title: String)
