/*
 * Implements the feedback list binding by locating the root LinearLayout and the three views that
 * have ids; it binds no expressions, so executeBindings only takes and clears the dirty bits. That
 * bookkeeping still makes hasPendingBindings report true from construction until the first pass
 * has run.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

public class FeedbackViewFragmentBindingImpl extends FeedbackViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 come from these ids, giving the 4 slots passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackconnection_notice, 1);
        sViewsWithIds.put(R.id.pb_feedbackview, 2);
        sViewsWithIds.put(R.id.rc_feedbackView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FeedbackViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a change to act on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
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
        // 3 is the only variable id accepted; any other id stores nothing and returns false.
        if (3 == variableId) {
            setViewModelFeedbackView((com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelFeedbackView(@Nullable com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewViewModel ViewModelFeedbackView) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from this model.
        this.mViewModelFeedbackView = ViewModelFeedbackView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
