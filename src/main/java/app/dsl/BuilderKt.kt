/*
 * Declares a build function that takes a lambda with a Builder receiver.
 */
package app.dsl

import kotlin.SinceKotlin

@SinceKotlin("1.3")
fun build(builder: Builder.() -> Unit){

}
