/*
 * Empty ViewModel for NumNameFragment; it holds no state or logic.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.fragment.numname

import androidx.lifecycle.ViewModel

class NumNameModel : ViewModel() {
}
