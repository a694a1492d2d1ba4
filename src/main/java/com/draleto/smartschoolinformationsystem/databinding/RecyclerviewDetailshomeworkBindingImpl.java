/*
 * Locates the homework row's views, keeps a dirty-flag word, and on each rebind copies five
 * strings from the current HomeworkData into the text views. Setting the item or invalidating the
 * whole binding raises a flag and requests a rebind. executeBindings later snapshots and clears
 * the flags under the object lock, calls the getters and writes the text. The flags are shared by
 * those callers, so every later read or update of mDirtyFlags happens inside synchronized(this).
 */
package com.draleto.smartschoolinformationsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleto.smartschoolinformationsystem.R;
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData;

public class RecyclerviewDetailshomeworkBindingImpl extends RecyclerviewDetailshomeworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots in the bindings array: slot 0 is
        // the root, the five text views fill slots 1 to 5, and these eleven views take slots 6 to
        // 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_hdetails, 6);
        sViewsWithIds.put(R.id.imageHomework1, 7);
        sViewsWithIds.put(R.id.imageHomework2, 8);
        sViewsWithIds.put(R.id.imageHomework3, 9);
        sViewsWithIds.put(R.id.imageHomework4, 10);
        sViewsWithIds.put(R.id.imageHomework5, 11);
        sViewsWithIds.put(R.id.imageHomework6, 12);
        sViewsWithIds.put(R.id.imageHomework7, 13);
        sViewsWithIds.put(R.id.imageHomework8, 14);
        sViewsWithIds.put(R.id.imageHomework9, 15);
        sViewsWithIds.put(R.id.imageHomework10, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewDetailshomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size for slots 0 to 16; mapBindings walks the view tree from root and
        // fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecyclerviewDetailshomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots don't follow argument order: the superclass lists imageHomework10 second, so it
        // receives bindings[16], while imageHomework1 gets bindings[7]; among the text views
        // tvDateTime is slot 1, tvSubjectName 2, tvTeacherfullname 3, tvDescription 4 and
        // tvSubmissionDate 5.
        super(bindingComponent, root, 0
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
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the five bound text views once they are captured,
        // since those tags served only to locate them during mapping.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvSubmissionDate.setTag(null);
        this.tvTeacherfullname.setTag(null);
        // Records this binding on the root so a later bind(root) returns this instance.
        setRootTag(root);
        // Forces a first pass that writes every text view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone means a full rebind and replaces the all-ones
                // start value; a pending 0x1 is dropped but still covered, because executeBindings
                // tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 reaches setHomeworkdetails; any other id returns false so the caller
        // knows it isn't a variable here, and a non-null object that isn't a HomeworkData throws
        // ClassCastException on the cast.
        if (4 == variableId) {
            setHomeworkdetails((HomeworkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworkdetails(@Nullable HomeworkData Homeworkdetails) {
        this.mHomeworkdetails = Homeworkdetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4, then schedules a rebind; the views change when that
        // pending pass runs or on executePendingBindings, not inside this call.
        notifyPropertyChanged(4);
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
            // Snapshot and reset happen together under the lock, so a setter that runs during the
            // rest of this method leaves its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeworkdetailsASSIGNEDON = null;
        java.lang.String homeworkdetailsHOMEWORKDETAILS = null;
        com.draleto.smartschoolinformationsystem.data.model.HomeworkData homeworkdetails = mHomeworkdetails;
        java.lang.String homeworkdetailsTEACHERFULLNAME = null;
        java.lang.String homeworkdetailsSUBJECTNAME = null;
        java.lang.String homeworkdetailsSUBMISSIONDATE = null;

        // 0x3 covers both a new item (0x1) and a full invalidation (0x2); after the constructor
        // the flags are 0x2, 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null.
                if (homeworkdetails != null) {
                    // read homeworkdetails.ASSIGNEDON
                    homeworkdetailsASSIGNEDON = homeworkdetails.getASSIGNEDON();
                    // read homeworkdetails.HOMEWORK_DETAILS
                    homeworkdetailsHOMEWORKDETAILS = homeworkdetails.getHOMEWORK_DETAILS();
                    // read homeworkdetails.TEACHERFULLNAME
                    homeworkdetailsTEACHERFULLNAME = homeworkdetails.getTEACHERFULLNAME();
                    // read homeworkdetails.SUBJECTNAME
                    homeworkdetailsSUBJECTNAME = homeworkdetails.getSUBJECTNAME();
                    // read homeworkdetails.SUBMISSIONDATE
                    homeworkdetailsSUBMISSIONDATE = homeworkdetails.getSUBMISSIONDATE();
                }
        }
        // Uses the same mask as the read step, so text is written exactly when values were read;
        // ASSIGNEDON goes to tvDateTime, and a null item passes null to all five views, emptying
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, homeworkdetailsASSIGNEDON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, homeworkdetailsHOMEWORKDETAILS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, homeworkdetailsSUBJECTNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmissionDate, homeworkdetailsSUBMISSIONDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherfullname, homeworkdetailsTEACHERFULLNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkdetails
        flag 1 (0x2L): null
    flag mapping end*/
}
