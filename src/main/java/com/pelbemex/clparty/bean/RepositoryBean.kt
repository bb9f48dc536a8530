/*
 * Generic result holder pairing an optional data payload with an error string and an Int status,
 * defaulting to empty, null and zero.
 */
package com.pelbemex.clparty.bean

data class RepositoryBean<T>(var error:String="",var data:T?=null,var status:Int=0)
