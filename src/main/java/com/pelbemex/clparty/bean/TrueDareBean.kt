package com.pelbemex.clparty.bean

/**
 * A plain class compares by identity, and title may be null.
 */
class TrueDareBean {
    @JvmField
    var title: String? = null

    fun getTitle(): String? = title

    fun setTitle(title: String?) {
        this.title = title
    }
}
