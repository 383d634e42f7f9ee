/*
 * Declares the binding type for the cell_free_tags layout. It exposes the header text, the
 * horizontal scroll view, and an inner ConstraintLayout with its Flow and Group helpers, plus two
 * Boolean variables, isWideScreen and isHome. The subclass implements the two setters, and the
 * getters return the last stored value, which may be null. Static helpers inflate or bind the
 * layout through ViewDataBinding with R.layout.cell_free_tags, and the short forms use
 * DataBindingUtil's default component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellFreeTagsBinding extends ViewDataBinding {

    /**
     * Views arrive in the order the subclass casts them out of its mapped bindings array.
     * Reordering these parameters means reordering that call too.
     */
    public CellFreeTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraint, Flow flow, Group group, TextView tagHeader, HorizontalScrollView tagScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.flow = flow;
        this.group = group;
        this.tagHeader = tagHeader;
        this.tagScroll = tagScroll;
    }

    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final Flow flow;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView tagHeader;
    @NonNull
    public final HorizontalScrollView tagScroll;

    /**
     * In the Impl this picks the root's start and end padding: true gives dimen_36dp, and false or
     * null gives dimen_16dp.
     */
    public abstract void setIsWideScreen(@Nullable Boolean isWideScreen);

    @Nullable
    public Boolean getIsWideScreen() {
        return mIsWideScreen;
    }

    /**
     * Protected so the subclass's setter can write it; null until the setter is called.
     */
    protected Boolean mIsWideScreen;
    /**
     * In the Impl, true shows the plain child View, while false or null sets it to GONE.
     */
    public abstract void setIsHome(@Nullable Boolean isHome);

    @Nullable
    public Boolean getIsHome() {
        return mIsHome;
    }

    protected Boolean mIsHome;

    @NonNull
    public static CellFreeTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFreeTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellFreeTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFreeTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here or in the two-argument form below, always with the
        // cell_free_tags layout id.
        return ViewDataBinding.<CellFreeTagsBinding>inflateInternal(inflater, R.layout.cell_free_tags, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellFreeTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellFreeTagsBinding>inflateInternal(inflater, R.layout.cell_free_tags, null, false, component);
    }

    @Deprecated
    public static CellFreeTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellFreeTagsBinding)bind(component, view, R.layout.cell_free_tags);
    }
}
