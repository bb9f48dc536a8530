/*
 * Empty ViewModel with no state; ForgetActivity uses RegisterModel instead.
 */
package com.pelbemex.clparty.ui.forget

import androidx.lifecycle.ViewModel

class ForgetModel : ViewModel()
