package com.lanvovo.dashi.answer.teacher.recommend.viewmodel

/**
 * What the goods search of the recommend-goods screen last asked for (keyword, category); it
 * outlives the screen's fragments and is cleared when the screen closes.
 */
class SearchGoodsConfig private constructor() {
    var keyword: String = ""
    var categoryId: String = ""

    fun clear() {
        keyword = ""
        categoryId = ""
    }

    companion object {
        private val INSTANCE = SearchGoodsConfig()

        @JvmStatic
        fun getInstance(): SearchGoodsConfig = INSTANCE
    }
}
