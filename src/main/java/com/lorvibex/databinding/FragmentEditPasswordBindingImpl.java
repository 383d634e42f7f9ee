/*
 * Binds the edit-password screen's three EditText fields two-way to string ObservableFields on the
 * viewmodel, and sends two button clicks to the activity and to the validator. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Text the user
 * types flows back through the three InverseBindingListener fields into the same ObservableFields.
 * The click handlers read the activity and validator fields at click time, so those two variables
 * never need a view update.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorvibex.BR;
import com.lorvibex.R;

/**
 * Implementing the click-callback Listener lets both buttons share one dispatch method,
 * _internalCallbackOnClick, keyed by an integer source id.
 */
public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding implements com.lorvibex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 6 to 10 of the
        // bindings array. Slot 0 holds the root and slots 1 to 5 hold the views bound by
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentPasswordHeader, 6);
        sViewsWithIds.put(R.id.currentPasswordWrapper, 7);
        sViewsWithIds.put(R.id.passwordGuide, 8);
        sViewsWithIds.put(R.id.newPasswordWrapper, 9);
        sViewsWithIds.put(R.id.passwordConfirmationWrapper, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener for the update button. mCallback4 serves the reset-password button. Both are built
     * once in the constructor and attached in the first executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills an 11-slot array. Index 0 is the root ScrollView and 1
     * to 10 are the tagged or id-mapped views, which the private constructor casts to their types.
     */
    public FragmentEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can watch. Ids 0, 1 and 2
        // are the new, current and confirmation password fields, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views through their layout tags. Once each view is held in a
        // field, its tag is reset to null.
        this.buttonGotoResetPassword.setTag(null);
        this.buttonUpdatePassword.setTag(null);
        this.confirmationPassword.setTag(null);
        this.currentPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvibex.generated.callback.OnClickListener(this, 1);
        // The integer given to each click listener is the sourceId that _internalCallbackOnClick
        // switches on: 1 for the reset-password button and 2 for the update button.
        mCallback5 = new com.lorvibex.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // text watchers and loads all three texts.
        invalidateAll();
    }

    /**
     * Dirty-bit layout: 0x1, 0x2 and 0x4 are the new, current and confirmation ObservableFields,
     * 0x8 the validator, 0x10 the activity, 0x20 the viewmodel, and 0x40 a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x40 is part of every mask
                // executeBindings tests, so this one bit makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings copies the word and resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((com.mobsandgeeks.saripaar.Validator) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.lorvibex.activity.MemberInfoActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable com.mobsandgeeks.saripaar.Validator Validator) {
        // Sets bit 0x8, which no mask in executeBindings contains. The validator is only read when
        // the update button is clicked.
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorvibex.activity.MemberInfoActivity Activity) {
        // Like the validator, the activity sets a bit (0x10) that triggers no view update. The
        // field is read only inside the click handler.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in the masks 0x61, 0x62 and 0x64. A new viewmodel therefore re-reads all
            // three fields and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelConfirmationPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNewPassword(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // ObservableField reports value changes with BR._all. Only that id sets the new-password
        // bit 0x1; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // The same rule applies to the current-password field, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmationPassword(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // The same rule applies to the confirmation field, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty word is taken and cleared under the lock. A change flagged while this pass
        // runs then sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNewPasswordGet = null;
        java.lang.String viewmodelCurrentPasswordGet = null;
        java.lang.String viewmodelConfirmationPasswordGet = null;
        // mViewmodel is read once into a local, so all three reads in this pass use the same
        // object.
        com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmationPassword = null;

        // 0x67 is the union of the three per-field masks; when none of its bits is set, the
        // viewmodel is not touched. Example: if only the current password changed, dirtyFlags is
        // 0x2, so only the 0x62 branch runs.
        if ((dirtyFlags & 0x67L) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.newPassword
                            viewmodelNewPassword = viewmodel.getNewPassword();
                        }
                        // Registers this binding on the current field object as local id 0. If the
                        // viewmodel or its field is null, null is registered instead of a field.
                        updateRegistration(0, viewmodelNewPassword);

                        // A null field leaves the text null, and that null is pushed into the
                        // EditText below.
                        if (viewmodelNewPassword != null) {
                            // read viewmodel.newPassword.get()
                            viewmodelNewPasswordGet = viewmodelNewPassword.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.currentPassword
                            viewmodelCurrentPassword = viewmodel.getCurrentPassword();
                        }
                        updateRegistration(1, viewmodelCurrentPassword);

                        if (viewmodelCurrentPassword != null) {
                            // read viewmodel.currentPassword.get()
                            viewmodelCurrentPasswordGet = viewmodelCurrentPassword.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.confirmationPassword
                            viewmodelConfirmationPassword = viewmodel.getConfirmationPassword();
                        }
                        updateRegistration(2, viewmodelConfirmationPassword);

                        if (viewmodelConfirmationPassword != null) {
                            // read viewmodel.confirmationPassword.get()
                            viewmodelConfirmationPasswordGet = viewmodelConfirmationPassword.get();
                        }
                }
        }
        // Listeners and text watchers depend only on the full-refresh bit 0x40. They are attached
        // on the first pass and after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonGotoResetPassword.setOnClickListener(mCallback4);
            this.buttonUpdatePassword.setOnClickListener(mCallback5);
            // Only the after-text-changed slot is filled, with the inverse listener that copies
            // the edited text into the viewmodel.
            TextViewBindingAdapter.setTextWatcher(this.confirmationPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmationPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, currentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each setText runs under the same mask that read its value.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the loop in which typing updates the field and the field update rewrites
            // the text.
            TextViewBindingAdapter.setText(this.confirmationPassword, viewmodelConfirmationPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.currentPassword, viewmodelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, viewmodelNewPasswordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvibex.activity.MemberInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.gotoResetPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mobsandgeeks.saripaar.Validator validator = mValidator;
                // validator != null
                boolean validatorJavaLangObjectNull = false;



                validatorJavaLangObjectNull = (validator) != (null);
                if (validatorJavaLangObjectNull) {


                    // The update button only starts validation. Nothing in this binding reads the
                    // three password fields on click.
                    validator.validate();
                }
                break;
            }
        }
    }
    /**
     * Reverse half of the new-password binding. After each edit it reads the EditText text and
     * writes it into viewmodel.newPassword, and a changed value then reaches
     * onChangeViewmodelNewPassword through the observer. If the viewmodel or its field is null,
     * the edit is dropped.
     */
    private  InverseBindingListener newPasswordandroidTextAttrChanged  = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPassword.get()
            //         is viewmodel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelNewPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPassword != null
            boolean viewmodelNewPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPassword = viewmodel.getNewPassword();

                viewmodelNewPasswordJavaLangObjectNull = (viewmodelNewPassword) != (null);
                if (viewmodelNewPasswordJavaLangObjectNull) {




                    viewmodelNewPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path for the current password: the EditText text goes into
     * viewmodel.currentPassword, or is dropped when the viewmodel or field is null.
     */
    private  InverseBindingListener currentPasswordandroidTextAttrChanged  = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentPassword.get()
            //         is viewmodel.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(currentPassword);
            // localize variables for thread safety
            com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.currentPassword != null
            boolean viewmodelCurrentPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCurrentPassword = viewmodel.getCurrentPassword();

                viewmodelCurrentPasswordJavaLangObjectNull = (viewmodelCurrentPassword) != (null);
                if (viewmodelCurrentPasswordJavaLangObjectNull) {




                    viewmodelCurrentPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path for the confirmation password, writing into viewmodel.confirmationPassword
     * under the same null checks.
     */
    private  InverseBindingListener confirmationPasswordandroidTextAttrChanged  = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmationPassword.get()
            //         is viewmodel.confirmationPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmationPassword);
            // localize variables for thread safety
            com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmationPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmationPassword != null
            boolean viewmodelConfirmationPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelConfirmationPassword = viewmodel.getConfirmationPassword();

                viewmodelConfirmationPasswordJavaLangObjectNull = (viewmodelConfirmationPassword) != (null);
                if (viewmodelConfirmationPasswordJavaLangObjectNull) {




                    viewmodelConfirmationPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
