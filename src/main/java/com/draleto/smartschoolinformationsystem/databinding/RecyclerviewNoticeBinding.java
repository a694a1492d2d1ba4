/*
 * Exposes the views of the recyclerview_notice layout as typed final fields: a horizontal scroll
 * view with an image strip of ten image views, a nested RecyclerView, and four text views. It also
 * holds the StudentNotice item behind them. The static inflate and bind methods resolve that
 * layout id and pass it to ViewDataBinding, which returns the binding. An implementing subclass
 * must provide setNotice, which stores the item. Callers inflate or bind first and then set the
 * notice.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice;

public abstract class RecyclerviewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final LinearLayout llNdetailsimage;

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
  public final RecyclerView recyclerviewNoticearadapter;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeValidity;

  /**
   * The notice for this row; protected so an implementing subclass can assign and read it, and
   * getNotice returns null until one is set.
   */
  @Bindable
  protected StudentNotice mNotice;

  /**
   * Parameters follow the field order, in which noticeImage10 comes right after noticeImage, so a
   * subclass must pass its views in exactly this order or the images reach the wrong fields.
   */
  protected RecyclerviewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsView, LinearLayout llNdetailsimage, ImageView noticeImage,
      ImageView noticeImage10, ImageView noticeImage2, ImageView noticeImage3,
      ImageView noticeImage4, ImageView noticeImage5, ImageView noticeImage6,
      ImageView noticeImage7, ImageView noticeImage8, ImageView noticeImage9,
      RecyclerView recyclerviewNoticearadapter, TextView tvDateTime, TextView tvDescription,
      TextView tvNoticeTitle, TextView tvNoticeValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsView = hsView;
    this.llNdetailsimage = llNdetailsimage;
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
    this.recyclerviewNoticearadapter = recyclerviewNoticearadapter;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeValidity = tvNoticeValidity;
  }

  /**
   * Must be supplied by a subclass, which stores the notice that getNotice returns; this class has
   * no other way to set mNotice.
   */
  public abstract void setNotice(@Nullable StudentNotice notice);

  @Nullable
  public StudentNotice getNotice() {
    return mNotice;
  }

  /**
   * Forwards to the four-argument overload with the default binding component; when attachToRoot
   * is false, root only supplies layout params.
   */
  @NonNull
  public static RecyclerviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.recyclerview_notice and returns the binding that ViewDataBinding creates for
   * it, passing the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNoticeBinding>inflateInternal(inflater, R.layout.recyclerview_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row stays detached until a container
   * adds it.
   */
  @NonNull
  public static RecyclerviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNoticeBinding>inflateInternal(inflater, R.layout.recyclerview_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from recyclerview_notice; the cast relies on the view belonging
   * to that layout.
   */
  public static RecyclerviewNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewNoticeBinding)bind(component, view, R.layout.recyclerview_notice);
  }
}
