/*
 * Tells whether the whole string is an email address with a dotted domain.
 */
package com.soltarix.test.util

object RegexUtils {
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    fun isEmail(input: String): Boolean = EMAIL.matches(input)
}
