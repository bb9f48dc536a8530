/*
 * Empty ViewModel subclass; it holds no state and defines no methods.
 */
package com.pelbemex.clparty.ui.coins

import androidx.lifecycle.ViewModel

class CoinModel : ViewModel() {
}
