/*
 * Marker annotation for classes and properties that can be applied several times to one element.
 * Because it has SOURCE retention, it is dropped after compilation.
 */
package parcel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class RepeatableMarker
