package com.soltarix.test.click

import android.os.SystemClock

class DebouncedAction(
    private val action: () -> Unit,
    private val intervalMs: Long?,
    private val useGlobalTimer: Boolean
) {
    private var lastClickTime = 0L

    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
    }

    // Runs the action only if the interval has passed since the last run,
    // measured either per instance or across all instances sharing the global timer.
    fun notifyAction() {
        // This clock is monotonic, so wall-clock changes don't affect it.
        val now = SystemClock.elapsedRealtime()
        // The check is strictly greater-than, so a call exactly one interval later is dropped. A
        // null intervalMs means 600 ms.
        if (now - (if (useGlobalTimer) globalLastClickTime else lastClickTime) > (intervalMs
                ?: DEBOUNCE_INTERVAL_MILLISECONDS)
        ) {
            if (useGlobalTimer) {
                globalLastClickTime = now
            } else {
                lastClickTime = now
            }
            action.invoke()
        }
    }
}
