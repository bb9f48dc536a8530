/*
 * Immutable user record in which every field is a nullable String defaulting to null, so any of
 * them may be absent.
 */
package com.pelbemex.clparty.bean

/**
 * No field is typed as a number, so callers must parse values themselves and handle null or
 * unparsable text.
 */
data class UserBean(val id: String? = null,
                    val username: String? = null,
                    val avatar: String? = null,
                    val mobile: String? = null,
                    val amount: String? = null,
                    val meednum: String? = null,
                    val myflagnum: String? = null,
                    val myfollow: String? = null,
                    val cnname: String? = null,
                    val expval: String? = null,
                    val intro: String? = null,
                    val regday: String? = null,
                    val token: String? = null)
