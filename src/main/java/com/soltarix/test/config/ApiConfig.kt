/*
 * Holds the three request addresses as mutable fields, filled when the object is first used and
 * refilled by every useServer call; code that copied a field earlier keeps the old address.
 */
package com.soltarix.test.config

/**
 * The backend's addresses, all under one server address: the system property "clparty.server"
 * (default http://127.0.0.1:8080/, the stand-in server on this machine), or useServer.
 */
object ApiConfig {
    @JvmField
    var baseApi = ""

    @JvmField
    var baseNewApi = ""

    @JvmField
    var upImg = ""

    init {
        useServer(System.getProperty("clparty.server") ?: "http://127.0.0.1:8080/")
    }

    /** Points every address at the server at [address], which ends with "/". */
    fun useServer(address: String) {
        // For a base ending in a slash, baseApi and upImg append their path with no slash of their
        // own, and baseNewApi is the base itself.
        baseApi = address + "api"
        baseNewApi = address
        upImg = address + "upImg"
    }

    /** The king's command list, under baseNewApi. */
    fun getKingList(): String = "kingList"
}
