/*
 * Concrete feedback-row binding: maps the inflated view tree into a slot array, keeps the
 * FeedbackGet item, and copies its fields into five text views. Setting the item or invalidating
 * sets bits in mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those
 * bits under the object lock, reads the item once, and writes the texts. Bit 0x1 means the item
 * changed and 0x2 means a full refresh; either bit leads to the same complete update.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.data.model.FeedbackGet;

public class RecyclerviewFeedbackviewBindingImpl extends RecyclerviewFeedbackviewBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 6, 7 and 8 of the bindings array; slot 0 is the root and slots
     * 1 to 5 hold the text views fed by the item.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_morefeedback, 6);
        sViewsWithIds.put(R.id.noticeSummaryplus, 7);
        sViewsWithIds.put(R.id.noticeSummaryminus, 8);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count 9 must be the highest slot used, 8, plus one, or mapBindings has no room for
     * the last view.
     */
    public RecyclerviewFeedbackviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerviewFeedbackviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Argument order must follow the superclass constructor:
        // bindings[8] goes to noticeSummaryminus and bindings[7] to noticeSummaryplus, the reverse
        // of their order in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read from the views; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvFeedbackdesc.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first binding pass writes every text, even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the initial all-ones value and any
                // pending item bit with the single refresh bit, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false and leave the binding
        // unchanged, and a non-FeedbackGet value for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewmodelfeedbackDetails((FeedbackGet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodelfeedbackDetails(@Nullable FeedbackGet ViewmodelfeedbackDetails) {
        // Stores the item, sets bit 0x1, notifies observers of property 1, and then schedules the
        // binding pass.
        this.mViewmodelfeedbackDetails = ViewmodelfeedbackDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means a setter that runs during binding
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fbCategory = null;
        com.draleto.smartschoolinformationsystem.data.model.FeedbackGet viewmodelfeedbackDetails = mViewmodelfeedbackDetails;
        java.lang.String fbStatus = null;
        java.lang.String fbStatusViewmodelfeedbackDetailsGetFBStatus11 = null;
        java.lang.String remark = null;
        java.lang.String remarkViewmodelfeedbackDetailsGetREMARK12 = null;
        java.lang.String fDESCRIPTION = null;
        java.lang.String iDate = null;

        // The 0x3 mask covers both the item bit and the refresh bit; if the item is null, every
        // value stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodelfeedbackDetails != null) {
                    // read viewmodelfeedbackDetails.FB_Category
                    fbCategory = viewmodelfeedbackDetails.getFB_Category();
                    // read viewmodelfeedbackDetails.FB_Status
                    fbStatus = viewmodelfeedbackDetails.getFB_Status();
                    // read viewmodelfeedbackDetails.REMARK
                    remark = viewmodelfeedbackDetails.getREMARK();
                    // read viewmodelfeedbackDetails.F_DESCRIPTION
                    fDESCRIPTION = viewmodelfeedbackDetails.getF_DESCRIPTION();
                    // read viewmodelfeedbackDetails.IDate
                    iDate = viewmodelfeedbackDetails.getIDate();
                }


                // read (":" + viewmodelfeedbackDetails.FB_Status)
                fbStatusViewmodelfeedbackDetailsGetFBStatus11 = (":" + fbStatus);
                // read (":" + viewmodelfeedbackDetails.REMARK)
                remarkViewmodelfeedbackDetailsGetREMARK12 = (":" + remark);
        }
        // Views are written only when some bit was set, so a pass with no dirty bits leaves the
        // texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, iDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackdesc, fDESCRIPTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarkViewmodelfeedbackDetailsGetREMARK12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, fbStatusViewmodelfeedbackDetailsGetFBStatus11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, fbCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelfeedbackDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
