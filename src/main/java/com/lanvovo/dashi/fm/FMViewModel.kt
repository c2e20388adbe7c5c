package com.lanvovo.dashi.fm

import com.lanvovo.dashi.fm.live.model.AlbumInfoModel
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import com.talvavan.lingjidashi.base.lib.http.coroutine.BaseViewModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the FM view models: runs a request in the view model's scope against the FM repository.
 */
open class FMViewModel : BaseViewModel() {
    private val repository = FmRepository()

    fun repository(): FmRepository = repository

    fun launchRequest(block: suspend () -> Unit) = launch { block() }
}

/**
 * The FM requests as suspend calls (FmApi's requests, waited for on the IO dispatcher).
 */
class FmRepository {
    suspend fun getAlbumInfo(type: String, id: String): HttpModel<AlbumInfoModel> = withContext(Dispatchers.IO) {
        FmApi.getAlbumInfo(AppContextHolder.getInstance().context, "FmRepository", type, id).blockingFirst()
    }
}
