/*
 * Concrete homework-summary binding: maps the inflated view tree into 20 slots, keeps the
 * HomeworkData item, and copies five of its fields into text views. Setting the item or
 * invalidating sets bits in mDirtyFlags and requests a rebind; executeBindings snapshots and
 * clears the bits under the object lock, then writes all five texts. The image views, the image
 * strip and the icons only get references here; nothing is bound to them.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData;

public class RecyclerviewHsummaryBindingImpl extends RecyclerviewHsummaryBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes slots 6 to 19 for fourteen views by id; slot 0 is the root and slots 1 to 5 are the
     * text views fed by the item.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_img, 6);
        sViewsWithIds.put(R.id.homeworkHsummary, 7);
        sViewsWithIds.put(R.id.imageHomework1, 8);
        sViewsWithIds.put(R.id.imageHomework2, 9);
        sViewsWithIds.put(R.id.imageHomework3, 10);
        sViewsWithIds.put(R.id.imageHomework4, 11);
        sViewsWithIds.put(R.id.imageHomework5, 12);
        sViewsWithIds.put(R.id.imageHomework6, 13);
        sViewsWithIds.put(R.id.imageHomework7, 14);
        sViewsWithIds.put(R.id.imageHomework8, 15);
        sViewsWithIds.put(R.id.imageHomework9, 16);
        sViewsWithIds.put(R.id.imageHomework10, 17);
        sViewsWithIds.put(R.id.noticeSummaryplus, 18);
        sViewsWithIds.put(R.id.noticeSummaryminus, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewHsummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 20 is the highest slot used, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecyclerviewHsummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order rather than slot order: imageHomework1 takes
        // bindings[8], then imageHomework10 takes bindings[17], and images 2 to 9 take slots 9 to
        // 16. A local field count of 0 means no observable fields are tracked, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvSubmissionDate.setTag(null);
        this.tvTeacherfullname.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every text, even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value and any pending item bit with the
                // refresh bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings zeroes the flags.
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
        // Only variable id 6 is accepted; other ids return false with no change, and a value that
        // is not a HomeworkData fails the cast with ClassCastException.
        if (6 == variableId) {
            setSummaryHomework((HomeworkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryHomework(@Nullable HomeworkData SummaryHomework) {
        // Stores the item, sets bit 0x1, notifies observers of property 6, then schedules the
        // binding pass.
        this.mSummaryHomework = SummaryHomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one lock keeps a bit set during binding for a later pass
        // instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aSSIGNEDON = null;
        java.lang.String dESCRIPTION = null;
        com.draleto.smartschoolinformationsystem.data.model.HomeworkData summaryHomework = mSummaryHomework;
        java.lang.String tEACHERFULLNAME = null;
        java.lang.String sUBJECTNAME = null;
        java.lang.String sUBMISSIONDATE = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five values stay null; otherwise HOMEWORK_DETAILS fills the
                // description and ASSIGNEDON fills the date text.
                if (summaryHomework != null) {
                    // read summaryHomework.ASSIGNEDON
                    aSSIGNEDON = summaryHomework.getASSIGNEDON();
                    // read summaryHomework.HOMEWORK_DETAILS
                    dESCRIPTION = summaryHomework.getHOMEWORK_DETAILS();
                    // read summaryHomework.TEACHERFULLNAME
                    tEACHERFULLNAME = summaryHomework.getTEACHERFULLNAME();
                    // read summaryHomework.SUBJECTNAME
                    sUBJECTNAME = summaryHomework.getSUBJECTNAME();
                    // read summaryHomework.SUBMISSIONDATE
                    sUBMISSIONDATE = summaryHomework.getSUBMISSIONDATE();
                }
        }
        // Texts are written only when a bit in the 0x3 mask was set, so a pass with no dirty bits
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, aSSIGNEDON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dESCRIPTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, sUBJECTNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmissionDate, sUBMISSIONDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherfullname, tEACHERFULLNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryHomework
        flag 1 (0x2L): null
    flag mapping end*/
}
