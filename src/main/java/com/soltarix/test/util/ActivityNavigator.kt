/*
 * Starts activities by class, optionally with string extras, and wires a back view to finish an
 * activity; each navigation builds a fresh explicit Intent and starts it from the given context.
 */
package com.soltarix.test.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.soltarix.test.click.setOnDebouncedClickListener
import java.util.HashMap

object ActivityNavigator {
    fun goToAc(ctx: Context, clazz: Class<*>) {
        val intent = Intent()
        intent.setClass(ctx, clazz)
        ctx.startActivity(intent)
    }

    fun goToAc(ctx: Context, clazz: Class<*>, name: String, str: String) {
        val intent = Intent()
        intent.setClass(ctx, clazz)
        intent.putExtra(name, str)
        ctx.startActivity(intent)
    }


    /**
     * Each map entry becomes one string extra under its key; an empty map starts the activity with
     * no extras.
     */
    fun goToAc(ctx: Context, clazz: Class<*>, map: HashMap<String, String>) {
        val intent = Intent()
        intent.setClass(ctx, clazz)
        for (key in map.keys) {
            intent.putExtra(key, map[key])
        }
        ctx.startActivity(intent)
    }

    /**
     * Uses the debounced click helper, so repeated quick taps on the back view do not call finish
     * several times.
     */
    fun closeAc(ac: Activity, back: View) {

        back.setOnDebouncedClickListener {
            ac.finish()
        }

    }
}
