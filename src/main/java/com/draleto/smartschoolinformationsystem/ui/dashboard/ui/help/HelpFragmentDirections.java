/*
 * Supplies the navigation actions that leave the help screen for home: each static factory wraps
 * one action id in an argument-free NavDirections, which a caller passes to
 * NavController.navigate.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.help;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.smartschoolinformationsystem.R;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavHelpdocToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_nav_helpdoc_to_nav_home);
  }

  @NonNull
  public static NavDirections actionNavHelpdocToNavHome2() {
    return new ActionOnlyNavDirections(R.id.action_nav_helpdoc_to_nav_home2);
  }
}
