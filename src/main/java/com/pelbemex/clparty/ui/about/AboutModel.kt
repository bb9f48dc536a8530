/*
 * Empty ViewModel that only supplies the type the base activity requires.
 */
package com.pelbemex.clparty.ui.about

import androidx.lifecycle.ViewModel

class AboutModel : ViewModel() {
}
