/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import androidx.lifecycle.ViewModel

class NoticeViewModel : ViewModel() {
}
