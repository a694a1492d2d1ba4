/*
 * Assigns a fixed int id to each data binding variable name used by the layouts, with 0 for _all;
 * DataBinderMapperImpl.convertBrIdToString maps these same numbers back to the names.
 */
package com.draleto.smartschoolinformationsystem;

public class BR {
  public static final int _all = 0;

  public static final int evnts = 7;

  public static final int homeworkdetails = 4;

  public static final int notice = 12;

  public static final int summary_homework = 6;

  public static final int summarynotice = 2;

  public static final int viewModelFeedbackView = 3;

  public static final int viewmodelOtplogin = 11;

  public static final int viewmodelfeedback = 5;

  public static final int viewmodelfeedbackDetails = 1;

  public static final int viewmodellogin = 10;

  public static final int viewmodelprofiledetails = 8;

  public static final int viewmodelsplash = 9;
}
