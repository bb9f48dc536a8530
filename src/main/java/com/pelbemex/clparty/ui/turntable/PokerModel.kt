/*
 * Declares an empty ViewModel that holds no state and defines no methods.
 */
package com.pelbemex.clparty.ui.turntable

import androidx.lifecycle.ViewModel

class PokerModel: ViewModel() {

}
