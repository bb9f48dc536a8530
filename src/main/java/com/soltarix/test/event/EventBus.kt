package com.soltarix.test.event

import com.soltarix.test.bus.BusLiveData
import com.soltarix.test.bus.LiveDataBus

/** The same channels as LiveDataBus, for callers that name the value's type. */
object EventBus {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): BusLiveData<T> = LiveDataBus.get(key) as BusLiveData<T>

    fun <T> get(key: String, type: Class<T>): BusLiveData<T> = LiveDataBus.get(key, type)
}
