/*
 * Holds an id, an image index and a selection flag; data-class equality compares all three.
 */
package com.pelbemex.clparty.bean

data class BoxChangeBean (
    var id:Int = 0,
    var imageResIndex:Int = 0,
    var isChoiced:Boolean = false
)
