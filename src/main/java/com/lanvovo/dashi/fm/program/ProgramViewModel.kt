/*
 * Fetches an album's info through the inherited repository inside launchRequest and publishes the
 * HttpModel result to albumInfo for observers.
 */
package com.lanvovo.dashi.fm.program

import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.fm.FMViewModel
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

class ProgramViewModel : FMViewModel() {
    val albumInfo = MutableLiveData<HttpModel<AlbumInfoModel>>()
    fun loadAlbumInfo(type: String, id: String) {
        launchRequest { albumInfo.value = repository().getAlbumInfo(type, id) }
    }
}
