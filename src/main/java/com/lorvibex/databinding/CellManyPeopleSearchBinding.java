/*
 * Abstract binding for the cell_many_people_search layout. It exposes the header text and the
 * people recycler view, plus two nullable Boolean variables that the implementation subclass
 * binds. The static inflate and bind overloads all end in inflateInternal or bind with this layout
 * id. The non-deprecated overloads look up the default binding component and hand it on to the
 * deprecated overloads that take an Object component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;

public abstract class CellManyPeopleSearchBinding extends ViewDataBinding {
    /**
     * Wide-screen and home flags, stored as given by the subclass setters. They may be null. The
     * implementation unboxes null to false when it binds them.
     */
    protected Boolean mIsWideScreen;
    protected Boolean mIsHome;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView manyPeopleSearchItemsRecyclerView;
    @NonNull
    public static CellManyPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Reading the mapper makes sure the binding utilities are initialized
        DataBindingUtil.getDefaultComponent();
        // The default component may be null when none has been set. It is handed on unchanged
        // either way.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The default binding component is given here. The deprecated overloads below take the component as
        // a plain Object.
        return inflate(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static CellManyPeopleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This overload has no parent, so it goes through the two-argument form, which inflates
        // without a root.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static CellManyPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        return ViewDataBinding.<CellManyPeopleSearchBinding>inflateInternal(inflater, R.layout.cell_many_people_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellManyPeopleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as well as returned.
        return ViewDataBinding.<CellManyPeopleSearchBinding>inflateInternal(inflater, R.layout.cell_many_people_search, root, attachToRoot, component);
    }
    public static CellManyPeopleSearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view that has already been inflated from this layout, using the default
        // component looked up here.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static CellManyPeopleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns a general binding, so it is cast to this layout's type.
        return (CellManyPeopleSearchBinding)bind(component, view, R.layout.cell_many_people_search);
    }
    /**
     * Receives the views already located by the subclass. The implementation passes 0 for
     * _localFieldCount because it observes no fields.
     */
    public CellManyPeopleSearchBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView headerText,
                                       RecyclerView manyPeopleSearchItemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.manyPeopleSearchItemsRecyclerView = manyPeopleSearchItemsRecyclerView;
    }
    /**
     * The setter is abstract: storing the value, marking it dirty and scheduling a rebind all
     * happen in the subclass.
     */
    public abstract void setIsWideScreen(@Nullable Boolean isWideScreen);
    public abstract void setIsHome(@Nullable Boolean isHome);
    @Nullable
    public Boolean getIsWideScreen() {
        return mIsWideScreen;
    }
    @Nullable
    public Boolean getIsHome() {
        return mIsHome;
    }
}
