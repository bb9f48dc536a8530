/*
 * Returns the context it is given, null included, so attaching through it changes nothing.
 */
package com.soltarix.test.app

import android.content.Context

/**
 * The context an activity attaches. The app ships one language, so the context keeps the system
 * locale and is handed on unchanged.
 */
object LocaleContextWrapper {
    fun wrap(context: Context?): Context? = context
}
