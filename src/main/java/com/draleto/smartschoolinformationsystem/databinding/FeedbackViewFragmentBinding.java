/*
 * Typed handle for R.layout.feedback_view_fragment that exposes its notice text, progress bar and
 * list as fields and holds a FeedbackViewViewModel that a subclass's setter assigns. The static
 * inflate and bind methods pass that layout id to ViewDataBinding and cast the result, so the view
 * tree must come from this layout.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewViewModel;

public abstract class FeedbackViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackconnectionNotice;

  @NonNull
  public final ProgressBar pbFeedbackview;

  @NonNull
  public final RecyclerView rcFeedbackView;

  /**
   * Null until setViewModelFeedbackView is called; getViewModelFeedbackView returns it as stored.
   */
  @Bindable
  protected FeedbackViewViewModel mViewModelFeedbackView;

  /**
   * The three widgets are taken in this order and stored unchanged; a subclass supplies them from
   * its bindings array.
   */
  protected FeedbackViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbackconnectionNotice, ProgressBar pbFeedbackview,
      RecyclerView rcFeedbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackconnectionNotice = feedbackconnectionNotice;
    this.pbFeedbackview = pbFeedbackview;
    this.rcFeedbackView = rcFeedbackView;
  }

  public abstract void setViewModelFeedbackView(@Nullable FeedbackViewViewModel viewModelFeedbackView);

  @Nullable
  public FeedbackViewViewModel getViewModelFeedbackView() {
    return mViewModelFeedbackView;
  }

  @NonNull
  public static FeedbackViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FeedbackViewFragmentBinding>inflateInternal(inflater, R.layout.feedback_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FeedbackViewFragmentBinding>inflateInternal(inflater, R.layout.feedback_view_fragment, null, false, component);
  }

  public static FeedbackViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes feedback_view_fragment's id so the lookup matches this layout before the cast to this
    // type.
    return (FeedbackViewFragmentBinding)bind(component, view, R.layout.feedback_view_fragment);
  }
}
