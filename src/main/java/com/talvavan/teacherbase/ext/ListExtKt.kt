/*
 * Small list helpers for intersecting, sorting in place and swapping elements.
 */
package com.talvavan.teacherbase.ext

import java.util.Comparator

/**
 * Keeps the receiver's order and duplicates, e.g. [1, 1, 2] with [1] gives [1, 1].
 */
fun <E> List<E>.intersect(other: List<E>): List<E> {
    val result = mutableListOf<E>()
    forEach {
        if (other.contains(it)) {
            result.add(it)
        }
    }
    return result
}

fun <E> List<E>.isNotEmpty(): Boolean {
    return !isEmpty()
}

fun <E : Comparable<E>> List<E>.sort() {
    sortWith(null)
}

/**
 * A null comparator makes Collections.sort use natural ordering.
 */
fun <E : Comparable<E>> List<E>.sortWith(comparator: ((a: E, b: E) -> Int)?) {
    java.util.Collections.sort(this, comparator?.let { c -> Comparator<E> { a, b -> c(a, b) } })
}

fun <E> MutableList<E>.swap(i: Int, j: Int) {
    val k = get(i)
    set(i, get(j))
    set(j, k)
}
