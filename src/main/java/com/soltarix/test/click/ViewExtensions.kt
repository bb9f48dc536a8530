/*
 * Wraps click listeners so every click goes through a DebouncedAction, which decides whether the
 * action runs.
 */
package com.soltarix.test.click

import android.view.View

var globalLastClickTime = 0L

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    // Each view gets its own 1000 ms window, and the global timer is left untouched.
    val debouncedAction = DebouncedAction(action, 1000L, useGlobalTimer = false)
    setOnClickListener { handleClick(debouncedAction, it) }
}

/**
 * Wires several views, such as a row and its arrow, to one action, each view through its own
 * DebouncedAction.
 */
fun setOnDebouncedClickListener(vararg views: View, action: () -> Unit) =
    views.forEach { it.setOnDebouncedClickListener(action) }

private fun handleClick(actionDebounce: DebouncedAction, view: View) {
    actionDebounce.notifyAction()
}
