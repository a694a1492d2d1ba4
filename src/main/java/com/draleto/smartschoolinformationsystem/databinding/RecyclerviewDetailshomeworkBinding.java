/*
 * Declares the views of the homework-details row and the single bound HomeworkData, plus static
 * factories that return the concrete binding for R.layout.recyclerview_detailshomework. Callers
 * either inflate the layout through an inflate overload or wrap a view already inflated from it
 * with bind. Both paths go through ViewDataBinding with this layout id. The current item lives in
 * mHomeworkdetails, and only the subclass turns it into text on the views.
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

/**
 * Binding for R.layout.recyclerview_detailshomework; five text views are filled from one
 * HomeworkData, while the ten image views and their layout are only exposed for callers to drive.
 */
public abstract class RecyclerviewDetailshomeworkBinding extends ViewDataBinding {
  /**
   * The numeric suffixes run 1 to 10, but the fields and the constructor parameters are ordered as
   * strings, so imageHomework10 sits between imageHomework1 and imageHomework2; match constructor
   * arguments by name, not by position.
   */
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
  public final LinearLayout llHdetails;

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

  @Bindable
  protected HomeworkData mHomeworkdetails;

  /**
   * Stores view references that the subclass has already located; _localFieldCount is the number
   * of observed fields handed to ViewDataBinding, and the subclass passes 0.
   */
  protected RecyclerviewDetailshomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHomework1, ImageView imageHomework10,
      ImageView imageHomework2, ImageView imageHomework3, ImageView imageHomework4,
      ImageView imageHomework5, ImageView imageHomework6, ImageView imageHomework7,
      ImageView imageHomework8, ImageView imageHomework9, LinearLayout llHdetails,
      TextView tvDateTime, TextView tvDescription, TextView tvSubjectName,
      TextView tvSubmissionDate, TextView tvTeacherfullname) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.llHdetails = llHdetails;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvSubjectName = tvSubjectName;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvTeacherfullname = tvTeacherfullname;
  }

  /**
   * The subclass stores the item, flags it dirty and schedules a rebind rather than writing the
   * views at once; a null item leaves all five text views empty on the next pass.
   */
  public abstract void setHomeworkdetails(@Nullable HomeworkData homeworkdetails);

  /**
   * Returns the stored reference as is; it stays null until a setter call supplies an item.
   */
  @Nullable
  public HomeworkData getHomeworkdetails() {
    return mHomeworkdetails;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static RecyclerviewDetailshomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root and adds it there only when attachToRoot is true; component is
   * handed on to the new binding.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewDetailshomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDetailshomeworkBinding>inflateInternal(inflater, R.layout.recyclerview_detailshomework, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RecyclerviewDetailshomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDetailshomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDetailshomeworkBinding>inflateInternal(inflater, R.layout.recyclerview_detailshomework, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RecyclerviewDetailshomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts the result to this
   * type.
   */
  @Deprecated
  public static RecyclerviewDetailshomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewDetailshomeworkBinding)bind(component, view, R.layout.recyclerview_detailshomework);
  }
}
