/*
 * Holds an id, an image index and a show flag, mutable, with zero or false defaults.
 */
package com.pelbemex.clparty.bean

data class PokerBean(
    var id: Int = 0,
    var imageResIndex: Int = 0,
    var isShowPoker: Boolean = false
)
