/*
 * Empty ViewModel that PrivacyActivity's buildViewModel returns for its base class.
 */
package com.pelbemex.clparty.ui.privacy

import androidx.lifecycle.ViewModel

class PrivacyModel: ViewModel() {

}
