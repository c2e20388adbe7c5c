package com.talvavan.base.ext

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 获取 Gson 泛型类型
 *
 * 用于创建 Gson 解析需要的 Type，特别适用于复杂泛型场景
 *
 * @return 泛型类型
 *
 * 使用示例：
 * ```
 * val type = gsonTypeOf<List<User>>()
 * val users = gson.fromJson<List<User>>(json, type)
 * ```
 */
inline fun <reified T> gsonTypeOf(): Type {
    // The anonymous subclass records the full T (such as List<User>) in its superclass signature.
    // reified keeps T concrete at the call site.
    return object : TypeToken<T>() {}.type
}
