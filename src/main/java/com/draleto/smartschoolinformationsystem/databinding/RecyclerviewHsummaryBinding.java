/*
 * Exposes the views of the recyclerview_hsummary layout as typed final fields (a container, ten
 * image views, an image strip, plus and minus icons, and five text views) and holds the
 * HomeworkData item that fills the texts. The static inflate and bind methods resolve that layout
 * id and pass it to ViewDataBinding, which returns the binding. An implementing subclass provides
 * setSummaryHomework, which stores the item and schedules a rebind. Callers inflate or bind first,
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
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData;

public abstract class RecyclerviewHsummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeworkHsummary;

  @NonNull
  public final ImageView imageHomework1;

  @NonNull
  public final ImageView imageHomework10;

  @NonNull
  public final ImageView imageHomework2;

  @NonNull
  public final ImageView imageHomework3;

  @NonNull
  public final ImageView imageHomework4;

  @NonNull
  public final ImageView imageHomework5;

  @NonNull
  public final ImageView imageHomework6;

  @NonNull
  public final ImageView imageHomework7;

  @NonNull
  public final ImageView imageHomework8;

  @NonNull
  public final ImageView imageHomework9;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final ImageView noticeSummaryminus;

  @NonNull
  public final ImageView noticeSummaryplus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvTeacherfullname;

  /**
   * The homework item for this row; protected so the implementing subclass can assign and read it,
   * and the getter returns null until one is set.
   */
  @Bindable
  protected HomeworkData mSummaryHomework;

  /**
   * Parameters follow the field order, in which imageHomework10 comes right after imageHomework1,
   * so a subclass must pass its views in exactly this order or views land in the wrong fields.
   */
  protected RecyclerviewHsummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeworkHsummary, ImageView imageHomework1, ImageView imageHomework10,
      ImageView imageHomework2, ImageView imageHomework3, ImageView imageHomework4,
      ImageView imageHomework5, ImageView imageHomework6, ImageView imageHomework7,
      ImageView imageHomework8, ImageView imageHomework9, LinearLayout llImg,
      ImageView noticeSummaryminus, ImageView noticeSummaryplus, TextView tvDateTime,
      TextView tvDescription, TextView tvSubjectName, TextView tvSubmissionDate,
      TextView tvTeacherfullname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworkHsummary = homeworkHsummary;
    this.imageHomework1 = imageHomework1;
    this.imageHomework10 = imageHomework10;
    this.imageHomework2 = imageHomework2;
    this.imageHomework3 = imageHomework3;
    this.imageHomework4 = imageHomework4;
    this.imageHomework5 = imageHomework5;
    this.imageHomework6 = imageHomework6;
    this.imageHomework7 = imageHomework7;
    this.imageHomework8 = imageHomework8;
    this.imageHomework9 = imageHomework9;
    this.llImg = llImg;
    this.noticeSummaryminus = noticeSummaryminus;
    this.noticeSummaryplus = noticeSummaryplus;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvSubjectName = tvSubjectName;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvTeacherfullname = tvTeacherfullname;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so text views update on
   * the next binding pass rather than during this call.
   */
  public abstract void setSummaryHomework(@Nullable HomeworkData summaryHomework);

  @Nullable
  public HomeworkData getSummaryHomework() {
    return mSummaryHomework;
  }

  /**
   * Forwards to the four-argument overload with the default binding component; when attachToRoot
   * is false, root only supplies layout params.
   */
  @NonNull
  public static RecyclerviewHsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.recyclerview_hsummary and returns the binding that ViewDataBinding creates
   * for it; the component argument is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewHsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHsummaryBinding>inflateInternal(inflater, R.layout.recyclerview_hsummary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the row detached until a container
   * adds it.
   */
  @NonNull
  public static RecyclerviewHsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHsummaryBinding>inflateInternal(inflater, R.layout.recyclerview_hsummary, null, false, component);
  }

  /**
   * Wraps a view already inflated from recyclerview_hsummary; the cast relies on the view
   * belonging to that layout.
   */
  public static RecyclerviewHsummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHsummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewHsummaryBinding)bind(component, view, R.layout.recyclerview_hsummary);
  }
}
