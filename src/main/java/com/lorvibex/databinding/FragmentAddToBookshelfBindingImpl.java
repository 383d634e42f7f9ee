/*
 * Binds an AddToBookshelfViewModel.State to the add-to-bookshelf screen. setState stores the state
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings
 * takes and clears the bits under the lock. When either bit is set it reads every state value once
 * and pushes visibility, header text, loading and refreshing to the views. It applies the one-time
 * settings (no error, fixed-size list, red refresh colour) only when bit 0x2 is set. A null state
 * leaves every read value at false or zero.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.presentation.common.binding.ViewBindingAdapter;

import com.lorvibex.R;

public class FragmentAddToBookshelfBindingImpl extends FragmentAddToBookshelfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search view is mapped by id so that mapBindings puts it at index 9, which the
        // constructor hands to the superclass as its fifth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.lorvibex.presentation.common.view.ConnectionStateView mboundView8;

    public FragmentAddToBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root's view tree; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddToBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each view taken from the bindings array has its tag cleared once it is held in a field.
        this.addAllButton.setTag(null);
        this.headerText.setTag(null);
        this.keywordResultEmptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass applies both the
        // state-driven and the one-time bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes both the 0x3
                // and 0x2 checks in executeBindings. Example: dirty = 0x2 gives 0x2 & 0x3 = 2, so
                // the state is read, and 0x2 & 0x2 = 2, so the one-time settings run too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setState or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfViewModel.State State) {
        // The field is written before the bit is set, so the pass triggered by this call reads the
        // new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and field changes never dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setState arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfViewModel.State state = mState;
        // state.isAddAllButtonVisible()
        boolean stateIsAddAllButtonVisible = false;
        // state.getTotalPurchasedComicsCount()
        int stateTotalPurchasedComicsCount = 0;
        // state.getVisibleKeywordResultEmptyText()
        boolean stateVisibleKeywordResultEmptyText = false;
        // state.isEmpty()
        boolean stateIsEmpty = false;
        // state.isSyncingPurchasedStoreBooks()
        boolean stateIsSyncingPurchasedStoreBooks = false;
        // state.isLoading()
        boolean stateIsLoading = false;
        // !state.isEmpty()
        boolean stateIsEmptyBooleanFalse = false;
        java.lang.String headerTextAndroidStringAddToBookshelfHeaderText2StateTotalPurchasedComicsCount = null;

        // Mask 0x3 covers a new state (0x1) or a full invalidate (0x2). The header string is
        // formatted even for a null state, with a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.isAddAllButtonVisible()
                    stateIsAddAllButtonVisible = state.isAddAllButtonVisible();
                    // read state.getTotalPurchasedComicsCount()
                    stateTotalPurchasedComicsCount = state.getTotalPurchasedComicsCount();
                    // read state.getVisibleKeywordResultEmptyText()
                    stateVisibleKeywordResultEmptyText = state.getVisibleKeywordResultEmptyText();
                    // read state.isEmpty()
                    stateIsEmpty = state.isEmpty();
                    // read state.isSyncingPurchasedStoreBooks()
                    stateIsSyncingPurchasedStoreBooks = state.isSyncingPurchasedStoreBooks();
                    // read state.isLoading()
                    stateIsLoading = state.isLoading();
                }


                // format the header text with state.getTotalPurchasedComicsCount()
                headerTextAndroidStringAddToBookshelfHeaderText2StateTotalPurchasedComicsCount = headerText.getResources().getString(R.string.add_to_store_bookshelf_purchased_comics_count, stateTotalPurchasedComicsCount);


                // read !state.isEmpty()
                stateIsEmptyBooleanFalse = !stateIsEmpty;
        }
        // With a null state isEmpty reads false, so the search field and refresh layout stay
        // visible while the empty-message view and add-all button are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisible(this.addAllButton, stateIsAddAllButtonVisible);
            TextViewBindingAdapter.setText(this.headerText, headerTextAndroidStringAddToBookshelfHeaderText2StateTotalPurchasedComicsCount);
            ViewBindingAdapter.setVisible(this.keywordResultEmptyText, stateVisibleKeywordResultEmptyText);
            // This view shows only for an empty state, the opposite of the refresh layout and
            // search field, which use the negated value.
            ViewBindingAdapter.setVisible(this.mboundView6, stateIsEmpty);
            this.mboundView8.setShowLoading(stateIsLoading);
            // The refreshing spinner follows the syncing flag, not the loading flag; loading
            // drives the connection view instead.
            this.swipeRefreshLayout.setRefreshing(stateIsSyncingPurchasedStoreBooks);
            ViewBindingAdapter.setVisible(this.swipeRefreshLayout, stateIsEmptyBooleanFalse);
            ViewBindingAdapter.setVisible(this.textInputLayout, stateIsEmptyBooleanFalse);
        }
        // Only a full invalidate (construction or invalidateAll) reaches this block, so setState
        // never reapplies these fixed settings.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView8.setShowError(false);
            this.recyclerView.setHasFixedSize(true);
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.red));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
