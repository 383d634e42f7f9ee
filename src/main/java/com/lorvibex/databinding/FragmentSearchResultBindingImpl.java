/*
 * Applies a BaseSearchResultViewModel to the search-result views and the included connection
 * layout, tracking pending work in a bitmask of dirty flags. Bit 1 marks that the view model's
 * itemIsEmpty observable changed, bit 2 that a new view model was set, and bit 4 a full
 * invalidation; executeBindings snapshots and clears the mask, then refreshes only what those bits
 * require. The list is shown when itemIsEmpty is false and the not-found text when it is true. A
 * single cached Function0Impl lets the list's load-more hook call the view model's search(). The
 * included ViewConnectionBinding gets the same view model, lifecycle owner, invalidation and
 * per-pass execution.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.RecyclerViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.searchresult.BaseSearchResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds so the load-more listener keeps the same object and only its target
     * view model changes.
     */
    private Function0Impl mViewModelSearchKotlinJvmFunctionsFunction0;
    /**
     * Bitmask of pending work (1 itemIsEmpty, 2 view model, 4 full invalidate); guarded by
     * synchronized(this) because observable callbacks may set bits while a bind runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout boundRoot;
    @Nullable
    private final ViewConnectionBinding viewConnectionBinding;

    /**
     * Adapter from the view model's search() to a Kotlin Function0, used as the list's load-more
     * callback.
     */
    public static class Function0Impl implements Function0<Unit> {
        private BaseSearchResultViewModel value;

        // Returns null when no view model is set, so no load-more callback is installed.
        public Function0Impl setValue(BaseSearchResultViewModel baseSearchResultViewModel) {
            this.value = baseSearchResultViewModel;
            if (baseSearchResultViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            // Forwards to search() on the view model stored by the last non-null setValue.
            this.value.search();
            return null;
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_connection"}, new int[]{3}, new int[]{R.layout.view_connection});
        // No views are located by id alone; every bound view is reached by its binding tag.
        sViewsWithIds = null;
    }

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the slots as root, textNotFound, recyclerView and the included
        // binding, in that order, for the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelItemIsEmpty(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-value change (field id 0) of the observable counts; other ids are ignored
        // and report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean itemIsEmpty;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseSearchResultViewModel baseSearchResultViewModel = this.mViewModel;
        // Mask 7 covers every bit this class sets, so the branch below is skipped only when
        // nothing is pending.
        long viewModelDirtyFlags = 7 & dirtyFlags;
        Function0Impl onLoadMore = null;
        boolean showList = false;
        if (viewModelDirtyFlags != 0) {
            // The load-more callback is rebuilt only when the view model changed or everything was
            // invalidated (bits 2 or 4), not when only itemIsEmpty flipped.
            if ((dirtyFlags & 6) != 0 && baseSearchResultViewModel != null) {
                Function0Impl searchFunction = this.mViewModelSearchKotlinJvmFunctionsFunction0;
                if (searchFunction == null) {
                    searchFunction = new Function0Impl();
                    this.mViewModelSearchKotlinJvmFunctionsFunction0 = searchFunction;
                }
                onLoadMore = searchFunction.setValue(baseSearchResultViewModel);
            }
            ObservableBoolean observableBoolean = null;
            if (baseSearchResultViewModel != null) {
                observableBoolean = baseSearchResultViewModel.getItemIsEmpty();
            }
            // Registers a listener on slot 0 for the current observable and drops any earlier one,
            // so later changes arrive at onFieldChange with localFieldId 0.
            updateRegistration(0, observableBoolean);
            // A missing view model or observable reads as not empty; for example, right after
            // construction the list is shown and the not-found text is hidden.
            itemIsEmpty = observableBoolean != null ? observableBoolean.get() : false;
            if (!itemIsEmpty) {
                showList = true;
            }
        } else {
            itemIsEmpty = false;
            showList = false;
        }
        // Example: after setViewModel the mask is 2, so 2 & 6 is non-zero and state and load-more
        // are rebound; after an itemIsEmpty change alone the mask is 1 and this step is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.viewConnectionBinding.setState(baseSearchResultViewModel);
            RecyclerViewBindingAdapter.setOnLoadMore(this.recyclerView, onLoadMore);
        }
        if ((dirtyFlags & 4) != 0) {
            // Set once per full invalidation only, because bit 4 is never set by a model change.
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setVisible(this.recyclerView, showList);
            ViewBindingAdapter.setVisible(this.textNotFound, itemIsEmpty);
        }
        // Runs every pass so the included layout applies its own pending bindings in the same
        // frame.
        ViewDataBinding.executeBindingsOn(this.viewConnectionBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts too, so a pending change there keeps this binding marked as
        // dirty.
        if (this.viewConnectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 4, which matches every mask in executeBindings and
            // therefore refreshes all bound values.
            this.mDirtyFlags = 4;
        }
        this.viewConnectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot this binding registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelItemIsEmpty((ObservableBoolean) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its LiveData-style observers follow this
        // lifecycle.
        this.viewConnectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the only one accepted, and the same id is announced by setViewModel;
        // any other id is rejected with false.
        if (32 != variableId) {
            return false;
        }
        setViewModel((BaseSearchResultViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseSearchResultViewModel baseSearchResultViewModel) {
        this.mViewModel = baseSearchResultViewModel;
        synchronized (this) {
            // Bit 2 drives the state, load-more and visibility rebind in the next executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot; bindings[2] and bindings[1] are the list and the not-found text,
        // matching the mapBindings order.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.boundRoot = constraintLayout;
        // Clears the tags used to locate these views, so later tag lookups do not see binding
        // markers.
        constraintLayout.setTag((Object) null);
        ViewConnectionBinding includedBinding = (ViewConnectionBinding) bindings[3];
        this.viewConnectionBinding = includedBinding;
        // Links the included binding to this one so rebind requests and lifecycle flow between
        // them.
        setContainedBinding(includedBinding);
        this.recyclerView.setTag((Object) null);
        this.textNotFound.setTag((Object) null);
        setRootTag(view);
        // The mask starts at -1 but is immediately replaced with bit 4 here, and the first bind is
        // requested.
        invalidateAll();
    }
}
