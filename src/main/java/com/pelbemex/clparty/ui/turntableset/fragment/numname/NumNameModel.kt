/*
 * Stateless ViewModel that NumNameFragment creates in buildViewModel.
 */
package com.pelbemex.clparty.ui.turntableset.fragment.numname

import androidx.lifecycle.ViewModel

class NumNameModel :ViewModel() {
}
