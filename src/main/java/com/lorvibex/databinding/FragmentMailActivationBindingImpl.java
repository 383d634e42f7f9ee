/*
 * Wires the mail activation layout to its view model in both directions and turns the activation
 * button into a validation trigger. executeBindings pushes viewmodel.editCode and
 * viewmodel.editPassword into the two EditTexts. The two inverse listeners copy what the user
 * types back into those same ObservableFields. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then reads and
 * clears those bits and refreshes only the affected views. The click listener and the text
 * watchers are attached on the full-invalidation bit 0x10, which the constructor's invalidateAll
 * call sets.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorvibex.BR;
import com.lorvibex.R;

public class FragmentMailActivationBindingImpl extends FragmentMailActivationBinding implements com.lorvibex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text input layouts have ids but no expressions, so they take slots 4 and 5, after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.codeTextInputLayout, 4);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Built once in the constructor with source id 1. Clicks on the button arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewmodel.editCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editCode);
            // viewmodel
            com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel viewmodel = mViewmodel;
            // viewmodel.editCode != null
            boolean viewmodelEditCodeJavaLangObjectNull = false;
            // viewmodel.editCode
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditCode1 = null;


            // If there is no view model, or the view model's editCode is null, the typed text is
            // dropped.
            viewmodelEditCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEditCodeJavaLangObjectNull) {


                viewmodelEditCode1 = viewmodel.getEditCode();

                viewmodelEditCodeJavaLangObjectNull = (viewmodelEditCode1) != (null);
                if (viewmodelEditCodeJavaLangObjectNull) {


                    // Setting the field notifies this binding through the registration made in
                    // executeBindings. That marks 0x1 and writes the same text back to editCode.
                    // TextViewBindingAdapter.setText skips text that has not changed, so the loop
                    // stops there.
                    viewmodelEditCode1.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Performs the same write-back as the listener above, for editPassword and with the same null
     * guards.
     */
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewmodel.editPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // viewmodel
            com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel viewmodel = mViewmodel;
            // viewmodel.editPassword != null
            boolean viewmodelEditPasswordJavaLangObjectNull = false;
            // viewmodel.editPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditPassword1 = null;


            viewmodelEditPasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEditPasswordJavaLangObjectNull) {


                viewmodelEditPassword1 = viewmodel.getEditPassword();

                viewmodelEditPasswordJavaLangObjectNull = (viewmodelEditPassword1) != (null);
                if (viewmodelEditPasswordJavaLangObjectNull) {


                    viewmodelEditPassword1.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public FragmentMailActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root ScrollView in 0, editCode in 1, editPassword in 2, the button
        // in 3, and the two text input layouts in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMailActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: id 0 for viewmodel.editCode and id 1 for
        // viewmodel.editPassword, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.buttonActivation.setTag(null);
        this.editCode.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lorvibex.generated.callback.OnClickListener(this, 1);
        // The pass this schedules attaches mCallback11 to the button, so mCallback11 is created
        // before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so a full invalidation refreshes all views and listeners.
                mDirtyFlags = 0x10L;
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
        // Id 31 sets the validator and id 33 sets the view model. Any other id returns false with
        // no change.
        if (31 == variableId) {
            setValidator((com.mobsandgeeks.saripaar.Validator) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable com.mobsandgeeks.saripaar.Validator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            // 0x4 triggers a pass, but no view depends on it, because the validator is read only
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 falls within both masks 0x19 and 0x1a. A new view model therefore re-reads both
            // fields and moves the observer registrations to its ObservableFields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for editCode and 1 for
        // editPassword. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditCode, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the id ObservableField.set reports. Any other
            // field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelEditPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEditPasswordValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditPassword = null;
        java.lang.String viewmodelEditCodeValue = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so this block runs on a full rebind, a new view model,
        // or a change to either field.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a full rebind, a new view model or an editCode change. A change to the
            // password alone skips this block, but it also skips the editCode setText below, so
            // the null value is never written.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewmodel.editCode
                viewmodelEditCode = ((viewmodel != null) ? viewmodel.getEditCode() : null);

                // Points slot 0 at the current editCode field, so later changes to it call
                // onFieldChange with id 0.
                updateRegistration(0, viewmodelEditCode);


                // read viewmodel.editCode.value
                viewmodelEditCodeValue = (viewmodelEditCode != null) ? viewmodelEditCode.get() : null;
            }
            // 0x1a covers a full rebind, a new view model or an editPassword change.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewmodel.editPassword
                viewmodelEditPassword = ((viewmodel != null) ? viewmodel.getEditPassword() : null);

                updateRegistration(1, viewmodelEditPassword);


                // read viewmodel.editPassword.value
                viewmodelEditPasswordValue = (viewmodelEditPassword != null) ? viewmodelEditPassword.get() : null;
            }
        }
        // Runs only on a full invalidation, so the click listener and the text watchers are not
        // attached again on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonActivation.setOnClickListener(mCallback11);
            // Only the inverse listener is passed. The before-change, on-change and after-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, which comes from a missing view model or a missing field, is passed
            // through to setText unchanged.
            TextViewBindingAdapter.setText(this.editCode, viewmodelEditCodeValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, viewmodelEditPasswordValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // validator != null
        boolean validatorJavaLangObjectNull = false;
        // validator
        com.mobsandgeeks.saripaar.Validator validator = mValidator;


        // sourceId is not checked, since mCallback11 is the only source. The validator is read at
        // click time, so it can be set after the first binding pass.
        validatorJavaLangObjectNull = (validator) != (null);
        if (validatorJavaLangObjectNull) {


            // The outcome of validation is reported through the Validator's own listener, not
            // through this binding.
            validator.validate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.editCode
        flag 1 (0x2L): viewmodel.editPassword
        flag 2 (0x4L): validator
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
