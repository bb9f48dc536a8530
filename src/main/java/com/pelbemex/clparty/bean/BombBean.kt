/*
 * Holds an integer id with three mutable boolean flags, all defaulting to false.
 */
package com.pelbemex.clparty.bean

data class BombBean (
    var id:Int = 0,
    var isBomb:Boolean = false,
    var isShow:Boolean = false,
    var isPlay:Boolean = false
)
