package com.lanvovo.dashi.ucenter.dynamic

import android.content.Context
import com.lanvovo.dashi.ucenter.tcenter.model.DynamicLikeModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import io.reactivex.Observable

/**
 * 点赞/取消点赞动态 (the server flips the state).
 */
fun dynamicLike(context: Context, tag: String, id: String): Observable<HttpModel<DynamicLikeModel>> =
    DynamicApi.likeDynamic(context, tag, id)
