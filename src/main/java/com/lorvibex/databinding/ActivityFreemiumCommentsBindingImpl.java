/*
 * Binds the comments screen to FreemiumCommentsViewModel. Tab visibility follows the loading and
 * error state, the send button follows an enabled flag and posts the comment on click, and the
 * text box stays in two-way sync with commentMessage. The guideline, input and posted-comment
 * views toggle on hasPostedComment, and an included connection layout receives the view model as
 * its state. Each change callback ORs a dirty bit under the lock, and executeBindings reads only
 * the values whose bits are set before pushing them to the views.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvibex.R;
import com.lorvibex.generated.callback.OnClickListener;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;

public class ActivityFreemiumCommentsBindingImpl extends ActivityFreemiumCommentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all; the root at slot 0 includes view_connection, whose
        // binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"view_connection"}, new int[] {8}, new int[] {R.layout.view_connection});
        // These five views are looked up by id into slots 9 to 13 and get only references, no
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.comment_guideline_help_message, 12);
        sViewsWithIds.put(R.id.comment_guideline_help_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included connection layout, invalidated, given the lifecycle owner and
     * executed together with this one.
     */
    @Nullable
    private final com.lorvibex.databinding.ViewConnectionBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs on user edits to editText and writes the text back into the view model, the reverse
     * direction of the text binding.
     */
    private InverseBindingListener editTextandroidTextAttrChanged;
    private long mDirtyFlags = -1L;
    public ActivityFreemiumCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, matching the size given to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFreemiumCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local slots hold the observed values: 0 showLoading, 1 showError, 2
        // sendButtonIsEnabled, 3 possibleInputCommentLength, 4 the view model itself and 5
        // hasPostedComment.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.buttonSend.setTag(null);
        this.commentGuidelineHelpView.setTag(null);
        this.editText.setTag(null);
        this.layoutInputComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvibex.databinding.ViewConnectionBinding) bindings[8];
        // Registers the included binding as contained, tying it to this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.tabLayout.setTag(null);
        this.textPostedComment.setTag(null);
        this.textRemainingPossibleInputCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        editTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.commentMessage
                //         is viewModel.setCommentMessage((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
                // localize variables for thread safety
                // viewModel
                com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setCommentMessage(((java.lang.String) callbackArg_0));
                }
            }
        };
        // Runs last so both listener fields exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80 alone, yet every update mask below includes it, so the first pass
                // reads all fields, attaches both listeners and sets every view.
                mDirtyFlags = 128L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel ViewModel) {
        // The view model itself is watched at slot 4; registering before the field is assigned
        // moves the listener off any previous view model, and a null argument just removes it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every update mask, so a new view model causes all of its fields to
            // be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case maps a slot to the bit its handler sets: 0 to 0x1, 1 to 0x2, 2 to 0x4,
                // 3 to 0x8, 4 to 0x10 or 0x40, and 5 to 0x20.
                return onChangeViewModelShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSendButtonIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPossibleInputCommentLength((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelHasPostedComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonIsEnabled(androidx.databinding.ObservableBoolean ViewModelSendButtonIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPossibleInputCommentLength(androidx.databinding.ObservableInt ViewModelPossibleInputCommentLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model reported a change, handled like a newly set view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPostedComment(androidx.databinding.ObservableBoolean ViewModelHasPostedComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits added later to the local copy, 0x100 and 0x200, never reach mDirtyFlags; they
            // only steer this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel viewModel = mViewModel;
        int possibleInputCommentLengthInv = 0;
        boolean showLoadingInv = false;
        boolean showErrorInv = false;
        boolean sendButtonIsEnabled = false;
        androidx.databinding.ObservableInt possibleInputCommentLength = null;
        boolean hasPostedCommentInv = false;
        androidx.databinding.ObservableBoolean viewModelShowLoading = null;
        boolean viewModelShowLoadingGet = false;
        java.lang.String viewModelCommentMessage = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        boolean viewModelShowErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelSendButtonIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelHasPostedComment = null;
        boolean viewModelHasPostedCommentGet = false;

        // 0xff covers bits 0x1 through 0x80, so this block is skipped only when no tracked value
        // changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x93 is showLoading, showError, the view model or a full pass, which are the inputs
            // to tab visibility.
            if ((dirtyFlags & 0x93L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    updateRegistration(1, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowError.get();
                    }


                    // Sets branch bits for the showLoading read further down: 0x200 requests that
                    // read only when there is no error, because an error already hides the tabs.
                    if(viewModelShowErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                    // read !viewModel.showError.get()
                    showErrorInv = !viewModelShowErrorGet;
            }
            // 0xd0 is a commentMessage change, a new view model or a full pass; the message is a
            // plain value with no slot of its own.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commentMessage
                        viewModelCommentMessage = viewModel.getCommentMessage();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendButtonIsEnabled
                        viewModelSendButtonIsEnabled = viewModel.getSendButtonIsEnabled();
                    }
                    // Registration happens even when the field is null, so a previous field's
                    // listener is dropped.
                    updateRegistration(2, viewModelSendButtonIsEnabled);


                    if (viewModelSendButtonIsEnabled != null) {
                        // read viewModel.sendButtonIsEnabled.get()
                        sendButtonIsEnabled = viewModelSendButtonIsEnabled.get();
                    }
            }
            // 0x98 is a change in the remaining input length, a new view model or a full pass.
            if ((dirtyFlags & 0x98L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.possibleInputCommentLength
                        possibleInputCommentLength = viewModel.getPossibleInputCommentLength();
                    }
                    updateRegistration(3, possibleInputCommentLength);


                    if (possibleInputCommentLength != null) {
                        // read viewModel.possibleInputCommentLength.get()
                        possibleInputCommentLengthInv = possibleInputCommentLength.get();
                    }
            }
            // 0xb0 is hasPostedComment, a new view model or a full pass; the value and its
            // negation together drive three views.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPostedComment
                        viewModelHasPostedComment = viewModel.getHasPostedComment();
                    }
                    updateRegistration(5, viewModelHasPostedComment);


                    if (viewModelHasPostedComment != null) {
                        // read viewModel.hasPostedComment.get()
                        viewModelHasPostedCommentGet = viewModelHasPostedComment.get();
                    }


                    // read !viewModel.hasPostedComment.get()
                    hasPostedCommentInv = !viewModelHasPostedCommentGet;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {


                // showLoading is read only when showError was false. For example, with showError
                // true and showLoading true the pass sets 0x100, skips this read, leaves
                // showLoadingInv false, and the tabs stay hidden.
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }


                // read !viewModel.showLoading.get()
                showLoadingInv = !viewModelShowLoadingGet;
        }
        // batch finished
        if ((dirtyFlags & 0x93L) != 0) {

            // The tabs show only when neither loading nor error holds: showLoading false and
            // showError false give true && true.
            ViewBindingAdapter.setVisible(this.tabLayout, ((showLoadingInv) && (showErrorInv)));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.buttonSend.setEnabled(sendButtonIsEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Both listeners are attached only on a full pass, since they are fixed fields created
            // in the constructor.
            this.buttonSend.setOnClickListener(mCallback3);
            // Only the inverse listener is passed; the three text-change callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The guideline help and input views show until a comment is posted, and the
            // posted-comment text shows after that.
            ViewBindingAdapter.setVisible(this.commentGuidelineHelpView, hasPostedCommentInv);
            ViewBindingAdapter.setVisible(this.layoutInputComment, hasPostedCommentInv);
            ViewBindingAdapter.setVisible(this.textPostedComment, viewModelHasPostedCommentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps a
            // value just written back by the inverse listener from being set again.
            TextViewBindingAdapter.setText(this.editText, viewModelCommentMessage);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // 0x90 is only the view model or a full pass, so the included layout gets a new state
            // object only when the view model itself changes.
            this.mboundView01.setState(viewModel);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The int is shown as text, so 140 is displayed as "140" instead of being passed to
            // setText as an int.
            TextViewBindingAdapter.setText(this.textRemainingPossibleInputCount, java.lang.String.valueOf(possibleInputCommentLengthInv));
        }
        // Runs the included binding's pending work in this same pass, after its state has been set
        // above.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.postComment();
        }
    }
}
