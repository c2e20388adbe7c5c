/*
 * Runs a block only on Android N or later, or runs it unconditionally.
 */
package com.talvavan.teacherbase.ext

import android.os.Build

/**
 * 根据当前系统版本执行相关代码段
 *
 */
inline fun invokeIfAndroidN(block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        block.invoke()
    }
}

inline fun invokeBlock(block:()->Unit){
    block.invoke()
}
