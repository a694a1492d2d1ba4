/*
 * Mirrors the mobile number between etMobileOtp and an OtpViewModel, and routes btnOtp clicks to
 * that view model. Setters and invalidateAll set bits in mDirtyFlags under the binding's lock and
 * call requestRebind. The scheduled executeBindings takes and clears those bits, then rebinds only
 * what they cover. A text watcher, installed on the full pass, copies each edit back through
 * setMobile.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

/**
 * Binds the mobile field two-way to viewmodelOtplogin.mobile and the OTP button to
 * viewmodelOtplogin::onOtpLoginBtn. Flag 0x1 marks a new view model and 0x2 the first full bind.
 */
public class ActivityOtpLoginBindingImpl extends ActivityOtpLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged views bound in the constructor, and 0 is the root.
        sViewsWithIds.put(R.id.tv_needHelp, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.draleto.smartschoolinformationsystem.databinding.ActivityOtpLoginBindingImpl.OnClickListenerImpl mViewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileOtpTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field with getTextString and stores the text on the current view model; when
        // none is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodelOtplogin.getMobile()
            //         is viewmodelOtplogin.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileOtp);
            // localize variables for thread safety
            // viewmodelOtplogin != null
            boolean viewmodelOtploginJavaLangObjectNull = false;
            // viewmodelOtplogin
            com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel viewmodelOtplogin = mViewmodelOtplogin;



            viewmodelOtploginJavaLangObjectNull = (viewmodelOtplogin) != (null);
            if (viewmodelOtploginJavaLangObjectNull) {




                viewmodelOtplogin.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityOtpLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged views and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor, not slot order: slot 2 becomes btnOtp and slot 1
     * becomes etMobileOtp, progressBar (slot 4) is passed third and tvNeedHelp (slot 3) last.
     */
    private ActivityOtpLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared only on views found by tag; tvNeedHelp and progressBar were
        // found by id.
        this.btnOtp.setTag(null);
        this.etMobileOtp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, flagged 0x2, attaches the click listener, the mobile text and the text
        // watcher.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2; a pending 0x1 is still covered, because 0x2 also passes
     * the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; no child bindings exist to check.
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

    /**
     * Every id except 11 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the generated id for viewmodelOtplogin.
        if (11 == variableId) {
            setViewmodelOtplogin((com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and schedules a pass, and notifyPropertyChanged(11) informs the property-change
     * callbacks registered on this binding. Passing null is allowed and makes the next pass detach
     * the click listener.
     */
    public void setViewmodelOtplogin(@Nullable com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel ViewmodelOtplogin) {
        this.mViewmodelOtplogin = ViewmodelOtplogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observed fields are registered (the count passed up is 0), so this method has nothing to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together keeps a bit that a concurrent setter sets for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodelOtplogin.getMobile()
        java.lang.String viewmodelOtploginMobile = null;
        // viewmodelOtplogin
        com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel viewmodelOtplogin = mViewmodelOtplogin;
        // viewmodelOtplogin.onOtpLoginBtn((android.view.View)) -> viewmodelOtplogin::onOtpLoginBtn
        com.draleto.smartschoolinformationsystem.databinding.ActivityOtpLoginBindingImpl.OnClickListenerImpl viewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener = null;

        // With a null view model the listener stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodelOtplogin != null) {
                // The listener is created once per binding on the first non-null view model and
                // then reused, with setValue repointing it.
                if (mViewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener == null) {
                    mViewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener = mViewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener.setValue(viewmodelOtplogin);
                viewmodelOtploginMobile = viewmodelOtplogin.getMobile();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnOtp.setOnClickListener(viewmodelOtploginOnOtpLoginBtnAndroidViewViewOnClickListener);
            // setText skips the update when the field already holds this text, so echoing back the
            // number the watcher just stored keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileOtp, viewmodelOtploginMobile);
        }
        // Only flag 0x2 installs the watcher; the 0x1 from setViewmodelOtplogin leaves the
        // installed watcher in place.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileOtpTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel value;
        /**
         * A null value gives a null listener; executeBindings calls this only with a non-null view
         * model, so it always gets the listener back.
         */
        public OnClickListenerImpl setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model from the latest pass that had one.
            this.value.onOtpLoginBtn(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodelOtplogin
        flag 1 (0x2L): null
    */
    // flag mapping end
}
