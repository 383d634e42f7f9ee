/*
 * Colors a section header from a FeatureColorTheme. setColorTheme stores the theme and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings then resolves three color resources through
 * the root's Context and applies them to the header text, the root background and the show-all
 * image tint. Three view slots are mapped; the root ConstraintLayout is kept here because the
 * superclass exposes only the text and the image.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CellCommonSectionHeaderBindingImpl extends CellCommonSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are registered by id alone, so all three slots come from views with binding
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellCommonSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the header text and 2 the show-all image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellCommonSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showAllImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 test and forces all
                // three colors to be applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the colorTheme variable. Other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setColorTheme((com.lorvibex.presentation.home.FeatureColorTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorTheme(@Nullable com.lorvibex.presentation.home.FeatureColorTheme ColorTheme) {
        this.mColorTheme = ColorTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a theme set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.home.FeatureColorTheme colorTheme = mColorTheme;
        int colorThemeBackgroundColor = 0;
        int mBoundView0MContextGetColorColorThemePrimaryColor = 0;
        int colorThemePrimaryFontColor = 0;
        int colorThemePrimaryColor = 0;
        int colorThemeFilterColor = 0;
        int mBoundView0MContextGetColorColorThemePrimaryFontColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The local names don't match the getters. The text color comes from
                // primaryFontColor, the tint from arrowColor and the background from
                // backgroundColor, so follow the getter calls when editing. Each getter must
                // return a color resource id, because Context.getColor throws
                // Resources.NotFoundException for an unknown id. With a null theme all three stay
                // 0, so text, background and tint become transparent.
                if (colorTheme != null) {
                    // read colorTheme.primaryFontColor
                    colorThemeFilterColor = colorTheme.getPrimaryFontColor();
                    // read colorTheme.arrowColor
                    colorThemePrimaryFontColor = colorTheme.getArrowColor();
                    // read colorTheme.backgroundColor
                    colorThemePrimaryColor = colorTheme.getBackgroundColor();


                    // read getRoot().getContext().getColor(colorTheme.primaryFontColor)
                    mBoundView0MContextGetColorColorThemePrimaryColor = getRoot().getContext().getColor(colorThemeFilterColor);
                    // read getRoot().getContext().getColor(colorTheme.arrowColor)
                    mBoundView0MContextGetColorColorThemePrimaryFontColor = getRoot().getContext().getColor(colorThemePrimaryFontColor);
                    // read getRoot().getContext().getColor(colorTheme.backgroundColor)
                    colorThemeBackgroundColor = getRoot().getContext().getColor(colorThemePrimaryColor);
                }
        }
        // A new ColorDrawable replaces the root background on each pass that applies colors.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerText.setTextColor(mBoundView0MContextGetColorColorThemePrimaryColor);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorThemeBackgroundColor));
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setTintColor(this.showAllImage, mBoundView0MContextGetColorColorThemePrimaryFontColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
