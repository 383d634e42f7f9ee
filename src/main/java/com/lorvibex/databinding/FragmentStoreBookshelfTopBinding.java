/*
 * Defines the binding for the bookshelf top screen layout. It exposes twelve views of
 * fragment_store_bookshelf_top as final fields and keeps three bindable inputs: an editing flag, a
 * selected-title count and a StoreBookshelfTopViewModel.State. The setters are abstract, so a
 * subclass stores each value in its protected field and refreshes the views, while the getters
 * here only read those fields back. Callers get an instance through the static inflate or bind
 * methods, which all end in ViewDataBinding with this layout's resource id.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopViewModel;

public abstract class FragmentStoreBookshelfTopBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final ConnectionStateView connectionStateView;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialButton headerAddButton;

    @NonNull
    public final MaterialButton headerDownloadButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView keywordResultEmptyText;

    @NonNull
    public final MaterialButton orderButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Last value given to setIsEditing, written by the subclass's setter; null until the first
     * call.
     */
    protected Boolean mIsEditing;

    /**
     * Selected-title count last passed in; the subclass reads it to enable the delete button and
     * to format its label.
     */
    protected Integer mSelectedBookTitlesCount;

    /**
     * Screen state last passed in; when it is null the subclass uses false or 0 for every value it
     * would read from it.
     */
    protected StoreBookshelfTopViewModel.State mState;

    /**
     * Keeps the views that the subclass already located in the inflated layout; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public FragmentStoreBookshelfTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton addButton, ConnectionStateView connectionStateView, MaterialButton deleteButton
        , TextView emptyText, MaterialButton headerAddButton, MaterialButton headerDownloadButton
        , LinearLayout headerLayout, TextView keywordResultEmptyText, MaterialButton orderButton
        , RecyclerView recyclerView, TextInputEditText searchEditText, TextInputLayout textInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.connectionStateView = connectionStateView;
        this.deleteButton = deleteButton;
        this.emptyText = emptyText;
        this.headerAddButton = headerAddButton;
        this.headerDownloadButton = headerDownloadButton;
        this.headerLayout = headerLayout;
        this.keywordResultEmptyText = keywordResultEmptyText;
        this.orderButton = orderButton;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * The subclass implements this to store the flag and schedule a rebind, after which
     * getIsEditing returns it.
     */
    public abstract void setIsEditing(@Nullable Boolean isEditing);

    @Nullable
    public Boolean getIsEditing() {
        return mIsEditing;
    }

    public abstract void setSelectedBookTitlesCount(@Nullable Integer selectedBookTitlesCount);

    @Nullable
    public Integer getSelectedBookTitlesCount() {
        return mSelectedBookTitlesCount;
    }

    public abstract void setState(@Nullable StoreBookshelfTopViewModel.State state);

    @Nullable
    public StoreBookshelfTopViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding, which returns the binding type tied to this
        // layout id; root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<FragmentStoreBookshelfTopBinding>inflateInternal(inflater, R.layout.fragment_store_bookshelf_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentStoreBookshelfTopBinding>inflateInternal(inflater, R.layout.fragment_store_bookshelf_top, null, false, component);
    }

    public static FragmentStoreBookshelfTopBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStoreBookshelfTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // relies on the layout id mapping to this binding type.
        return (FragmentStoreBookshelfTopBinding)ViewDataBinding.bind(component, view, R.layout.fragment_store_bookshelf_top);
    }
}
