/*
 * Empty ViewModel that only supplies the type the base activity requires.
 */
package com.pelbemex.clparty.ui.bomb

import androidx.lifecycle.ViewModel

class BombModel : ViewModel() {
}
