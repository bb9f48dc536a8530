/*
 * Holds an id, an image index and a selection flag, all mutable, with defaults.
 */
package com.pelbemex.clparty.bean

data class Bottle(
    var id: Int = 0,
    var imageResIndex: Int = 0,
    var isChoiced: Boolean = false
) {
}
