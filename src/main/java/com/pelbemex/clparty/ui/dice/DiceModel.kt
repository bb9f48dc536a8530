package com.pelbemex.clparty.ui.dice

import androidx.lifecycle.ViewModel

/**
 * Declares no members of its own beyond ViewModel.
 */
class DiceModel : ViewModel() {
}
