/*
 * Empty ViewModel typing the settings activity and its name-list fragment.
 */
package com.pelbemex.clparty.ui.nswc.set

import androidx.lifecycle.ViewModel

class SayGuessSetModel : ViewModel()
