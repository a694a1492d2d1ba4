/*
 * Maps layout resource ids and view tags to the binding classes of thirteen layouts, and binding
 * variable ids to their names. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local constant from 1 to 13, then the root view's tag is checked against the one expected
 * string before the matching binding is constructed. getLayoutId runs the reverse path from tag to
 * layout id, and convertBrIdToString reads names keyed by the ids in BR. The lookup tables are
 * filled once in static initialisers and are only read afterwards.
 */
package com.draleto.smartschoolinformationsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.ActivityOtpLoginBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.ActivitySplashScreenBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.FeedbackViewFragmentBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewArchivenoticeBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewDetailshomeworkBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewEventsBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewFeedbackviewBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewHsummaryBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewNoticeBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewNsummaryBindingImpl;
import com.draleto.smartschoolinformationsystem.databinding.StudentProfileFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts listed below; for any other layout id or tag its methods return
 * null or 0, so the binding is left to other mappers, such as the one returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as an unknown layout; a new layout needs a fresh positive value plus an
   * entry in both lookup tables and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYOTPLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 3;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 4;

  private static final int LAYOUT_FEEDBACKVIEWFRAGMENT = 5;

  private static final int LAYOUT_RECYCLERVIEWARCHIVENOTICE = 6;

  private static final int LAYOUT_RECYCLERVIEWDETAILSHOMEWORK = 7;

  private static final int LAYOUT_RECYCLERVIEWEVENTS = 8;

  private static final int LAYOUT_RECYCLERVIEWFEEDBACKVIEW = 9;

  private static final int LAYOUT_RECYCLERVIEWHSUMMARY = 10;

  private static final int LAYOUT_RECYCLERVIEWNOTICE = 11;

  private static final int LAYOUT_RECYCLERVIEWNSUMMARY = 12;

  private static final int LAYOUT_STUDENTPROFILEFRAGMENT = 13;

  /**
   * Translates R.layout ids into the local constants above so the switch in getDataBinder has
   * fixed case labels; sized for the 13 entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each pair must agree with the tag string checked in the matching case of getDataBinder and
    // with InnerLayoutIdLookup, or a layout will resolve to the wrong binding or fail its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_login, LAYOUT_ACTIVITYOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_view_fragment, LAYOUT_FEEDBACKVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_archivenotice, LAYOUT_RECYCLERVIEWARCHIVENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_detailshomework, LAYOUT_RECYCLERVIEWDETAILSHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_events, LAYOUT_RECYCLERVIEWEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_feedbackview, LAYOUT_RECYCLERVIEWFEEDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_hsummary, LAYOUT_RECYCLERVIEWHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_notice, LAYOUT_RECYCLERVIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_nsummary, LAYOUT_RECYCLERVIEWNSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_profile_fragment, LAYOUT_STUDENTPROFILEFRAGMENT);
  }

  /**
   * Returns null for a layout id not in the table, since its lookup yields 0. For a known id the
   * root view must carry a tag: no tag throws RuntimeException, and any tag other than the
   * expected string throws IllegalArgumentException. Example: R.layout.recyclerview_events maps to
   * 8, so the view's tag must equal "layout/recyclerview_events_0" for a
   * RecyclerviewEventsBindingImpl to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a missing tag gives the same RuntimeException for every
      // known layout, separate from the IllegalArgumentException for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the string constant, so a tag that is not a String simply fails
          // the match and reaches the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPLOGIN: {
          if ("layout/activity_otp_login_0".equals(tag)) {
            return new ActivityOtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKVIEWFRAGMENT: {
          if ("layout/feedback_view_fragment_0".equals(tag)) {
            return new FeedbackViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWARCHIVENOTICE: {
          if ("layout/recyclerview_archivenotice_0".equals(tag)) {
            return new RecyclerviewArchivenoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_archivenotice is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWDETAILSHOMEWORK: {
          if ("layout/recyclerview_detailshomework_0".equals(tag)) {
            return new RecyclerviewDetailshomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_detailshomework is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWEVENTS: {
          if ("layout/recyclerview_events_0".equals(tag)) {
            return new RecyclerviewEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_events is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWFEEDBACKVIEW: {
          if ("layout/recyclerview_feedbackview_0".equals(tag)) {
            return new RecyclerviewFeedbackviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_feedbackview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWHSUMMARY: {
          if ("layout/recyclerview_hsummary_0".equals(tag)) {
            return new RecyclerviewHsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_hsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWNOTICE: {
          if ("layout/recyclerview_notice_0".equals(tag)) {
            return new RecyclerviewNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWNSUMMARY: {
          if ("layout/recyclerview_nsummary_0".equals(tag)) {
            return new RecyclerviewNsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_nsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTPROFILEFRAGMENT: {
          if ("layout/student_profile_fragment_0".equals(tag)) {
            return new StudentProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_profile_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every local constant has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Returns null for null or empty input and in every other case as well; before that, a known
   * layout whose first view lacks a tag still throws RuntimeException, and only views[0] is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/activity_login_0" gives
   * R.layout.activity_login, while a null or unlisted tag gives 0, the same not-found value the
   * layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so an absent tag comes back as null and is turned into 0 here
    // instead of being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, for example 7 gives "evnts"; an id with no entry returns
   * null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the base adapters mapper from the data
   * binding library so it is consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the values of the BR constants and values are their field names; if BR gains or
   * renumbers a constant, this table must change with it or convertBrIdToString returns a stale or
   * missing name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodelfeedbackDetails");
      sKeys.put(2, "summarynotice");
      sKeys.put(3, "viewModelFeedbackView");
      sKeys.put(4, "homeworkdetails");
      sKeys.put(5, "viewmodelfeedback");
      sKeys.put(6, "summary_homework");
      sKeys.put(7, "evnts");
      sKeys.put(8, "viewmodelprofiledetails");
      sKeys.put(9, "viewmodelsplash");
      sKeys.put(10, "viewmodellogin");
      sKeys.put(11, "viewmodelOtplogin");
      sKeys.put(12, "notice");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, so the two agree only if
   * both are edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_otp_login_0", R.layout.activity_otp_login);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/feedback_view_fragment_0", R.layout.feedback_view_fragment);
      sKeys.put("layout/recyclerview_archivenotice_0", R.layout.recyclerview_archivenotice);
      sKeys.put("layout/recyclerview_detailshomework_0", R.layout.recyclerview_detailshomework);
      sKeys.put("layout/recyclerview_events_0", R.layout.recyclerview_events);
      sKeys.put("layout/recyclerview_feedbackview_0", R.layout.recyclerview_feedbackview);
      sKeys.put("layout/recyclerview_hsummary_0", R.layout.recyclerview_hsummary);
      sKeys.put("layout/recyclerview_notice_0", R.layout.recyclerview_notice);
      sKeys.put("layout/recyclerview_nsummary_0", R.layout.recyclerview_nsummary);
      sKeys.put("layout/student_profile_fragment_0", R.layout.student_profile_fragment);
    }
  }
}
