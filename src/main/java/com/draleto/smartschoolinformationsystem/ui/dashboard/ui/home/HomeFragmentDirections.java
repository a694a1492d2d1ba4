package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.smartschoolinformationsystem.R;

public class HomeFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder of static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavHomeToNavExit() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_Exit);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavHelpdoc() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_helpdoc);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavProfile() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavEvents() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_events);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavHomework() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_homework);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavNotice() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_notice);
  }

  @NonNull
  public static NavDirections actionNavHomeToNavFeedback() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_feedback);
  }

  /**
   * Unlike the other ids here, this one names feedback rather than home as its source.
   */
  @NonNull
  public static NavDirections actionNavFeedbackToNavViewFeedback() {
    return new ActionOnlyNavDirections(R.id.action_nav_feedback_to_nav_viewFeedback);
  }

  @NonNull
  public static NavDirections actionNavHomeSelf() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_self);
  }
}
