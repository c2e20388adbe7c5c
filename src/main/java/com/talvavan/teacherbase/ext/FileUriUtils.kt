/*
 * Converts a File to a Uri: on Android N and later through FileProvider with a package-name-based
 * authority, before that as a plain file Uri.
 */
package com.talvavan.teacherbase.ext

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun File.toUri(context: Context): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val fileProviderAuthority = context.packageName+".mmc.sdk.share.provider"
        FileProvider.getUriForFile(context, fileProviderAuthority, this)
    } else {
        Uri.fromFile(this)
    }
}
