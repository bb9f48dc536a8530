/*
 * Data record with a fixed id and a mutable classname and isChoiced flag, defaulting to empty or
 * false.
 */
package com.pelbemex.clparty.bean

data class SayGuessCategoryBean(val id: String="",
                                var classname: String="",
                                var isChoiced: Boolean=false)
