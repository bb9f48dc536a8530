/*
 * A plain class rather than a data class, so instances compare by reference; title may be null.
 */
package com.pelbemex.clparty.bean

class KingListBean {
    var  title:String?=null
    var id : String = ""
}
