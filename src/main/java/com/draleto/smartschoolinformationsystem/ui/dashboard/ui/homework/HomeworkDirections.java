/*
 * Supplies the single navigation action from the homework screen back to home, as an argument-free
 * NavDirections for a NavController to navigate with.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.smartschoolinformationsystem.R;

public class HomeworkDirections {
  private HomeworkDirections() {
  }

  @NonNull
  public static NavDirections actionNavHomeworkToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_nav_homework_to_nav_home);
  }
}
