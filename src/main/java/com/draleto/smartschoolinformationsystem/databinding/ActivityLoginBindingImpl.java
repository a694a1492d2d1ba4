/*
 * Keeps the login views in step with an AuthViewModel. Each executeBindings pass pushes the view
 * model's OTP into etOtp and points both click listeners at that view model, while a text watcher
 * copies typed text back through setOtp. Setters and invalidateAll record changes in mDirtyFlags
 * under the binding's lock and call requestRebind, which schedules executeBindings. The view model
 * is read into a local once per pass, so every view in a pass sees the same instance.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

/**
 * Binds the OTP field two-way to viewmodellogin.otp, the login button to
 * viewmodellogin::onLoginBtn and the resend label to viewmodellogin::onOtpLoginBtn, which asks for
 * a new OTP for the same mobile. Flag 0x1 marks a new view model and 0x2 the first full bind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the tagged views bound in the constructor, and 0 is the root.
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBindingImpl.OnClickListenerImpl mViewmodelloginOnLoginBtnAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first pass that has a view model, and
     * are then reused; setValue repoints them at the current view model.
     */
    private com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 mViewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtpTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The watcher that executeBindings installs calls this after each edit of etOtp; when no
        // view model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodellogin.getOtp()
            //         is viewmodellogin.setOtp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp);
            // localize variables for thread safety
            // viewmodellogin != null
            boolean viewmodelloginJavaLangObjectNull = false;
            // viewmodellogin
            com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel viewmodellogin = mViewmodellogin;



            viewmodelloginJavaLangObjectNull = (viewmodellogin) != (null);
            if (viewmodelloginJavaLangObjectNull) {




                viewmodellogin.setOtp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array whose slots match the layout's tags
     * and the ids in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three tagged views and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: etOtp is slot 1 but is passed
     * second. resendOtp (slot 3) and tvCountdown (slot 4) are both TextViews, so swapping them
     * would still run but would put the resend click on the countdown label.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views are cleared here; tvCountdown and progressBar were found by id and
        // carry no binding tag.
        this.btnLogin.setTag(null);
        this.etOtp.setTag(null);
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendOtp.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass also installs the text watcher, which the 0x1 from
        // setViewmodellogin alone would never do.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, yet loses nothing: a pending 0x1 becomes 0x2, which still passes
     * the 0x3 test in executeBindings and also installs the watcher again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags; this binding
     * has no child bindings to check.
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
        // Variable id 10 is the generated id for viewmodellogin.
        if (10 == variableId) {
            setViewmodellogin((com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and notifyPropertyChanged(10) reaches the
     * property-change callbacks on this binding. A null view model is accepted, and the next pass
     * then clears both click listeners and the OTP text.
     */
    public void setViewmodellogin(@Nullable com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel Viewmodellogin) {
        this.mViewmodellogin = Viewmodellogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The constructor registers no observed fields, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodellogin.getOtp()
        java.lang.String viewmodelloginOtp = null;
        // viewmodellogin
        com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel viewmodellogin = mViewmodellogin;
        // viewmodellogin.onLoginBtn((android.view.View)) -> viewmodellogin::onLoginBtn
        com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBindingImpl.OnClickListenerImpl viewmodelloginOnLoginBtnAndroidViewViewOnClickListener = null;
        // viewmodellogin.onOtpLoginBtn((android.view.View)) -> viewmodellogin::onOtpLoginBtn
        com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 viewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 after construction run all three blocks, while flags 0x1 after a
        // later setViewmodellogin skip the last one, so the watcher is added only once per
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodellogin != null) {
                if (mViewmodelloginOnLoginBtnAndroidViewViewOnClickListener == null) {
                    mViewmodelloginOnLoginBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelloginOnLoginBtnAndroidViewViewOnClickListener = mViewmodelloginOnLoginBtnAndroidViewViewOnClickListener.setValue(viewmodellogin);
                viewmodelloginOtp = viewmodellogin.getOtp();
                if (mViewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener == null) {
                    mViewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener = mViewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener.setValue(viewmodellogin);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(viewmodelloginOnLoginBtnAndroidViewViewOnClickListener);
            // setText returns early when the field already shows this text, so writing back the
            // OTP the watcher just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, viewmodelloginOtp);
            this.resendOtp.setOnClickListener(viewmodelloginOnOtpLoginBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // With all three callbacks null, the watcher's only job is to call
            // etOtpTextAttrChanged.onChange after each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtpTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the click.
         */
        public OnClickListenerImpl setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because executeBindings attaches
            // it only after calling setValue with a non-null view model.
            this.value.onLoginBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel value;
        public OnClickListenerImpl1 setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.AuthViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOtpLoginBtn(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodellogin
        flag 1 (0x2L): null
    */
    // flag mapping end
}
