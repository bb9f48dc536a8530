/*
 * Maps each key to one lazily created BusLiveData, whose version counter is how an observer skips
 * the value a channel already held when it subscribed.
 */
package com.soltarix.test.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's message bus: one channel per key. A value posted while the observer's screen waits
 * behind another one reaches it when it comes back; an observer never gets a value posted before
 * it subscribed.
 */
object LiveDataBus {
    private val channels = HashMap<String, BusLiveData<Any?>>()

    fun get(key: String): BusLiveData<Any?> = channels.getOrPut(key) { BusLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>): BusLiveData<T> = get(key) as BusLiveData<T>
}

class BusLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    /**
     * Goes through setValue, so it must run on the main thread and it bumps the version.
     */
    fun post(value: T) = setValue(value)

    override fun setValue(value: T) {
        // The version rises before the value is stored, so when LiveData dispatches, every earlier
        // subscriber sees version above its subscribedAt.
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Example: after two posts version is 2; a new observer records 2, LiveData replays the
        // held value but 2 > 2 fails, so it is dropped; the next post makes 3 and passes.
        val subscribedAt = version
        super.observe(owner) { if (version > subscribedAt) observer.onChanged(it) }
    }
}
