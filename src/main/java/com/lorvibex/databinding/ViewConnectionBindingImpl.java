/*
 * Keeps the connection-state overlay in step with a ConnectionState. It observes the state's
 * showLoading and showError flags and shows or hides the container, progress bar, error text and
 * retry button. Setters and field-change callbacks only set bits in mDirtyFlags under the object's
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. A click on the retry button is passed to the current
 * state's onRetryButtonClicked.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.generated.callback.OnClickListener;

public class ViewConnectionBindingImpl extends ViewConnectionBinding implements com.lorvibex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline is found by its id and stored at index 4, which the private constructor
        // casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvibex.R.id.guideline_center, 4);
    }
    /**
     * The single click listener, created once in the constructor and attached to the retry button
     * only when the rebind-all bit is processed.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /* dirty flags
        0x1L: state.showLoading
        0x2L: state.showError
        0x4L: state
        0x8L: rebind all
        0x10L: state.showError is false, state.showLoading is needed
        0x20L: state.showError is true
    */
    private long mDirtyFlags = -1L;
    public ViewConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots; the private constructor below reads indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, matching localFieldId 0 (showLoading) and 1
        // (showError) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buttonRetryLoading.setTag(null);
        this.progressBar.setTag(null);
        this.textErrorMessage.setTag(null);
        this.viewConnectionState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings attaches the click listener and
        // sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already matches every mask in
                // executeBindings (0xf, 0xd, 0xe and the 0x8 check).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies the flags and sets them to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts, and setState reports the same id
        // through notifyPropertyChanged; any other id returns false and leaves mState untouched.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.common.utils.ConnectionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.common.utils.ConnectionState State) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads mState once into a local.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers slot 0 on state.showLoading and slot 1 on
                // state.showError through updateRegistration, so after a state swap the new
                // ObservableBooleans are picked up there.
                return onChangeStateShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateShowError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowLoading(androidx.databinding.ObservableBoolean StateShowLoading, int fieldId) {
        // Only a change reported with field id 0 marks the flag; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowError(androidx.databinding.ObservableBoolean StateShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during the rebind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean stateShowLoading = null;
        com.lorvibex.presentation.common.utils.ConnectionState state = mState;
        androidx.databinding.ObservableBoolean stateShowError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShowError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShowLoading = false;
        boolean stateShowLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means showLoading changed, state replaced or rebind all; a change to showError
            // alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.showLoading
                        stateShowLoading = state.getShowLoading();
                    }
                    // Slot 0 now follows the current state's showLoading, so later toggles reach
                    // onChangeStateShowLoading.
                    updateRegistration(0, stateShowLoading);


                    if (stateShowLoading != null) {
                        // read state.showLoading.get()
                        stateShowLoadingGet = stateShowLoading.get();
                    }
            }

                if (state != null) {
                    // read state.showError
                    stateShowError = state.getShowError();
                }
            // Slot 1 now follows the current state's showError, so later toggles reach
            // onChangeStateShowError.
            updateRegistration(1, stateShowError);


                if (stateShowError != null) {
                    // read state.showError.get()
                    androidxDatabindingViewDataBindingSafeUnboxStateShowError = stateShowError.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // Records which branch applies: 0x20 when showError is true, otherwise 0x10, which
                // triggers the showLoading read below.
                if(androidxDatabindingViewDataBindingSafeUnboxStateShowError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // state.showLoading is only read when state.showError is false
        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when showError is false; re-reading here gives the current loading
                // value even after a showError-only change, where the 0xd block was skipped.
                // Example: error goes from true to false while loading is true, so dirty is 0x2,
                // 0x10 gets set, stateShowLoadingGet becomes true, and the container stays
                // visible.
                if (state != null) {
                    // read state.showLoading
                    stateShowLoading = state.getShowLoading();
                }
                updateRegistration(0, stateShowLoading);


                if (stateShowLoading != null) {
                    // read state.showLoading.get()
                    stateShowLoadingGet = stateShowLoading.get();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // The container is visible if either flag is true: a true error gives true without
                // checking loading, and a false error gives the loading value. A null state or
                // null fields read as false, which hides the container.
                androidxDatabindingViewDataBindingSafeUnboxStateShowLoading = androidxDatabindingViewDataBindingSafeUnboxStateShowError ? true : stateShowLoadingGet;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind; replacing the state does not need it
            // again, because the callback reads mState when the click happens.
            this.buttonRetryLoading.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe means showError changed, state replaced or rebind all; the button and the error
            // text both follow the error flag.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.buttonRetryLoading, androidxDatabindingViewDataBindingSafeUnboxStateShowError);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textErrorMessage, androidxDatabindingViewDataBindingSafeUnboxStateShowError);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd ensures stateShowLoadingGet was actually read above; a showError-only change
            // leaves the progress bar as it is.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.progressBar, stateShowLoadingGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.viewConnectionState, androidxDatabindingViewDataBindingSafeUnboxStateShowLoading);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.lorvibex.presentation.common.utils.ConnectionState state = mState;
        // mState was copied into a local first, so a setState(null) from another thread cannot
        // null it between the check and the call. sourceId is not checked, because this is the
        // only callback. A null state makes the click do nothing.
        if (state != null) {
            state.onRetryButtonClicked();
        }
    }
}
