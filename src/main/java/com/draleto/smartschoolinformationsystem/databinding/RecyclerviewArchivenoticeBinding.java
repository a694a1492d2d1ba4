/*
 * Typed handle for the R.layout.recyclerview_archivenotice view tree that exposes its scroll view,
 * image container, ten notice image views, nested RecyclerView and four text views as fields. It
 * also holds the NoticeArchive that a subclass binds into them. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding and cast the result.
 * setNotice is abstract, so the subclass decides how a notice fills the views.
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
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchive;

public abstract class RecyclerviewArchivenoticeBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final LinearLayout llNdetailsimage;

  @NonNull
  public final ImageView noticeImage;

  /**
   * Fields follow name order, so noticeImage10 sits between noticeImage and noticeImage2 here and
   * in the constructor.
   */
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
   * Null until setNotice is called; getNotice returns the reference as stored.
   */
  @Bindable
  protected NoticeArchive mNotice;

  /**
   * Seventeen widgets follow _localFieldCount in the same name order as the fields; ten of them
   * are ImageViews, so a misplaced argument still compiles but binds the wrong view.
   */
  protected RecyclerviewArchivenoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsView, LinearLayout llNdetailsimage,
      ImageView noticeImage, ImageView noticeImage10, ImageView noticeImage2, ImageView noticeImage3,
      ImageView noticeImage4, ImageView noticeImage5, ImageView noticeImage6, ImageView noticeImage7,
      ImageView noticeImage8, ImageView noticeImage9, RecyclerView recyclerviewNoticearadapter,
      TextView tvDateTime, TextView tvDescription, TextView tvNoticeTitle,
      TextView tvNoticeValidity) {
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
   * Abstract because filling the title, date, validity, description and image views from a notice
   * is left to the subclass; null is allowed.
   */
  public abstract void setNotice(@Nullable NoticeArchive notice);

  @Nullable
  public NoticeArchive getNotice() {
    return mNotice;
  }

  @NonNull
  public static RecyclerviewArchivenoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewArchivenoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<RecyclerviewArchivenoticeBinding>inflateInternal(inflater, R.layout.recyclerview_archivenotice, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewArchivenoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the row's root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewArchivenoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated standalone and never attached.
    return ViewDataBinding.<RecyclerviewArchivenoticeBinding>inflateInternal(inflater, R.layout.recyclerview_archivenotice, null, false, component);
  }

  public static RecyclerviewArchivenoticeBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from recyclerview_archivenotice, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewArchivenoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // That layout id is passed along and the result is cast to this type, so the view must come
    // from recyclerview_archivenotice.
    return (RecyclerviewArchivenoticeBinding)bind(component, view, R.layout.recyclerview_archivenotice);
  }
}
