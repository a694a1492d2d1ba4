/*
 * Declares the typed view handles and the bindable StudentProfileViewModel for the student profile
 * fragment layout, along with factories that inflate it or bind an existing view through the Data
 * Binding library. The no-component factories forward to the deprecated overloads with the default
 * component, and those call inflateInternal or bind with the student_profile_fragment layout and
 * cast the result to this type. The view model setter is abstract and left to a concrete subclass.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StudentProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfileMain;

  @NonNull
  public final LinearLayout llGrNo;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llOgNo;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Although named like the text views, this is an editable field, while tvMobilenumberupdateOld
   * is a read-only TextView.
   */
  @NonNull
  public final EditText tvMobilenumberupdateNew;

  @NonNull
  public final TextView tvMobilenumberupdateOld;

  @NonNull
  public final TextView tvProfilegrNo;

  @NonNull
  public final TextView tvProfileogNo;

  @NonNull
  public final TextView updateMobile;

  /**
   * Holds the value last given to setViewmodelprofiledetails. getViewmodelprofiledetails returns
   * it as stored and may return null.
   */
  @Bindable
  protected StudentProfileViewModel mViewmodelprofiledetails;

  /**
   * Stores each view reference in its field in parameter order. A subclass must pass the views in
   * this exact sequence.
   */
  protected StudentProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgProfileMain, LinearLayout llGrNo,
      LinearLayout llInformation, LinearLayout llOgNo, LinearLayout llUpdate,
      EditText tvMobilenumberupdateNew, TextView tvMobilenumberupdateOld, TextView tvProfilegrNo,
      TextView tvProfileogNo, TextView updateMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileMain = imgProfileMain;
    this.llGrNo = llGrNo;
    this.llInformation = llInformation;
    this.llOgNo = llOgNo;
    this.llUpdate = llUpdate;
    this.tvMobilenumberupdateNew = tvMobilenumberupdateNew;
    this.tvMobilenumberupdateOld = tvMobilenumberupdateOld;
    this.tvProfilegrNo = tvProfilegrNo;
    this.tvProfileogNo = tvProfileogNo;
    this.updateMobile = updateMobile;
  }

  /**
   * Declared here but implemented by a subclass, which decides how the view model reaches the
   * views.
   */
  public abstract void setViewmodelprofiledetails(
      @Nullable StudentProfileViewModel viewmodelprofiledetails);

  @Nullable
  public StudentProfileViewModel getViewmodelprofiledetails() {
    return mViewmodelprofiledetails;
  }

  @NonNull
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the fragment view is
    // returned without being added to it.
    return ViewDataBinding.<StudentProfileFragmentBinding>inflateInternal(inflater, R.layout.student_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<StudentProfileFragmentBinding>inflateInternal(inflater, R.layout.student_profile_fragment, null, false, component);
  }

  public static StudentProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from student_profile_fragment.
    return (StudentProfileFragmentBinding)bind(component, view, R.layout.student_profile_fragment);
  }
}
