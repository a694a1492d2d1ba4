/*
 * Creates the binding for one archived-notice row. The constructor collects eighteen views through
 * mapBindings, passes seventeen of them up to the base class and keeps the root LinearLayout here.
 * setNotice stores the notice, marks flag 0x1 and schedules a pass, and invalidateAll marks 0x2.
 * Either flag makes executeBindings refresh all four text views from the notice's getters
 * together.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

/**
 * Binding for one archived notice row: shows the bound notice's date, title, information and end
 * date in four text views, and exposes the image strip and nested list as fields.
 */
public class RecyclerviewArchivenoticeBindingImpl extends RecyclerviewArchivenoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 17 go to views found by id; slots 1 to 4 are the tagged text views and slot 0
        // is the root, which makes 18 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hs_view, 5);
        sViewsWithIds.put(R.id.ll_ndetailsimage, 6);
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
        sViewsWithIds.put(R.id.recyclerview_noticearadapter, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewArchivenoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: notice_image10 (slot 16) is
     * passed right after notice_image (slot 7), before notice_image2 (slot 8). The ten image
     * arguments share one type, so a shifted index would still run but would swap which ImageView
     * each field holds.
     */
    private RecyclerviewArchivenoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[5]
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept here rather than in the base class, and the layout root must be a
        // LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on the four tagged text views; the views found by id have
        // none.
        this.tvDateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.tvNoticeValidity.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the text views even before a notice is set, leaving
        // them empty.
        invalidateAll();
    }

    /**
     * A pending 0x1 is replaced by 0x2, which still passes the 0x3 test, so no refresh is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 12 is accepted, and it sets the notice; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setNotice((com.draleto.smartschoolinformationsystem.data.model.NoticeArchive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the base class's field, then marks 0x1, reports property 12 to the callbacks on this
     * binding and schedules a pass.
     */
    @Override
    public void setNotice(@Nullable com.draleto.smartschoolinformationsystem.data.model.NoticeArchive Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here triggers a rebind; a change inside
        // the same NoticeArchive object shows only after setNotice or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a concurrent setNotice keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeNOTICEDATE = null;
        java.lang.String noticeTITLE = null;
        com.draleto.smartschoolinformationsystem.data.model.NoticeArchive notice = mNotice;
        java.lang.String noticeINFORMATION = null;
        java.lang.String noticeENDDATE = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null notice the four strings stay null, so a reused binding does not keep
                // the last notice's text.
                if (notice != null) {
                    noticeNOTICEDATE = notice.getNOTICEDATE();
                    noticeTITLE = notice.getTITLE();
                    noticeINFORMATION = notice.getINFORMATION();
                    noticeENDDATE = notice.getENDDATE();
                }
        }
        // Both tests use 0x3, so either a new notice or a full invalidate rewrites all four views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, noticeNOTICEDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, noticeINFORMATION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTitle, noticeTITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeValidity, noticeENDDATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Notice
        flag 1 (0x2L): null
    flag mapping end*/
}
