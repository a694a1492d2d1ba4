/*
 * Binds one StudentNotice to the notice-summary row. The constructor resolves nineteen view slots
 * into the fields of RecyclerviewNsummaryBinding, and setSummarynotice or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under a lock and
 * writes the notice's date, information, title and end date into four text views. Every read and
 * write of the dirty-flag field happens while holding this object's lock.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

public class RecyclerviewNsummaryBindingImpl extends RecyclerviewNsummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 18 are the views with ids; slots 0 to 4 come from the layout's binding tags.
        // For example, notice_summaryplus is 17 and notice_summaryminus is 18, and the
        // constructor's casts rely on exactly these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_expand, 5);
        sViewsWithIds.put(R.id.ll_nsummaryimage, 6);
        sViewsWithIds.put(R.id.notice_image, 7);
        sViewsWithIds.put(R.id.notice_image2, 8);
        sViewsWithIds.put(R.id.notice_image3, 9);
        sViewsWithIds.put(R.id.notice_image4, 10);
        sViewsWithIds.put(R.id.notice_image5, 11);
        sViewsWithIds.put(R.id.notice_image6, 12);
        sViewsWithIds.put(R.id.notice_image7, 13);
        sViewsWithIds.put(R.id.notice_image8, 14);
        sViewsWithIds.put(R.id.notice_image9, 15);
        sViewsWithIds.put(R.id.notice_image10, 16);
        sViewsWithIds.put(R.id.notice_summaryplus, 17);
        sViewsWithIds.put(R.id.notice_summaryminus, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewNsummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RecyclerviewNsummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 16 becomes
        // noticeImage10, slot 18 becomes noticeSummaryminus before slot 17 becomes
        // noticeSummaryplus, and the text views take slot 1 for tvDateTime, 3 for tvDescription, 2
        // for tvNoticeTitle and 4 for tvNoticeValidity.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views that carry bindings, after mapping has used them to find
        // those views.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.tvNoticeValidity.setTag(null);
        setRootTag(root);
        // The field initializer has just set all 64 bits. This narrows them to 0x2, so the first
        // pass writes all four text views even while summarynotice is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, which is harmless because executeBindings
                // treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 2 is the id of the summarynotice variable. A non-null value of another type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (2 == variableId) {
            setSummarynotice((com.draleto.smartschoolinformationsystem.data.model.StudentNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummarynotice(@Nullable com.draleto.smartschoolinformationsystem.data.model.StudentNotice Summarynotice) {
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged(2) uses the same id that setVariable accepts.
        this.mSummarynotice = Summarynotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking a snapshot and clearing in one locked step means a concurrent
            // setSummarynotice sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summarynoticeNOTICEDATE = null;
        java.lang.String summarynoticeENDDATE = null;
        java.lang.String summarynoticeTITLE = null;
        java.lang.String summarynoticeINFORMATION = null;
        com.draleto.smartschoolinformationsystem.data.model.StudentNotice summarynotice = mSummarynotice;

        // After setSummarynotice the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run. With
        // a null notice all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (summarynotice != null) {
                    summarynoticeNOTICEDATE = summarynotice.getNOTICEDATE();
                    summarynoticeENDDATE = summarynotice.getENDDATE();
                    summarynoticeTITLE = summarynotice.getTITLE();
                    summarynoticeINFORMATION = summarynotice.getINFORMATION();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were just refreshed, including null values from an absent notice.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, summarynoticeNOTICEDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, summarynoticeINFORMATION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTitle, summarynoticeTITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeValidity, summarynoticeENDDATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summarynotice
        flag 1 (0x2L): null
    flag mapping end*/
}
