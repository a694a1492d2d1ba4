/*
 * Supplies the single navigation action from the notice screen back to home, as an argument-free
 * NavDirections for a NavController to navigate with.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.smartschoolinformationsystem.R;

public class NoticeDirections {
  private NoticeDirections() {
  }

  @NonNull
  public static NavDirections actionNavNoticeToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_nav_notice_to_nav_home);
  }
}
