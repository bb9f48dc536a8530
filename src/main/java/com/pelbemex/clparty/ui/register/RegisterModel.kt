/*
 * Empty ViewModel for RegisterActivity, holding no state or logic.
 */
package com.pelbemex.clparty.ui.register

import androidx.lifecycle.ViewModel

class RegisterModel : ViewModel() {
}
