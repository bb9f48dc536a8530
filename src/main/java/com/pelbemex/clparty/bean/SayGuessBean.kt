/*
 * Data record whose ids are fixed once built while title and isBingo can change later.
 */
package com.pelbemex.clparty.bean

data class SayGuessBean(val id:String="",
                        val classid:String="",
                        var title:String="",
                        var isBingo:Boolean=false)
