/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import androidx.lifecycle.ViewModel

class HomeworkViewModel : ViewModel() {
}
