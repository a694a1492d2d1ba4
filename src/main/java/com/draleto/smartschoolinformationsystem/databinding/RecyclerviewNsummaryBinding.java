/*
 * Declares the typed view handles and the bindable StudentNotice for the notice-summary row
 * layout, along with the static factories that inflate or bind that layout through the Data
 * Binding library. Each factory that takes no component passes the default component to the
 * deprecated overload or to inflateInternal, and the result is cast back to this type. The
 * concrete subclass builds the view references from slot positions and implements
 * setSummarynotice, which fills the four text views.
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
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice;

public abstract class RecyclerviewNsummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llNsummaryimage;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ImageView noticeImage10;

  @NonNull
  public final ImageView noticeImage2;

  @NonNull
  public final ImageView noticeImage3;

  @NonNull
  public final ImageView noticeImage4;

  @NonNull
  public final ImageView noticeImage5;

  @NonNull
  public final ImageView noticeImage6;

  @NonNull
  public final ImageView noticeImage7;

  @NonNull
  public final ImageView noticeImage8;

  @NonNull
  public final ImageView noticeImage9;

  @NonNull
  public final ImageView noticeSummaryminus;

  @NonNull
  public final ImageView noticeSummaryplus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeValidity;

  /**
   * Holds the notice last passed to setSummarynotice. It is null until then, and getSummarynotice
   * returns it as stored.
   */
  @Bindable
  protected StudentNotice mSummarynotice;

  /**
   * Each argument is stored unchanged. RecyclerviewNsummaryBindingImpl passes views from its slot
   * array in this parameter order, so reordering the parameters means reordering those casts as
   * well.
   */
  protected RecyclerviewNsummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpand, LinearLayout llNsummaryimage, ImageView noticeImage,
      ImageView noticeImage10, ImageView noticeImage2, ImageView noticeImage3, ImageView noticeImage4,
      ImageView noticeImage5, ImageView noticeImage6, ImageView noticeImage7, ImageView noticeImage8,
      ImageView noticeImage9, ImageView noticeSummaryminus, ImageView noticeSummaryplus,
      TextView tvDateTime, TextView tvDescription, TextView tvNoticeTitle,
      TextView tvNoticeValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpand = llExpand;
    this.llNsummaryimage = llNsummaryimage;
    this.noticeImage = noticeImage;
    this.noticeImage10 = noticeImage10;
    this.noticeImage2 = noticeImage2;
    this.noticeImage3 = noticeImage3;
    this.noticeImage4 = noticeImage4;
    this.noticeImage5 = noticeImage5;
    this.noticeImage6 = noticeImage6;
    this.noticeImage7 = noticeImage7;
    this.noticeImage8 = noticeImage8;
    this.noticeImage9 = noticeImage9;
    this.noticeSummaryminus = noticeSummaryminus;
    this.noticeSummaryplus = noticeSummaryplus;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeValidity = tvNoticeValidity;
  }

  /**
   * Implementations store the notice and request a rebind. The text views change only when the
   * bindings next run, not inside this call.
   */
  public abstract void setSummarynotice(@Nullable StudentNotice summarynotice);

  @Nullable
  public StudentNotice getSummarynotice() {
    return mSummarynotice;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static RecyclerviewNsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewNsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the recyclerview_nsummary layout and returns its binding cast to
    // this type, so the generic argument must match that layout.
    return ViewDataBinding.<RecyclerviewNsummaryBinding>inflateInternal(inflater, R.layout.recyclerview_nsummary, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewNsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewNsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated row gets no layout parameters from a parent.
    return ViewDataBinding.<RecyclerviewNsummaryBinding>inflateInternal(inflater, R.layout.recyclerview_nsummary, null, false, component);
  }

  public static RecyclerviewNsummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewNsummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The cast expects a view whose
    // layout is recyclerview_nsummary.
    return (RecyclerviewNsummaryBinding)bind(component, view, R.layout.recyclerview_nsummary);
  }
}
