package com.talvavan.base.ext

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 将 File 转换为可用于分享的 Uri
 *
 * 自动处理 Android 7.0+ 的 FileProvider 适配：
 * - Android 7.0 以下：使用 Uri.fromFile()
 * - Android 7.0+：使用 FileProvider.getUriForFile()
 *
 * @param context 上下文对象
 * @return 可用于分享的 Uri
 */
fun File.toShareUri(context: Context): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(
            context,
            context.packageName + ".mmc.sdk.share.provider",
            this
        )
    } else {
        Uri.fromFile(this)
    }
}
