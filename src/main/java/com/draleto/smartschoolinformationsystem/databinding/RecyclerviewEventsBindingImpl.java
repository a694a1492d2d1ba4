/*
 * Shares one dirty-flag word between setEvnts, invalidateAll and executeBindings. The setter ORs
 * in 0x1 and a full invalidation assigns 0x2, and either one requests a rebind. executeBindings
 * takes and clears the bits under the lock, then writes five StudentEvents getters into the text
 * views. The constructor captures all nine views from the slot array, clears their binding tags
 * and forces a first full pass.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

/**
 * Binding for one event row: fills title, start and end dates, description and venue from evnts,
 * with the expand and collapse icons exposed as fields.
 */
public class RecyclerviewEventsBindingImpl extends RecyclerviewEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id in slots 6 to 8; slot 0 is the root and slots 1 to 5
        // are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_summaryplus, 6);
        sViewsWithIds.put(R.id.notice_summaryminus, 7);
        sViewsWithIds.put(R.id.ll_eventexpand, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerviewEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 8 (ll_eventexpand) comes first
        // and slot 6 (notice_summaryplus) third; the text views are title 1, start date 2, end
        // date 3, description 4 and venue 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the five text views are cleared once captured, since they served
        // only to locate those views during mapping.
        this.mboundView0.setTag(null);
        this.tvEventDescription.setTag(null);
        this.tvEventEndDate.setTag(null);
        this.tvEventStartDate.setTag(null);
        this.tvEventTitle.setTag(null);
        this.tvEventVenue.setTag(null);
        // Lets a later bind(root) return this same binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; assigning it also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidate call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id for "evnts" (BR.evnts); other ids return false.
        if (7 == variableId) {
            setEvnts((com.draleto.smartschoolinformationsystem.data.model.StudentEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvnts(@Nullable com.draleto.smartschoolinformationsystem.data.model.StudentEvents Evnts) {
        this.mEvnts = Evnts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 7 and then schedules the rebind, so observers learn of the new item
        // before the views show it.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a flag set after this point waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evntsEVENTTITLE = null;
        java.lang.String evntsEVENTDATE = null;
        java.lang.String evntsENDDATE = null;
        java.lang.String evntsEVENTDESCRIPTION = null;
        java.lang.String evntsEVENTVENUE = null;
        com.draleto.smartschoolinformationsystem.data.model.StudentEvents evnts = mEvnts;

        // Runs for a new item or a full invalidation: after setEvnts the snapshot is 0x1, and 0x1
        // & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all five strings null.
                if (evnts != null) {
                    evntsEVENTTITLE = evnts.getEVENTTITLE();
                    evntsEVENTDATE = evnts.getEVENTDATE();
                    evntsENDDATE = evnts.getENDDATE();
                    evntsEVENTDESCRIPTION = evnts.getEVENTDESCRIPTION();
                    evntsEVENTVENUE = evnts.getEVENTVENUE();
                }
        }
        // EVENTDATE fills the start-date view and ENDDATE the end-date view; with a null item all
        // five views receive null and are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDescription, evntsEVENTDESCRIPTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventEndDate, evntsENDDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventStartDate, evntsEVENTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, evntsEVENTTITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventVenue, evntsEVENTVENUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evnts
        flag 1 (0x2L): null
    flag mapping end*/
}
