package com.talvavan.base.ext

import java.util.Collections

// ============ MutableList 扩展 ============

/**
 * 交换列表中两个位置的元素
 *
 * @param i 第一个索引
 * @param j 第二个索引
 *
 * @example
 * val list = mutableListOf(1, 2, 3)
 * list.swap(0, 2) // [3, 2, 1]
 */
fun <E> MutableList<E>.swap(i: Int, j: Int) {
    // Swapping an index with itself leaves the list unchanged. Either index out of range throws
    // before anything is written.
    val tmp: E = this[i]
    this[i] = this[j]
    this[j] = tmp
}

// ============ List 扩展 ============

/**
 * 获取两个列表的交集
 *
 * @param other 另一个列表
 * @return 两个列表的交集
 *
 * @example
 * val list1 = listOf(1, 2, 3, 4)
 * val list2 = listOf(3, 4, 5, 6)
 * val intersection = list1.intersect(list2) // [3, 4]
 */
fun <E> List<E>.intersect(other: List<E>): List<E> {
    // The result keeps this list's order and duplicates, for example [1, 1, 2].intersect([1])
    // gives [1, 1]. Each contains() call scans other, so the cost is size times other.size.
    val result = ArrayList<E>()
    for (item in this) {
        if (other.contains(item)) {
            result.add(item)
        }
    }
    return result
}

/**
 * 判断列表是否非空
 *
 * @return 列表不为空返回 true，否则返回 false
 *
 * @example
 * val list = listOf("item")
 * if (list.isNotEmpty()) { // 判断列表是否非空
 *     // 列表非空，执行相关操作
 * }
 */
fun <E> List<E>.isNotEmpty(): Boolean = !isEmpty()

/**
 * 原地排序（升序）
 *
 * @example
 * val list = mutableListOf(3, 1, 4, 1, 5)
 * list.sort() // [1, 1, 3, 4, 5]
 */
fun <E : Comparable<E>> MutableList<E>.sort() {
    // A null comparator makes Collections.sort use the natural Comparable order.
    sortWith(null)
}

/**
 * 自定义比较器排序
 *
 * @param comparisonRes 比较函数，返回负数、0、正数
 *
 * @example
 * val list = mutableListOf("apple", "banana", "cherry")
 * list.sortWith { a, b -> a.length - b.length } // 按长度排序
 */
fun <E : Comparable<E>> MutableList<E>.sortWith(comparisonRes: ((E, E) -> Int)?) {
    // Collections.sort is stable, so elements that compare as 0 keep their relative order.
    Collections.sort(this, if (comparisonRes != null) Comparator<E> { a, b ->
        comparisonRes.invoke(a, b)
    } else null)
}
