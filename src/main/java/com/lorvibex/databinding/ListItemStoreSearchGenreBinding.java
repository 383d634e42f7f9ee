/*
 * Declares the binding for the search genre list item, which has three variables: a start margin,
 * an end margin and a name. Values are kept in protected fields that the getters read back.
 * Setting them is left to the subclass, which must also mark the matching dirty bit and request a
 * rebind. Factories either inflate the layout or bind an existing view. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public abstract class ListItemStoreSearchGenreBinding extends ViewDataBinding {
    /**
     * Held as nullable boxed values; the subclass unboxes a null to 0 when applying it.
     */
    protected Float mMarginEnd;
    protected String mName;
    protected Float mMarginStart;

    public ListItemStoreSearchGenreBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ListItemStoreSearchGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemStoreSearchGenreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the view
     * changes on the next pass, not immediately.
     */
    public abstract void setMarginEnd(@Nullable Float f);

    @Nullable
    public Float getMarginEnd() {
        return mMarginEnd;
    }

    public abstract void setName(@Nullable String str);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setMarginStart(@Nullable Float f);

    @Nullable
    public Float getMarginStart() {
        return mMarginStart;
    }

    @Deprecated
    public static ListItemStoreSearchGenreBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListItemStoreSearchGenreBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_store_search_genre);
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSearchGenreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Casts the inflated binding to this type; the layout id decides which concrete class the
        // framework builds.
        return (ListItemStoreSearchGenreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_search_genre, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemStoreSearchGenreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSearchGenreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so any margin params depend on the container the root is added
        // to later.
        return (ListItemStoreSearchGenreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_search_genre, null, false, obj);
    }
}
