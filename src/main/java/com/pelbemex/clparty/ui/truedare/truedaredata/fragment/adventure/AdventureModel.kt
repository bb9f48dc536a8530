/*
 * Declares an empty ViewModel with no state; AdventureFragment builds TrueWordsModel instead.
 */
package com.pelbemex.clparty.ui.truedare.truedaredata.fragment.adventure

import androidx.lifecycle.ViewModel

class AdventureModel : ViewModel() {
}
