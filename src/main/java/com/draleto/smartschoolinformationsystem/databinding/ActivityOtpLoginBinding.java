/*
 * Gives the OTP request screen typed access to its four views and to the OtpViewModel it shows,
 * while a subclass does the actual binding. Every inflate overload loads
 * R.layout.activity_otp_login through inflateInternal, and each bind overload wraps a view already
 * inflated from that layout. DataBindingUtil then returns the subclass its mapper picks. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), which is null unless the
 * app has set one.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel;

/**
 * Binding for the OTP request layout; every view field is assigned once in the constructor and
 * is never null.
 */
public abstract class ActivityOtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOtp;

  @NonNull
  public final EditText etMobileOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNeedHelp;

  /**
   * Only the subclass's setViewmodelOtplogin writes this field, so getViewmodelOtplogin returns
   * null until that setter has been called.
   */
  @Bindable
  protected OtpViewModel mViewmodelOtplogin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0.
   */
  protected ActivityOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOtp, EditText etMobileOtp, ProgressBar progressBar, TextView tvNeedHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtp = btnOtp;
    this.etMobileOtp = etMobileOtp;
    this.progressBar = progressBar;
    this.tvNeedHelp = tvNeedHelp;
  }

  public abstract void setViewmodelOtplogin(@Nullable OtpViewModel viewmodelOtplogin);

  @Nullable
  public OtpViewModel getViewmodelOtplogin() {
    return mViewmodelOtplogin;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root; when it is false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, null, false, component);
  }

  public static ActivityOtpLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpLoginBinding)bind(component, view, R.layout.activity_otp_login);
  }
}
