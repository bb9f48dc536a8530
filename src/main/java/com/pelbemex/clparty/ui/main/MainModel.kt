/*
 * Empty view model that MainActivity creates for its base class.
 */
package com.pelbemex.clparty.ui.main

import androidx.lifecycle.ViewModel

class MainModel : ViewModel() {

}
