/*
 * Declares a ViewModel that adds no state or behaviour of its own.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback

import androidx.lifecycle.ViewModel

class FeedbackViewViewModel : ViewModel() {
}
