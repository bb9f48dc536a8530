/*
 * An empty view model; ScissorsActivity builds one as its model.
 */
package com.pelbemex.clparty.ui.scissors

import androidx.lifecycle.ViewModel

class BottleModel : ViewModel()
