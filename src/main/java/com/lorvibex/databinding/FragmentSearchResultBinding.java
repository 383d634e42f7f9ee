/*
 * Binding base for the search-result layout: it holds the result RecyclerView and the not-found
 * TextView, and stores the search view model for a subclass to apply. The static entry points
 * either bind an already-inflated view or inflate the layout, always going through ViewDataBinding
 * with this layout's id and casting the result to this type. The short overloads pass a null
 * binding component to the @Deprecated overloads, which do the actual work. Subclasses must
 * implement setViewModel so that setting the model also schedules a rebind; getViewModel only
 * returns what was last stored.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.searchresult.BaseSearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    /**
     * Last view model handed to setViewModel; null until one is set, and read back by getViewModel
     * and by the subclass when it binds.
     */
    protected BaseSearchResultViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textNotFound;

    /**
     * localFieldCount tells the superclass how many observable slots to track for change
     * listeners; the two views arrive already located by the subclass.
     */
    public FragmentSearchResultBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.textNotFound = textView;
    }

    /**
     * Binds a view that was inflated from this layout, passing a null binding component to the
     * two-argument form.
     */
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    @Nullable
    public BaseSearchResultViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseSearchResultViewModel baseSearchResultViewModel);

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSearchResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_result);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_result, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached and its layout
        // params are not resolved against any container.
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_result, (ViewGroup) null, false, bindingComponent);
    }
}
