package com.lanvovo.dashi.live.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.live.LiveViewModel
import com.lanvovo.dashi.livestream.model.PKRankInfoModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

/**
 * The contribution ranks of a PK's two sides.
 */
class PKContributeListViewModel : LiveViewModel() {
    private val rankInfo = MutableLiveData<HttpModel<PKRankInfoModel>>()

    fun getRankInfo(): LiveData<HttpModel<PKRankInfoModel>> = rankInfo

    fun requestRankInfo(pkId: String) {
        launch { rankInfo.value = liveRepository().fetchPkRank(pkId) }
    }
}
