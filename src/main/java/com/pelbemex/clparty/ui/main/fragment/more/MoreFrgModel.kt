/*
 * Empty ViewModel that supplies the tile screen's model type.
 */
package com.pelbemex.clparty.ui.main.fragment.more

import androidx.lifecycle.ViewModel

class MoreFrgModel : ViewModel()
