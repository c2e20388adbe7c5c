package com.talvavan.base.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.util.regex.Pattern

// ============ StringBuilder/StringBuffer 扩展 ============

/**
 * 仅保留最后一个字符，其余删除
 *
 * @example
 * val sb = StringBuilder("1,2,3,")
 * sb.keepOnlyLastChar() // 结果: ","
 */
fun StringBuilder.keepOnlyLastChar() {
    // The builder must be non-empty. On an empty builder length - 1 is -1 and delete throws.
    delete(0, length - 1)
}

/**
 * 仅保留最后一个字符，其余删除
 */
fun StringBuffer.keepOnlyLastChar() {
    delete(0, length - 1)
}

// 移除文本中所有的 "null" 字符串，为 null 时返回空字符串
fun CharSequence?.removeNullText(): CharSequence {
    // Every "null" substring is removed, not just whole words: "nullable" becomes "able".
    return this?.replace("null".toRegex(), "") ?: ""
}

/**
 * 获取最后一个字符
 */
fun StringBuilder.lastChar(): Char {
    // Throws on an empty builder.
    return this[length - 1]
}

fun StringBuffer.lastChar(): Char {
    return this[length - 1]
}

/**
 * 设置最后一个字符
 */
fun StringBuilder.setLastChar(char: Char) {
    // Throws on an empty builder.
    this[length - 1] = char
}

fun StringBuffer.setLastChar(char: Char) {
    setCharAt(length - 1, char)
}

/**
 * 如果最后一个字符等于指定字符，则删除该字符
 * 常用于去除字符串拼接后多余的分隔符
 *
 * @param lastChar 要删除的字符
 * @example
 * val sb = StringBuilder("1,2,3,")
 * sb.removeTrailing(",") // 结果: "1,2,3"
 */
fun StringBuilder.removeTrailing(lastChar: String) {
    // Only the final single character is compared with lastChar. For example, "a,," with ","
    // becomes "a,". An empty builder is left untouched.
    if (length > 0 && lastChar == this[length - 1].toString()) {
        deleteCharAt(length - 1)
    }
}

// ============ 字符串解析扩展 ============

/**
 * 解码 Bitmap 文件
 * 根据文件路径解码 Bitmap 图片
 *
 * @return Bitmap 对象，解码失败则返回 null
 * @example
 * val imagePath = "/sdcard/image.jpg"
 * val bitmap = imagePath.decodeBitmapFile()
 */
fun String.decodeBitmapFile(): Bitmap? {
    return BitmapFactory.decodeFile(this)
}

/**
 * 将逗号分隔的字符串拆分为列表
 *
 * 基于逗号（,）拆分，返回拆分后的字符串列表
 * 适用于从逗号分隔的字符串中提取多个值
 *
 * @return 拆分后的字符串列表
 *
 * @example
 * val idsString = "1,2,3,4,5"
 * val idList = idsString.splitByComma() // ["1", "2", "3", "4", "5"]
 */
fun String.splitByComma(): List<String> {
    return split(",")
}

// ============ 字符串拼接扩展 ============

/**
 * 将列表转换为字符串，支持自定义分隔符
 *
 * 将列表中的所有元素转换为字符串并用指定分隔符连接
 * 自动处理空列表，返回空字符串
 * 适用于需要将多个元素合并为单个字符串的场景
 *
 * @param separate 元素之间的分隔符，默认为逗号
 * @return 拼接后的字符串，空列表返回空字符串
 *
 * @example
 * val list = arrayListOf("a", "b", "c")
 * list.joinList() // "a,b,c"
 *
 * val list2 = arrayListOf(1, 2, 3)
 * list2.joinList("-") // "1-2-3"
 */
fun <E> List<E>.joinList(separate: String = ","): String {
    // A separator follows every element, then one trailing copy is stripped: [1, 2, 3] gives
    // "1-2-3-", which becomes "1-2-3". An empty list gives "".
    val sb = StringBuilder()
    for (it in this) {
        sb.append(it.toString())
        sb.append(separate)
    }
    if (sb.endsWith(separate)) sb.setLength(sb.length - separate.length)
    return sb.toString()
}

// ============ 字符串验证扩展 ============

/**
 * 检查字符串是否包含中文
 *
 * 使用正则表达式检查字符串中是否包含中文字符（\u4e00-\u9fa5）
 * 适用于文本语言检测、输入验证等场景
 *
 * @return 如果包含中文返回 true，否则返回 false
 *
 * @example
 * "Hello".containsChinese() // false
 * "你好".containsChinese() // true
 * "Hello世界".containsChinese() // true
 */
fun CharSequence.containsChinese(): Boolean {
    // The pattern is compiled again on every call.
    val p = Pattern.compile("[\u4e00-\u9fa5]")
    val m = p.matcher(this)
    return m.find()
}

/**
 * 移除字符串中的所有空白字符
 *
 * 去除字符串两端的空白后，再将中间的所有空白字符（空格、制表符、换行等）删除
 * 常用于验证码、ID 等不允许有空格的场景清理输入
 *
 * @return 移除所有空白字符后的新字符序列
 *
 * @example
 * val text = " 123 456 789 "
 * text.removeWhitespace() // "123456789"
 *
 * val tabbed = "Hello\t\tWorld"
 * tabbed.removeWhitespace() // "HelloWorld"
 *
 * val mixed = "  a  b  c  d  "
 * mixed.removeWhitespace() // "abcd"
 */
fun CharSequence.removeWhitespace(): CharSequence {
    val str = trim()
    // trim() drops Unicode whitespace at the ends. Java's \s only matches ASCII whitespace, so an
    // inner full-width space (U+3000) stays.
    return Regex("\\s*").replace(str, "")
}

/**
 * 检查 CharSequence 是否不为空
 *
 * 使用 TextUtils.isEmpty() 检查，该方法会：
 * - 处理 null 值（null 被视为空）
 * - 处理空字符串
 *
 * Kotlin 中的 CharSequence 对应 Java 的 CharSequence/String
 *
 * @return 如果 CharSequence 不为空返回 true，否则返回 false
 *
 * @example
 * val text: CharSequence? = null
 * text.isNotEmpty() // false
 *
 * val text2: CharSequence? = ""
 * text2.isNotEmpty() // false
 *
 * val text3: CharSequence? = "Hello"
 * text3.isNotEmpty() // true
 */
fun CharSequence?.isNotEmpty(): Boolean {
    // TextUtils treats null and length 0 as empty, so a string of only spaces counts as non-empty.
    return !TextUtils.isEmpty(this)
}
