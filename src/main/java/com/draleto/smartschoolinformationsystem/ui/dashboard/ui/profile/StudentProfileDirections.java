/*
 * Supplies the single navigation action from the profile screen back to home, as an argument-free
 * NavDirections for a NavController to navigate with.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.smartschoolinformationsystem.R;

public class StudentProfileDirections {
  private StudentProfileDirections() {
  }

  @NonNull
  public static NavDirections actionNavProfileToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_nav_profile_to_nav_home);
  }
}
