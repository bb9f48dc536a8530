/*
 * Empty view model that MainFragment creates for its base class.
 */
package com.pelbemex.clparty.ui.main.fragment.main

import androidx.lifecycle.ViewModel

class MainFrgModel : ViewModel() {

}
