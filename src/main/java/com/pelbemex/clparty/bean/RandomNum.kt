/*
 * Wraps a single mutable integer that defaults to zero.
 */
package com.pelbemex.clparty.bean

data class RandomNum(
    var num : Int = 0
)
