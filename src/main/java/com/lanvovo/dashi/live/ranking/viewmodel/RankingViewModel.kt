/*
 * Fetches the ranking list for a type from liveRepository inside launch and publishes the whole
 * HttpModel result to rankingLiveData.
 */
package com.lanvovo.dashi.live.ranking.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.live.LiveViewModel
import com.lanvovo.dashi.service.live.RankingModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

class RankingViewModel : LiveViewModel() {
    val rankingLiveData = MutableLiveData<HttpModel<HttpListModel<RankingModel>>>()

    fun loadHomeLiveRankingList(type: String) {
        launch {
            // second argument left at its default value
            val model = liveRepository().fetchList(type)
            // Setting value rather than calling postValue means this line must run on the main
            // thread.
            rankingLiveData.value = model
        }
    }
}
