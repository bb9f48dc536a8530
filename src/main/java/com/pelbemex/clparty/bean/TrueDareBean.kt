/*
 * Holds one nullable title; as a plain class, equality is by identity.
 */
package com.pelbemex.clparty.bean

class TrueDareBean {
    var title: String? = null
}
