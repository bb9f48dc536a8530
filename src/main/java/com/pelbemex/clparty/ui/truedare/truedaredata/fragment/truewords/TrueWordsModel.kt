package com.pelbemex.clparty.ui.truedare.truedaredata.fragment.truewords

import androidx.lifecycle.ViewModel

/**
 * Empty ViewModel, with no state, that both list fragments build as theirs.
 */
class TrueWordsModel : ViewModel() {
}
