/*
 * Keeps one shared stack of activities, reached only through the lazily built instance;
 * addActivity pushes an activity and removeActivity drops it.
 */
package com.soltarix.test.app

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities: each base activity adds itself when created and leaves when
 * destroyed.
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        // Removes the given instance wherever it sits; an activity not in the stack leaves it
        // unchanged.
        activityStack.remove(activity)
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
