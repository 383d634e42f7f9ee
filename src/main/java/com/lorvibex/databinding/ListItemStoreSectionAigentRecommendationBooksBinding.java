/*
 * Gives typed access to the store section layout for recommendation books, either by inflating it
 * or by binding a view already inflated from it. All factories end in ViewDataBinding.bind or
 * inflateInternal with this layout id. The one-argument and three-argument forms pass
 * DataBindingUtil's default component. The concrete subclass finds the recommendation feature
 * compose view by id and passes it to the constructor, so the field is set once a factory returns.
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
import com.lorvibex.presentation.store.top.section.StoreHomeRecommendationFeatureComposeView;

public abstract class ListItemStoreSectionAigentRecommendationBooksBinding extends ViewDataBinding {
    /**
     * Assigned only in the constructor; non-null because the subclass casts slot 1 of its mapped
     * views to this type.
     */
    @NonNull
    public final StoreHomeRecommendationFeatureComposeView storeHomeRecommendationFeatureComposeView;

    /**
     * The int is ViewDataBinding's count of observed local fields; the subclass passes 0, as the
     * layout observes nothing.
     */
    public ListItemStoreSectionAigentRecommendationBooksBinding(Object obj, View view, int i, StoreHomeRecommendationFeatureComposeView storeHomeRecommendationFeatureComposeView) {
        super(obj, view, i);
        this.storeHomeRecommendationFeatureComposeView = storeHomeRecommendationFeatureComposeView;
    }

    public static ListItemStoreSectionAigentRecommendationBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemStoreSectionAigentRecommendationBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false, viewGroup only supplies layout params; with true, the root is also added
        // to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemStoreSectionAigentRecommendationBooksBinding bind(@NonNull View view, @Nullable Object obj) {
        // bind expects a view inflated from this layout; the framework picks the concrete class
        // from the layout id.
        return (ListItemStoreSectionAigentRecommendationBooksBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_store_section_aigent_recommendation_books);
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSectionAigentRecommendationBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemStoreSectionAigentRecommendationBooksBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_section_aigent_recommendation_books, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemStoreSectionAigentRecommendationBooksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSectionAigentRecommendationBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root has no layout params from a container until a
        // caller adds it.
        return (ListItemStoreSectionAigentRecommendationBooksBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_section_aigent_recommendation_books, null, false, obj);
    }
}
