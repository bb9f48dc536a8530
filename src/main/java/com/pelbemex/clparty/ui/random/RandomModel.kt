/*
 * Empty ViewModel that RandomActivity's buildViewModel returns for its base class.
 */
package com.pelbemex.clparty.ui.random

import androidx.lifecycle.ViewModel

class RandomModel: ViewModel() {

}
