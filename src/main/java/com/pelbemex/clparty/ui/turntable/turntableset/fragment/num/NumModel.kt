/*
 * Empty ViewModel that NumFragment creates in buildViewModel.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.fragment.num

import androidx.lifecycle.ViewModel

class NumModel : ViewModel() {


}
