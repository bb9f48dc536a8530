/*
 * Pairs an id with text and a visibility flag; text has no default, so every construction must
 * supply it.
 */
package com.pelbemex.clparty.bean

data class DrawBoxBean(
    var id: Int = 0,
    var text: String,
    var isShowText: Boolean = false
)
