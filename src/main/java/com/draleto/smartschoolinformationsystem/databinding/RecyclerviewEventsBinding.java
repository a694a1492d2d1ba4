/*
 * Declares the views of one event row and the StudentEvents it shows, plus static factories that
 * inflate recyclerview_events or wrap a view already inflated from it. The inflate and bind
 * overloads without a component pass the default binding component to the deprecated overloads.
 * Those overloads call ViewDataBinding with the layout id and cast the result to this type.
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
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents;

/**
 * Base binding for the recyclerview_events layout: holds its views and the evnts variable; the
 * Impl does the actual text binding.
 */
public abstract class RecyclerviewEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEventexpand;

  /**
   * noticeSummaryminus, noticeSummaryplus and llEventexpand carry no bound value; nothing in this
   * binding changes their state.
   */
  @NonNull
  public final ImageView noticeSummaryminus;

  @NonNull
  public final ImageView noticeSummaryplus;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventEndDate;

  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventVenue;

  /**
   * Current item or null, read back through getEvnts and written only through setEvnts.
   */
  @Bindable
  protected StudentEvents mEvnts;

  /**
   * Parameters arrive in field declaration order; the subclass picks each one out of its slot
   * array in that order.
   */
  protected RecyclerviewEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEventexpand, ImageView noticeSummaryminus, ImageView noticeSummaryplus,
      TextView tvEventDescription, TextView tvEventEndDate, TextView tvEventStartDate,
      TextView tvEventTitle, TextView tvEventVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEventexpand = llEventexpand;
    this.noticeSummaryminus = noticeSummaryminus;
    this.noticeSummaryplus = noticeSummaryplus;
    this.tvEventDescription = tvEventDescription;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventTitle = tvEventTitle;
    this.tvEventVenue = tvEventVenue;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind instead of writing the
   * views at once.
   */
  public abstract void setEvnts(@Nullable StudentEvents evnts);

  @Nullable
  public StudentEvents getEvnts() {
    return mEvnts;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters but the inflated row is not
   * added to it.
   */
  @NonNull
  public static RecyclerviewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewEventsBinding>inflateInternal(inflater, R.layout.recyclerview_events, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated row gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewEventsBinding>inflateInternal(inflater, R.layout.recyclerview_events, null, false, component);
  }

  /**
   * Wraps an existing row view using the default component.
   */
  public static RecyclerviewEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewEventsBinding)bind(component, view, R.layout.recyclerview_events);
  }
}
