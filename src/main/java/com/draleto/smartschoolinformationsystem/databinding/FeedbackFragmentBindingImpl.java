/*
 * Implements the feedback screen binding: it locates the layout's widgets and, on each rebind,
 * copies the model's description into the EditText and routes the two buttons' clicks to the
 * model's submittedFeedback and viewFeedback. A long of dirty bits records what changed:
 * setViewmodelfeedback sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those
 * bits under the object lock before it touches any view. Text typed into the EditText flows back
 * the other way through valDesTextAttrChanged, which writes it into the model.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 (root, valDes and the two
        // buttons) are not listed here, so the id-only views take 4 to 9 and the constructor reads
        // each one back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection_notice, 4);
        sViewsWithIds.put(R.id.ll_feedbackChild, 5);
        sViewsWithIds.put(R.id.spinnerfeed, 6);
        sViewsWithIds.put(R.id.select_file, 7);
        sViewsWithIds.put(R.id.ll_img_shown, 8);
        sViewsWithIds.put(R.id.img_shown, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Button whose clicks are forwarded to submittedFeedback.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Button whose clicks are forwarded to viewFeedback.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl mViewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and then reused, so later rebinds
     * repoint the same object instead of allocating a new one.
     */
    private com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl1 mViewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener valDesTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of valDes changes, reads it as a String and stores it through
        // setFb_descr.
        @Override
        public void onChange() {
            // Inverse of viewmodelfeedback.getFb_descr()
            //         is viewmodelfeedback.setFb_descr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valDes);
            // localize variables for thread safety
            // viewmodelfeedback != null
            boolean viewmodelfeedbackJavaLangObjectNull = false;
            // viewmodelfeedback
            com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel viewmodelfeedback = mViewmodelfeedback;



            // The field was copied into a local first, so the null check and the setter call act
            // on the same model even if another thread swaps it in between; with no model set, the
            // typed text is dropped.
            viewmodelfeedbackJavaLangObjectNull = (viewmodelfeedback) != (null);
            if (viewmodelfeedbackJavaLangObjectNull) {




                viewmodelfeedback.setFb_descr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = -1L;

    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 through 9, matching the highest index 9 registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the model is never watched for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.valDes.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Makes sure the first pass runs with bit 0x2 set, which is the only pass that installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting value of -1L; 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is refreshed as well as
                // the watcher being installed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from either setter or invalidateAll, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding also reports to notifyPropertyChanged; any other id changes
        // nothing and returns false, and an object of the wrong type under id 5 fails the cast
        // with ClassCastException.
        if (5 == variableId) {
            setViewmodelfeedback((com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelfeedback(@Nullable com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel Viewmodelfeedback) {
        this.mViewmodelfeedback = Viewmodelfeedback;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: 0x2 | 0x1 = 0x3, so the watcher is still
            // installed on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it here, so several quick changes can
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set while the views are being
        // updated are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodelfeedback.getFb_descr()
        java.lang.String viewmodelFbDescrGet = null;
        // viewmodelfeedback
        com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel viewmodelfeedback = mViewmodelfeedback;
        // viewmodelfeedback.submittedFeedback((android.view.View)) -> viewmodelfeedback::submittedFeedback
        com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl viewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener = null;
        // viewmodelfeedback.viewFeedback((android.view.View)) -> viewmodelfeedback::viewFeedback
        com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl1 viewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener = null;

        // With a model, the description is fetched and both cached listeners point at it; with a
        // null model the locals stay null, so the buttons lose their handlers and the field is
        // given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodelfeedback != null) {
                // cached listeners are created once and pointed at the current view model
                if (mViewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener == null) {
                    mViewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model and null otherwise, so
                // the result can go straight to setOnClickListener.
                viewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener = mViewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener.setValue(viewmodelfeedback);
                viewmodelFbDescrGet = viewmodelfeedback.getFb_descr();
                if (mViewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener == null) {
                    mViewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener = mViewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener.setValue(viewmodelfeedback);
            }
        }

        // Same 0x3 mask: after only setViewmodelfeedback the flags are 0x1, and 0x1 & 0x3 = 1, so
        // listeners and text are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(viewmodelfeedbackSubmittedFeedbackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewmodelfeedbackViewFeedbackAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valDes, viewmodelFbDescrGet);
        }
        // Only bit 0x2 installs the watcher: with flags 0x1, 0x1 & 0x2 = 0, so setting a new model
        // does not reinstall it. Only the last argument is non-null, so just the inverse handler
        // is notified.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valDesTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that the click is forwarded to; it is replaced on each rebind through setValue.
         */
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel value;
        public OnClickListenerImpl setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submittedFeedback(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but calls viewFeedback, because each button's target
     * method differs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel value;
        public OnClickListenerImpl1 setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewFeedback(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodelfeedback
        flag 1 (0x2L): null
    */
    // flag mapping end
}
