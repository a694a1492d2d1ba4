/*
 * Gives the feedback screen's layout a typed handle whose fields point at the widgets of
 * R.layout.feedback_fragment, while mViewmodelfeedback holds the view model that a subclass wires
 * into those widgets. Callers get an instance from the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding and cast the result. A fragment then calls setViewmodelfeedback
 * so the subclass can push the model's values and click handlers into the views.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionNotice;

  @NonNull
  public final ImageView imgShown;

  @NonNull
  public final LinearLayout llFeedbackChild;

  @NonNull
  public final LinearLayout llImgShown;

  @NonNull
  public final ImageView selectFile;

  @NonNull
  public final AppCompatSpinner spinnerfeed;

  @NonNull
  public final EditText valDes;

  /**
   * Protected so the subclass setter can assign it; getViewmodelfeedback returns it as stored, so
   * it is null until a model has been set.
   */
  @Bindable
  protected FeedbackViewModel mViewmodelfeedback;

  /**
   * The widgets after _localFieldCount arrive in this fixed order and are stored unchanged;
   * several share a type, so a subclass that passes them in the wrong slots still compiles but
   * binds the wrong view.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectionNotice, ImageView imgShown, LinearLayout llFeedbackChild,
      LinearLayout llImgShown, ImageView selectFile, AppCompatSpinner spinnerfeed,
      EditText valDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionNotice = connectionNotice;
    this.imgShown = imgShown;
    this.llFeedbackChild = llFeedbackChild;
    this.llImgShown = llImgShown;
    this.selectFile = selectFile;
    this.spinnerfeed = spinnerfeed;
    this.valDes = valDes;
  }

  /**
   * Abstract because updating the views for a new model is the subclass's job; null is accepted,
   * and in the shown subclass it removes both click handlers and hands null text to the field.
   */
  public abstract void setViewmodelfeedback(@Nullable FeedbackViewModel viewmodelfeedback);

  @Nullable
  public FeedbackViewModel getViewmodelfeedback() {
    return mViewmodelfeedback;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this behaves like the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // when false root only lends layout parameters.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the returned root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feedback_fragment, since that layout id is passed along and the
    // result is cast to this type.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
