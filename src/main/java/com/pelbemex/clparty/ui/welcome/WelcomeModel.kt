/*
 * Empty ViewModel for WelcomeActivity; it holds no state or logic.
 */
package com.pelbemex.clparty.ui.welcome

import androidx.lifecycle.ViewModel

class WelcomeModel : ViewModel() {
}
