/*
 * Exposes the views of the recyclerview_feedbackview layout as typed final fields and holds the
 * FeedbackGet item whose values fill them. The static inflate and bind methods resolve that layout
 * id and pass it to ViewDataBinding, which returns the binding for the inflated or existing view.
 * An implementing subclass supplies setViewmodelfeedbackDetails, which stores the item and
 * schedules a rebind that writes its values into the text views. Callers inflate or bind first,
 * then set the item.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.data.model.FeedbackGet;

public abstract class RecyclerviewFeedbackviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMorefeedback;

  @NonNull
  public final ImageView noticeSummaryminus;

  @NonNull
  public final ImageView noticeSummaryplus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFeedbackdesc;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  /**
   * The row's item, protected so the implementing subclass can assign it in its setter and read it
   * when binding; the getter returns null until a setter call stores a value.
   */
  @Bindable
  protected FeedbackGet mViewmodelfeedbackDetails;

  protected RecyclerviewFeedbackviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMorefeedback, ImageView noticeSummaryminus,
      ImageView noticeSummaryplus, TextView tvDateTime, TextView tvFeedbackdesc,
      TextView tvRemark, TextView tvStatus, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMorefeedback = llMorefeedback;
    this.noticeSummaryminus = noticeSummaryminus;
    this.noticeSummaryplus = noticeSummaryplus;
    this.tvDateTime = tvDateTime;
    this.tvFeedbackdesc = tvFeedbackdesc;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than during this call; null is accepted.
   */
  public abstract void setViewmodelfeedbackDetails(@Nullable FeedbackGet viewmodelfeedbackDetails);

  @Nullable
  public FeedbackGet getViewmodelfeedbackDetails() {
    return mViewmodelfeedbackDetails;
  }

  /**
   * Forwards to the four-argument overload with the default binding component; when attachToRoot
   * is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static RecyclerviewFeedbackviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFeedbackviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFeedbackviewBinding>inflateInternal(inflater, R.layout.recyclerview_feedbackview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned row is detached and its root
   * layout params are not resolved against any container.
   */
  @NonNull
  public static RecyclerviewFeedbackviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFeedbackviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFeedbackviewBinding>inflateInternal(inflater, R.layout.recyclerview_feedbackview, null, false, component);
  }

  /**
   * Wraps a view already inflated from recyclerview_feedbackview; the cast relies on the view
   * belonging to that layout.
   */
  public static RecyclerviewFeedbackviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewFeedbackviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewFeedbackviewBinding)bind(component, view, R.layout.recyclerview_feedbackview);
  }
}
