/*
 * Fills eight text views from a StudentProfileViewModel (name, class section, roll number, GR
 * number, school name, address and two mobile fields). It also wires the updateMobile click to the
 * view model and pushes edits of the new-mobile field back through setMobile. The one-way data
 * runs in executeBindings, after setViewmodelprofiledetails or invalidateAll raise a dirty flag
 * and request a rebind. The reverse direction uses a text watcher attached only on a full
 * invalidation; its listener copies the field's text into the view model on each edit. Clicks
 * reach the view model through a small listener class whose target setValue swaps.
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;

public class StudentProfileFragmentBindingImpl extends StudentProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id in slots 10 to 15; slot 0 is the root ScrollView and slots 1
        // to 9 carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile_main, 10);
        sViewsWithIds.put(R.id.ll_information, 11);
        sViewsWithIds.put(R.id.ll_gr_no, 12);
        sViewsWithIds.put(R.id.ll_og_no, 13);
        // tv_profileog_no is only located, so this binding writes no text to it.
        sViewsWithIds.put(R.id.tv_profileog_no, 14);
        sViewsWithIds.put(R.id.ll_update, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, 2, 3, 5 and 6 match their slot numbers and receive the name, class section,
     * roll number, school name and address; slot 4 is tvProfilegrNo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private com.draleto.smartschoolinformationsystem.databinding.StudentProfileFragmentBindingImpl.OnClickListenerImpl mViewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvMobilenumberupdateNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of tvMobilenumberupdateNew and reads mViewmodelprofiledetails at
        // call time, so the text always goes to the latest view model even before a rebind.
        @Override
        public void onChange() {
            // Inverse of viewmodelprofiledetails.getMobile()
            //         is viewmodelprofiledetails.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMobilenumberupdateNew);
            // localize variables for thread safety
            // viewmodelprofiledetails != null
            boolean viewmodelprofiledetailsJavaLangObjectNull = false;
            // viewmodelprofiledetails
            com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel viewmodelprofiledetails = mViewmodelprofiledetails;



            // With no view model set the edit is dropped and the text remains only in the view.
            viewmodelprofiledetailsJavaLangObjectNull = (viewmodelprofiledetails) != (null);
            if (viewmodelprofiledetailsJavaLangObjectNull) {




                viewmodelprofiledetails.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = -1L;

    public StudentProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StudentProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the ten views passed up, only those in slots 4, 7, 8 and 9 are tagged, which is why
        // exactly four superclass fields get their tags cleared below.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMobilenumberupdateNew.setTag(null);
        this.tvMobilenumberupdateOld.setTag(null);
        this.tvProfilegrNo.setTag(null);
        this.updateMobile.setTag(null);
        // Registers the binding on the root so bind(root) finds this instance.
        setRootTag(root);
        // The first pass therefore has 0x2 set, which both writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 schedules a full rebind and makes executeBindings attach the text
                // watcher again; it also replaces the -1L start value.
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
        // Id 8 selects setViewmodelprofiledetails; other ids return false, and a non-null object
        // of another type fails the cast.
        if (8 == variableId) {
            setViewmodelprofiledetails((com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 0 only and schedules a rebind, so the text watcher already
     * attached stays in place.
     */
    public void setViewmodelprofiledetails(@Nullable com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel Viewmodelprofiledetails) {
        this.mViewmodelprofiledetails = Viewmodelprofiledetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Taking and clearing the flags under the lock keeps a concurrently set flag for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodelprofiledetails.getStudent_Name()
        java.lang.String viewmodelprofiledetailsStudentName = null;
        // viewmodelprofiledetails.getCLASSSECTION()
        java.lang.String viewmodelprofiledetailsCLASSSECTION = null;
        // viewmodelprofiledetails.getROLLNO()
        java.lang.String viewmodelprofiledetailsROLLNO = null;
        // viewmodelprofiledetails.getGRNO()
        java.lang.String viewmodelprofiledetailsGRNO = null;
        // viewmodelprofiledetails.getSCHOOLNAME()
        java.lang.String viewmodelprofiledetailsSCHOOLNAME = null;
        // viewmodelprofiledetails.getSTUDENTADDRESS()
        java.lang.String viewmodelprofiledetailsSTUDENTADDRESS = null;
        // viewmodelprofiledetails.getMobileNumber()
        java.lang.String viewmodelprofiledetailsMobileNumber = null;
        // viewmodelprofiledetails.getMobile()
        java.lang.String viewmodelprofiledetailsMobile = null;
        // viewmodelprofiledetails
        com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel viewmodelprofiledetails = mViewmodelprofiledetails;
        // viewmodelprofiledetails.onUpdateMobile((android.view.View)) -> viewmodelprofiledetails::onUpdateMobile
        com.draleto.smartschoolinformationsystem.databinding.StudentProfileFragmentBindingImpl.OnClickListenerImpl viewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener = null;

        // The read step runs for flag 0 or flag 1; with a null view model all eight strings and
        // the click listener stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodelprofiledetails != null) {
                // read viewmodelprofiledetails.Student_Name
                viewmodelprofiledetailsStudentName = viewmodelprofiledetails.getStudent_Name();
                // read viewmodelprofiledetails.CLASSSECTION
                viewmodelprofiledetailsCLASSSECTION = viewmodelprofiledetails.getCLASSSECTION();
                // read viewmodelprofiledetails.ROLLNO
                viewmodelprofiledetailsROLLNO = viewmodelprofiledetails.getROLLNO();
                // read viewmodelprofiledetails.GRNO
                viewmodelprofiledetailsGRNO = viewmodelprofiledetails.getGRNO();
                // read viewmodelprofiledetails.SCHOOLNAME
                viewmodelprofiledetailsSCHOOLNAME = viewmodelprofiledetails.getSCHOOLNAME();
                // read viewmodelprofiledetails.STUDENTADDRESS
                viewmodelprofiledetailsSTUDENTADDRESS = viewmodelprofiledetails.getSTUDENTADDRESS();
                // read viewmodelprofiledetails.mobileNumber
                viewmodelprofiledetailsMobileNumber = viewmodelprofiledetails.getMobileNumber();
                // read viewmodelprofiledetails.mobile
                viewmodelprofiledetailsMobile = viewmodelprofiledetails.getMobile();
                // cached listeners are created once and pointed at the current view model
                if (mViewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener == null) {
                    mViewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model, and the model is
                // non-null here, so the local gets the cached instance.
                viewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener = mViewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener.setValue(viewmodelprofiledetails);
            }
        }

        // Uses the same mask; a null view model empties all eight views and passes null to
        // setOnClickListener, which removes the click handler from updateMobile.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelprofiledetailsStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelprofiledetailsCLASSSECTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelprofiledetailsROLLNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfilegrNo, viewmodelprofiledetailsGRNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelprofiledetailsSCHOOLNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelprofiledetailsSTUDENTADDRESS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobilenumberupdateOld, viewmodelprofiledetailsMobileNumber);
            // On the first pass this text is set before the watcher below is attached, so it
            // doesn't echo back; on later passes a changed value fires the watcher, which calls
            // setMobile with the value just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobilenumberupdateNew, viewmodelprofiledetailsMobile);
            this.updateMobile.setOnClickListener(viewmodelprofiledetailsOnUpdateMobileAndroidViewViewOnClickListener);
        }
        // Only a full invalidation attaches the watcher; the null before, on and after callbacks
        // mean only the inverse listener is notified.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobilenumberupdateNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMobilenumberupdateNewandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to, swapped on each read pass through setValue.
         */
        private com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel value;
        /**
         * Returns null for a null value so that the caller installs no click listener at all.
         */
        public OnClickListenerImpl setValue(com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onUpdateMobile on the model last given to setValue.
            this.value.onUpdateMobile(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodelprofiledetails
        flag 1 (0x2L): null
    */
    // flag mapping end
}
