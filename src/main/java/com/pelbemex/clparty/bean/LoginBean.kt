/*
 * Holds login result fields; id, expval and token are fixed after construction, while the others
 * stay mutable.
 */
package com.pelbemex.clparty.bean

data class LoginBean(
    val id : String = "",
    var username: String = "",
    var avatar: String = "",
    var mobile: String = "",
    var cnname: String = "",
    val expval : String = "",
    val token : String = ""
)
