/*
 * Abstract binding for the cell_side_scroll_comic layout. It exposes six views (background, cover
 * image, book-type icon, webtoon badge, announcement text and title) and one nullable ComicUiModel
 * variable. The static inflate and bind overloads pass a null binding component and resolve to
 * inflateInternal or bind with this layout id. The subclass supplies the located views through the
 * constructor and implements setUiModel.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.common.item.ComicUiModel;

public abstract class CellSideScrollComicBinding extends ViewDataBinding {
    /**
     * Set by the subclass setter and read by its executeBindings. It may be null, in which case
     * every view is bound with default values.
     */
    protected ComicUiModel mUiModel;
    @NonNull
    public final ConstraintLayout backgroundView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShapeableImageView imageBookType;
    @NonNull
    public final ImageView imageWebtoon;
    @NonNull
    public final TextView textAnnouncement;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public static CellSideScrollComicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Reading the mapper makes sure the binding utilities are initialized
        DataBindingUtil.getDefaultComponent();
        // A null component is handed on instead of the default component.
        DataBindingComponent component = null;
        return inflate(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static CellSideScrollComicBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        DataBindingComponent component = null;
        // Goes through the two-argument form, which inflates without a parent and does not attach
        // the view.
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static CellSideScrollComicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The null root and false attach flag leave the returned view without a parent.
        return ViewDataBinding.<CellSideScrollComicBinding>inflateInternal(inflater, R.layout.cell_side_scroll_comic, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellSideScrollComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return ViewDataBinding.<CellSideScrollComicBinding>inflateInternal(inflater, R.layout.cell_side_scroll_comic, root, attachToRoot, component);
    }
    public static CellSideScrollComicBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        DataBindingComponent component = null;
        // The view must already be inflated from this layout. No component is used.
        return bind(view, component);
    }
    @Deprecated
    public static CellSideScrollComicBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns a general binding, so it is cast to this layout's type.
        return (CellSideScrollComicBinding)bind(component, view, R.layout.cell_side_scroll_comic);
    }
    /**
     * The parameters are stored in the same order as the fields. The implementation passes 0 for
     * _localFieldCount because it observes no fields.
     */
    public CellSideScrollComicBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, ConstraintLayout backgroundView,
                                      ImageView image, ShapeableImageView imageBookType,
                                      ImageView imageWebtoon, TextView textAnnouncement,
                                      TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.image = image;
        this.imageBookType = imageBookType;
        this.imageWebtoon = imageWebtoon;
        this.textAnnouncement = textAnnouncement;
        this.textTitle = textTitle;
    }
    /**
     * Abstract: storing the model, marking it dirty and scheduling a rebind all happen in the
     * subclass.
     */
    public abstract void setUiModel(@Nullable ComicUiModel uiModel);
    @Nullable
    public ComicUiModel getUiModel() {
        return mUiModel;
    }
}
