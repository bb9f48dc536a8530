/*
 * Empty ViewModel that buildViewModel supplies to the base activity.
 */
package com.pelbemex.clparty.ui.turntable.turntableset

import androidx.lifecycle.ViewModel

class TurntableSetModel : ViewModel() {
}
