/*
 * Picks a uniform random element; an empty list throws NoSuchElementException.
 */
package com.soltarix.test.util

object RandomUtils {
    fun <T> randomElement(list: List<T>): T = list.random()
}
