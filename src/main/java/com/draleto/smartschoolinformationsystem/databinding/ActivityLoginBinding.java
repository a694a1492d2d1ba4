/*
 * Gives the OTP login screen typed access to its views and to the AuthViewModel it shows, and
 * leaves the binding work to a subclass. The inflate methods load R.layout.activity_login through
 * inflateInternal, and the bind methods wrap a view that was already inflated from that layout.
 * Both go through DataBindingUtil, which returns the subclass its mapper picks for this layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), which stays null
 * unless the app has set one. Callers then set the view model through setViewmodellogin, which the
 * subclass implements.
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
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel;

/**
 * Binding for the OTP login layout; every view field is assigned once in the constructor and is
 * never null.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Only the subclass's setViewmodellogin writes this field, so getViewmodellogin returns null
   * until that setter has been called.
   */
  @Bindable
  protected AuthViewModel mViewmodellogin;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etOtp, ProgressBar progressBar, TextView resendOtp,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etOtp = etOtp;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.tvCountdown = tvCountdown;
  }

  public abstract void setViewmodellogin(@Nullable AuthViewModel viewmodellogin);

  @Nullable
  public AuthViewModel getViewmodellogin() {
    return mViewmodellogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
