/*
 * Declares an empty ViewModel holding no state and defining no methods.
 */
package com.pelbemex.clparty.ui.king

import androidx.lifecycle.ViewModel

class KingTurntableModel : ViewModel()
